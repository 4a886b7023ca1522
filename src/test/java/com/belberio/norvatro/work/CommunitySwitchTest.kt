package com.belberio.norvatro.work

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.R
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.houseFiles.view.CommunitySwitchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Community selection from the work-order tab's top bar: picking another community of the employee makes the
 * work-order list and the workbench's counters read that community; its search finds one by name and picks it.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySwitchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun clickable(root: View, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (v.isShown && v is TextView && v.text == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        var view = found!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /** The workbench's first counter: the customer work orders to do (its value shows above its name). */
    private fun customerOrdersToDo(main: MainActivity): String? {
        val lines = AppRun.describe(main).lines().map { it.trim() }
        return lines.getOrNull(lines.indexOf("待办") - 1)
    }

    @Test
    fun switchingCommunityReloadsTheWorkOrdersAndTheWorkbench() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        assertEquals(MainActivity::class.java.name, setPassword(AppRun.follow(login), "Norva@2024"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { customerOrdersToDo(main) == "3" }
        clickable(main.window.decorView, main.getString(R.string.task)).performClick()
        AppRun.settle()
        until { AppRun.describe(main).contains("2栋电梯异响") }
        // The top bar's community opens the pick screen, which lists the employee's communities.
        clickable(main.window.decorView, "全部项目").performClick()
        val intent = AppRun.nextStarted(main)!!
        assertEquals(CommunitySwitchActivity::class.java.name, intent.component?.className)
        val pick = Robolectric.buildActivity(CommunitySwitchActivity::class.java, intent).setup().get()
        until { AppRun.describe(pick).contains("滨江花园") }
        clickable(pick.window.decorView, "城西广场").performClick()
        AppRun.settle()
        assertTrue(pick.isFinishing)
        // The other community has no work orders: the list and the workbench's counters follow it.
        until { !AppRun.describe(main).contains("2栋电梯异响") }
        val shown = AppRun.describe(main)
        assertTrue(shown, shown.contains("城西广场") && !shown.contains("2栋电梯异响"))
        clickable(main.window.decorView, main.getString(R.string.work)).performClick()
        AppRun.settle()
        until { customerOrdersToDo(main) == "0" }
        // The pick screen's search finds the employee's communities by name; a name with none shows the empty state.
        clickable(main.window.decorView, main.getString(R.string.task)).performClick()
        AppRun.settle()
        clickable(main.window.decorView, "城西广场").performClick()
        val again = Robolectric.buildActivity(CommunitySwitchActivity::class.java, AppRun.nextStarted(main)).setup().get()
        again.findViewById<View>(R.id.imageView).performClick()
        val search = AppRun.follow(again)
        val input = search.findViewById<EditText>(R.id.searchInput)
        input.setText("无此项目")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TaskSteps.until { AppRun.describe(search).contains(search.getString(R.string.search_empty_title)) }
        input.setText("滨江")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TaskSteps.until { AppRun.describe(search).contains("滨江花园") }
        Work4Steps.tap(search, "滨江花园")
        TaskSteps.closed(search, again)
        assertTrue(again.isFinishing)
        TaskSteps.until { AppRun.describe(main).contains("滨江花园") && AppRun.describe(main).contains("2栋电梯异响") }
    }
}
