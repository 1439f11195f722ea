/*
 * Walks the app's screens under Robolectric. start launches the local servers and then the
 * launcher activity. Each pass of its loop builds the activity named by the current intent, waits
 * for that activity to start another one, and prints and draws the screen it built. texts collects
 * the visible, non-blank TextView contents depth first.
 */
package com.cyrivia.coinsnap_coinidentifier

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * README's start command (not part of the test run): does the host's part of starting the app. Robolectric creates
 * the manifest's Application; this starts the local servers of stubs/localserver, then the manifest's launcher
 * activity, follows each screen it opens and prints the screen's class and visible texts, with a PNG of it under
 * app/target/screens.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        localserver.main(emptyArray())
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        // The loop ends when a screen starts no other activity within its polls. It also ends once
        // it has shown the number of screens given by the "screens" system property, which
        // defaults to 3.
        while (intent != null && n < Integer.getInteger("screens", 3)) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Cleared first, so a screen that starts nothing leaves intent null and ends the outer
            // loop.
            intent = null
            for (i in 0 until 50) {
                // Each poll runs 200 ms of the paused main looper's posted work, so delayed
                // navigation such as a timer can fire. The 50 polls cover up to 10 s of looper
                // time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                intent = shadowOf(activity).nextStartedActivity
                if (intent != null) break
                Thread.sleep(20)
            }
            // n is incremented before the call, so screens are numbered from 1.
            show(++n, activity)
        }
    }

    private fun show(n: Int, activity: Activity) {
        val root = activity.window.decorView
        println("Screen $n: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        // Any failure while drawing or writing the PNG is dropped, so the printed text listing
        // still covers every screen.
        runCatching {
            // A view not yet laid out has width or height 0, which createBitmap rejects; hence the
            // minimum of 1.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            // The path is relative to the working directory of the run.
            val file = File("target/screens/$n-${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // as a whole.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited in index order, so texts come out in the order they are drawn.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
