package com.belberio.norvatro

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.profile.SettingActivity
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.knowledge.KnowledgeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main shell from the launcher: after logging in, MainActivity shows its five tabs, the workbench first with the
 * stand-in's menu items, which open their routes, the AI助手 tab opens its web page, and the profile tab opens the
 * settings.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun mainScreenShowsItsTabsTheirListsAndTheProfileTabOpensSettings() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        val password = AppRun.follow(login)
        assertEquals(MainActivity::class.java.name, setPassword(password, "Norva@2024"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TaskSteps.until { AppRun.describe(main).contains("知识库") }
        val shown = AppRun.describe(main)
        for (tab in listOf(R.string.work, R.string.task, R.string.plan_job, R.string.ai_assistant, R.string.mine)) {
            assertTrue(shown, shown.contains(main.getString(tab)))
        }
        // A red-dot event "index_flag" shows the badge on that tab.
        event.EventBus.post("main_red_dot", event.ConsumableEvent(value = "2_true"))
        AppRun.settle()
        val badge = main.findViewById<ViewGroup>(R.id.tab_view).getChildAt(2).findViewById<View>(IdRes.tabBadge)
        assertEquals(View.VISIBLE, badge.visibility)
        // The clickable view around a text: a workbench menu item, or a tab.
        fun clickable(text: String): View {
            var found: View? = null
            fun walk(v: View) {
                if (v is TextView && v.text == text) found = v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(main.window.decorView)
            var view = found!!
            while (!view.hasOnClickListeners()) view = view.parent as View
            return view
        }
        // The workbench lists the stand-in's menu items the employee may use; one opens its route.
        assertTrue(shown, shown.contains("访客通行") && shown.contains("知识库"))
        clickable("知识库").performClick()
        assertEquals(KnowledgeActivity::class.java.name, AppRun.nextStarted(main)?.component?.className)
        // The work-order tab lists the open orders of the employee's communities; the plan-job tab
        // the employee's plan jobs.
        clickable(main.getString(R.string.task)).performClick()
        TaskSteps.until { AppRun.describe(main).contains("2栋电梯异响") }
        clickable(main.getString(R.string.plan_job)).performClick()
        TaskSteps.until { AppRun.describe(main).contains("消防设施月度巡检") }
        // The AI助手 tab opens its page on the H5 host.
        clickable(main.getString(R.string.ai_assistant)).performClick()
        val ai = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(ai).contains("[web] https://h5.example/h5/ai-assistant.html") }
        // The last tab is the profile: it shows the employee and opens the settings.
        clickable(main.getString(R.string.mine)).performClick()
        TaskSteps.until { AppRun.describe(main).contains("阿伟") }
        // Its 个人信息: the name's row opens the nickname form; the new name then shows on the profile.
        clickable(main.getString(R.string.profile_info)).performClick()
        val info = AppRun.follow(main)
        com.belberio.norvatro.work.Work4Steps.tap(info, "阿伟")
        val nickName = AppRun.follow(info)
        nickName.findViewById<android.widget.EditText>(R.id.nick_name_edit).setText("小伟")
        com.belberio.norvatro.work.Work4Steps.tap(nickName, "提交")
        TaskSteps.until { AppRun.describe(main).contains("小伟") }
        main.findViewById<View>(com.belberio.norvatro.profile.ProfileIds.detailAddressLayout).performClick()
        assertEquals(SettingActivity::class.java.name, AppRun.nextStarted(main)?.component?.className)
    }
}
