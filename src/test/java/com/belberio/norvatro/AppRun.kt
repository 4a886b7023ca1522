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

    /** Starts the app and, on a first start, agrees to the terms as its user does. */
    fun startAgreed(): Activity {
        val shown = start()
        if (shown !is AgreementActivity) return shown
        shown.findViewById<View>(R.id.agree_button).performClick()
        return follow(shown)
    }

    /**
     * Lets the app run (main looper, background calls, ARouter's interceptors on its own threads)
     * and shows each screen it starts, until none is started for a few seconds.
     */
    fun follow(from: Activity): Activity {
        var shown = from
        while (true) {
            val next = nextStarted(shown) ?: return shown
            shown = show(next)
        }
    }

    /** The next screen the app starts, once it has run; null when it starts none. */
    fun nextStarted(shown: Activity): Intent? {
        repeat(30) {
            settle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(shown).nextStartedActivity
            if (next != null) return next
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(100)
    }

    /** The text of the last toast the app showed (utilcode's ToastUtils puts it in a TextView). */
    fun lastToast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        val texts = mutableListOf<CharSequence>()
        fun walk(view: View?) {
            if (view is TextView) texts += view.text
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        @Suppress("DEPRECATION") walk(toast.view)
        return texts.joinToString().ifEmpty { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
    }

    /** What the screen shows: its visible texts, and the page of each web view. */
    fun describe(activity: Activity): String {
        val lines = mutableListOf(activity.javaClass.name)
        fun walk(view: View) {
            if (!view.isShown) return
            when (view) {
                is WebView -> {
                    val url = shadowOf(view).lastLoadedUrl
                    lines += "  [web] $url"
                    // A page from the app's assets is shown as its text.
                    url?.removePrefix("file:///android_asset/")?.takeIf { it != url }?.let { name ->
                        val page = activity.assets.open(name).bufferedReader().readText()
                        lines += "  " + page.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()
                    }
                }
                is TextView -> if (view.text.isNotBlank()) lines += "  " + view.text
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines.joinToString("\n")
    }
}
