package com.belberio.norvatro.task

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.work.Work4Steps
import org.robolectric.RuntimeEnvironment
import com.belberio.norvatro.AppRun
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Steps the work-order job tests share: a screen that closes hands its result back to the one that opened it. */
object TaskSteps {
    /** The [screen] has finished: its result goes to [opener] (onActivityResult), which then runs. */
    fun closed(screen: Activity, opener: Activity): Activity {
        assertTrue(AppRun.describe(screen), screen.isFinishing)
        val shadow = shadowOf(screen)
        shadowOf(opener).receiveResult(screen.intent, shadow.resultCode, shadow.resultIntent)
        AppRun.settle()
        return opener
    }

    /** The first shown text field under [view]. */
    fun edit(view: View): EditText? = when {
        view is EditText && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { edit(view.getChildAt(it)) }
        else -> null
    }

    /** A reason form: [submit] waits for the reason; once sent, the notice page's [back] returns to [detail]. */
    fun sendReason(form: Activity, submit: View, reason: String, back: String, detail: Activity) {
        assertFalse(submit.isEnabled)
        edit(form.window.decorView)!!.setText(reason)
        AppRun.settle()
        submit.performClick()
        val notice = AppRun.follow(form)
        Work4Steps.tap(notice, back)
        closed(closed(notice, form), detail)
    }

    /**
     * Lets the app run (its calls to the stand-in answer on other threads) until [shown] holds: 30 s of the app's
     * clock, and as long on the wall clock, since a loaded machine answers slower than the app's clock runs.
     */
    fun until(shown: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        var round = 0
        while (round++ < 50 || System.currentTimeMillis() < end) {
            if (shown()) return
            AppRun.settle()
        }
        fail("not shown after 30 s")
    }

    /** The shown view of the pop-up window the app showed last that shows [text]. */
    fun inPopup(text: String): View? {
        fun walk(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { walk(v.getChildAt(it)) }
            else -> null
        }
        // A dismissed list pop-up has no content.
        return walk(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView ?: return null)
    }

    /** Taps the text in the pop-up window the app showed last; in a list, its row. */
    fun tapInPopup(text: String) {
        // A pop-up's items may come from the stand-in after it opens.
        until { inPopup(text) != null }
        var view = inPopup(text) ?: throw AssertionError("no \"$text\" in the pop-up")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        AppRun.settle()
    }

    /**
     * The detail of the oldest order, 101室厨房漏水 (W001), or of the order [title], from the main
     * screen's work-order tab: the user scrolls the list up from its end to it.
     */
    fun oldestOrder(main: Activity, title: String = "101室厨房漏水"): Activity {
        Work4Steps.tap(main, main.getString(com.belberio.norvatro.R.string.task))
        AppRun.settle()
        // A shown row's time: the list may stand scrolled to any of its rows.
        fun row(view: View): View? = when {
            view is TextView && view.isShown && Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(view.text) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it)) }
            else -> null
        }
        until { row(main.window.decorView) != null }
        var list = row(main.window.decorView)!!
        while (list !is RecyclerView) list = list.parent as View
        var at = list.adapter!!.itemCount
        while (!AppRun.describe(main).contains(title) && at > 0) {
            list.scrollToPosition(--at)
            AppRun.settle()
        }
        Work4Steps.tap(main, title)
        return AppRun.follow(main)
    }
}
