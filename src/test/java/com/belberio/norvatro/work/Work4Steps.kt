package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The steps the work areas' job tests share: log in, pick the community, open a route, tap a shown text. */
object Work4Steps {
    /** Logs in as the stand-in's staff user (or another of its employees) and shows the main screen the login starts. */
    fun loggedIn(phone: String = "13800000001"): Activity {
        val login = AppRun.startAgreed()
        enterPhone(login, phone).performClick()
        assertEquals(MainActivity::class.java.name, setPassword(AppRun.follow(login), "Norva@2024"))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun open(from: Activity, route: String, build: (Postcard) -> Unit = {}): Activity {
        ARouter.getInstance().build(route).also(build).navigation(from)
        return AppRun.follow(from).also { AppRun.settle() }
    }

    /** The community switch, as the workbench opens it: the user picks the named community. */
    fun pickCommunity(from: Activity, name: String) {
        val switch = open(from, "/work/assets/community/select")
        tap(switch, name)
        AppRun.settle()
    }

    /** The view that shows the text, once the app shows it. */
    fun shown(screen: Activity, text: String): View = find({ screen.window.decorView }, text)

    /** Taps the shown text, once the app shows it; in a list, its row. */
    fun tap(screen: Activity, text: String) = tapIn({ screen.window.decorView }, text)

    /** [v] and every view under it. */
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps a form row's select button (house, applicant, owner …). */
    fun select(row: View) = row.findViewById<View>(com.belberio.norvatro.R.id.actionButton).performClick()

    /** Opens the toolbar's overflow (its ⋮ button) and taps the action [title] among those it shows. */
    fun tapMenu(screen: Activity, title: String) {
        fun overflow() = views(screen.window.decorView).firstOrNull { it.isShown && it.javaClass.simpleName == "OverflowMenuButton" }
        com.belberio.norvatro.task.TaskSteps.until { overflow() != null }
        overflow()!!.performClick()
        AppRun.settle()
        val list = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        val row = (0 until list.childCount).firstOrNull { i -> views(list.getChildAt(i)).any { it is TextView && it.text.toString() == title } }
            ?: throw AssertionError("no \"$title\" in the menu: " + shown(list))
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
    }

    /** Taps the text in the dialog the app showed last. */
    fun tapInDialog(text: String) = tapIn({ ShadowDialog.getLatestDialog()?.window?.decorView }, text)

    /** The screen that [opened] gave its result to, as the app's caller receives it. */
    fun returnTo(caller: Activity, opened: Activity): Activity {
        shadowOf(caller).receiveResult(opened.intent, shadowOf(opened).resultCode, shadowOf(opened).resultIntent)
        AppRun.settle()
        return caller
    }

    private fun shown(view: View): String = when {
        !view.isShown -> ""
        view is ViewGroup -> (0 until view.childCount).joinToString("") { shown(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> "\n  " + view.text
        else -> ""
    }

    /** The shown view with the text under [root], which the app may show once the stand-in has answered. */
    private fun find(root: () -> View?, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found == null && v.isShown && v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // 30 s of the app's clock, and as long on the wall clock (a loaded machine answers slower).
        val end = System.currentTimeMillis() + 30_000
        var round = 0
        while (round++ < 50 || System.currentTimeMillis() < end) {
            root()?.let { walk(it) }
            found?.let { return it }
            AppRun.settle()
        }
        throw AssertionError("no \"$text\" in " + root()?.let { shown(it) })
    }

    private fun tapIn(root: () -> View?, text: String) {
        var view = find(root, text)
        while (view.parent is View && view.parent !is RecyclerView && !view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
