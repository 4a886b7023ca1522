package com.belberio.norvatro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.time.Duration

/**
 * Runs the app as its user does, for the start example and the tests of its jobs: the stand-in
 * server on this machine with the app pointed at it (call [server] before the application is made,
 * from a @BeforeClass), the launcher screen first, then each screen the app opens in turn.
 */
object AppRun {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("norvatro.backend", it.baseUrl()) }
    }

    /** Starts the app from its launcher screen and returns the screen it settles on. */
    fun start(): Activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** Lets the app run (main looper and background calls), then shows each screen it starts. */
    fun follow(from: Activity): Activity {
        var shown = from
        while (true) {
            settle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(shown).nextStartedActivity ?: return shown
            shown = show(next)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    /** What the screen shows: its visible texts, and the page of each web view. */
    fun describe(activity: Activity): String {
        val lines = mutableListOf(activity.javaClass.name)
        fun walk(view: View) {
            if (!view.isShown) return
            when (view) {
                is WebView -> lines += "  [web] " + shadowOf(view).lastLoadedUrl
                is TextView -> if (view.text.isNotBlank()) lines += "  " + view.text
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines.joinToString("\n")
    }
}
