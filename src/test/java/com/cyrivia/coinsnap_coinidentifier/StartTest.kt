/*
 * One test drives the real first start of the app. It starts CoinServer, points the
 * remoteconfig.BASE_URL system property at it, and checks that the manifest launcher is
 * SplashActivity. It then builds that activity and polls until the activity has started another
 * one and the database holds coins. The property is cleared and the server stopped in finally, so
 * later tests see neither.
 */
package com.cyrivia.coinsnap_coinidentifier

import android.content.Intent
import android.os.Looper
import com.cyrivia.coinsnap_coinidentifier.base.CoinSnapApplication
import com.cyrivia.coinsnap_coinidentifier.database.CoinsDatabase
import com.cyrivia.coinsnap_coinidentifier.screen.language.LanguageActivity
import com.cyrivia.coinsnap_coinidentifier.screen.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localserver.CoinServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the app starts as Android starts it, from the manifest's launcher through CoinSnapApplication. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunStoresTheServersTopCoinsAndOpensTheLanguageScreen() {
        val server = CoinServer.start(0)
        System.setProperty("remoteconfig.BASE_URL", "http://127.0.0.1:${server.address.port}/")
        try {
            val app = RuntimeEnvironment.getApplication()
            assertTrue(app is CoinSnapApplication)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launch.component!!.className)

            // setup() takes the activity through create, start and resume, as the launch would.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            val dao = CoinsDatabase.getInstance(app).coinsDao
            // Counts the stored coins on the IO dispatcher, blocking the test thread until the
            // query returns.
            val stored = { runBlocking(Dispatchers.IO) { dao.getAllCoinsWiki().size } }
            var next: Intent? = null
            // Up to 150 polls of 100 ms of looper time each. The splash may move on before or
            // after the coins are stored, so both conditions are awaited.
            for (i in 0 until 150) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // nextStartedActivity removes the intent it returns, so the first one found is
                // kept rather than read again.
                next = next ?: shadowOf(splash).nextStartedActivity
                if (next != null && stored() > 0) break
                Thread.sleep(20)
            }
            assertEquals(LanguageActivity::class.java.name, next!!.component!!.className)
            // The check requires more than one coin, so a single stored row does not satisfy it.
            assertTrue(stored() > 1)
        } finally {
            System.clearProperty("remoteconfig.BASE_URL")
            server.stop(0)
        }
    }
}
