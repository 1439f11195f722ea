// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, not served here), with only
// the members SplashActivity calls. There is no Firebase project: the defaults come from the XML
// resource given to setDefaultsAsync, and fetchAndActivate reaches no server; its "remote" values are
// the JVM system properties named "remoteconfig.<key>" (how a test points BASE_URL at its own port).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Reads a `<defaultsMap><entry><key/><value/></entry>…` resource of the application. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        val parser = application.resources.getXml(resourceId)
        var key = ""
        defaults.clear()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.name == "key") key = parser.nextText() else if (parser.name == "value") defaults[key] = parser.nextText()
        }
        return Tasks.forResult(null)
    }

    /** Completes at once; its listeners run on the main looper. */
    fun fetchAndActivate(): Task<Boolean> {
        activated.clear()
        System.getProperties().stringPropertyNames().filter { it.startsWith(REMOTE) }
            .forEach { activated[it.removePrefix(REMOTE)] = System.getProperty(it) }
        return Tasks.forResult(activated.isNotEmpty())
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    /**
     * Here only "true", in any case, reads as true; the SDK also takes 1, t, yes, y and on.
     */
    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private const val REMOTE = "remoteconfig."
        private val instance = FirebaseRemoteConfig()

        /**
         * Needs no FirebaseApp, unlike the SDK's getInstance, which throws when none is
         * initialized.
         */
        @JvmStatic
        fun getInstance() = instance
    }
}
