package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The work screens from the app's start: the stand-in's staff user logs in (community 滨江花园
 * chosen at start), then each screen opens from the workbench (or by the route a screen opens) and shows
 * what the stand-in holds; the equipment ledger's status filter and search and a device's detail, log, plan jobs and work orders, a daily report read is marked read.
 */
@RunWith(RobolectricTestRunner::class)
class WorkAreasTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The shown view holding [text] and, up its parents, the row of its list. */
    private fun row(screen: Activity, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found == null && v.isShown && v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        var view = found ?: throw AssertionError("no \"$text\" in " + AppRun.describe(screen))
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** Each job from the same logged-in app (a test class starts the app once). */
    @Test
    fun screensShowWhatTheStandInHolds() {
        val main = Work4Steps.loggedIn()
        val faults = mutableListOf<String>()
        fun check(route: String, text: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}) {
            val shown = runCatching { open(main, route, build).also { s -> runCatching { until { AppRun.describe(s).contains(text) } } }.let(AppRun::describe) }
                .getOrElse { it.stackTraceToString().take(1500) }
            if (!shown.contains(text)) faults += "$route: no \"$text\" in\n$shown"
        }
        check("/work/go/meter_read/detail", "1栋101水表") {
            it.withString("deviceId", "M001").withString("communityId", "C001").withString("equipmentId", "2001")
        }
        check("/work/go/performance_review/list", "PerformanceAppraisalListActivity")
        assertTrue(faults.joinToString("\n\n"), faults.isEmpty())

        // Equipment ledger from the workbench: the community's devices of the first category; its search
        // finds by name (an emptied search lists all again); a row opens the device's detail, whose
        // 设备日志 opens the device's operation log.
        AppRun.settle()
        tap(main, "设备台账")
        val equipment = AppRun.follow(main)
        until { AppRun.describe(equipment).contains("SB-001") }
        // Its header names the community; the status filter's 维修中 leaves out the pump in use.
        tap(equipment, "全部状态")
        until { com.belberio.norvatro.task.TaskSteps.inPopup("维修中") != null }
        com.belberio.norvatro.task.TaskSteps.tapInPopup("维修中")
        com.belberio.norvatro.task.TaskSteps.tapInPopup("确定")
        until { AppRun.describe(equipment).let { it.contains("滨江花园") && !it.contains("SB-001") } }
        shadowOf(equipment).clickMenuItem(R.id.menu_item_search)
        val search = AppRun.follow(equipment)
        val keyword = search.findViewById<EditText>(R.id.ET_SEARCH)
        // 梯: the lift of this community, not the other community's 客梯.
        keyword.setText("梯")
        until { AppRun.describe(search).let { it.contains("2栋1号电梯") && !it.contains("1号生活水泵") } }
        assertTrue(AppRun.describe(search), !AppRun.describe(search).contains("A座客梯"))
        keyword.setText("")
        until { AppRun.describe(search).contains("1号生活水泵") }
        tap(search, "1号生活水泵")
        val device = AppRun.follow(search)
        until { AppRun.describe(device).let { it.contains("1栋地下泵房") && it.contains("江南泵业") && it.contains("5.5kW") } }
        tap(device, "设备日志")
        val logs = AppRun.follow(device)
        ComposeSteps.node(logs, "设备状态改为启用")
        // Its 设备任务 lists the device's plan jobs; the tab's time filter (近一周) keeps the one to come.
        ComposeSteps.tap(logs, "设备任务")
        ComposeSteps.node(logs, "水泵房日常巡查")
        tap(logs, "筛选")
        until { com.belberio.norvatro.task.TaskSteps.inPopup("近一周") != null }
        com.belberio.norvatro.task.TaskSteps.tapInPopup("近一周")
        com.belberio.norvatro.task.TaskSteps.tapInPopup("确定")
        ComposeSteps.node(logs, "水泵房日常巡查")
        // Its row's status tag and 预计执行人: not started, any of the community's two employees may claim it.
        listOf("未开始", "预计执行人", "2人").forEach { ComposeSteps.node(logs, it) }
        // Its time row names the start time it shows.
        listOf("开始时间", "2030-01-01 08:00:00").forEach { ComposeSteps.node(logs, it) }
        // Its 设备工单 lists the orders on the device: their number, node, problem and reporter.
        ComposeSteps.tap(logs, "设备工单")
        listOf("W001", "处理中", "101室厨房漏水", "李娜").forEach { ComposeSteps.node(logs, it) }

        // Daily reports from the workbench: both reports sent to the user are unread; reading one marks it read.
        tap(main, "工作日报")
        val reports = AppRun.follow(main)
        val title = "滨江花园 12月12日工作日报"
        until { AppRun.describe(reports).contains(title) }
        assertEquals(View.VISIBLE, row(reports, title).findViewById<View>(R.id.redDotView).visibility)
        tap(reports, title)
        val detail = AppRun.follow(reports)
        val page = AppRun.describe(detail)
        assertTrue(page, page.contains("https://h5.example.invalid/daily/R001"))
        // A project's report has no organisation to switch to.
        assertEquals(false, detail.findViewById<View>(R.id.textView14).isShown)
        tap(main, "工作日报")
        val again = AppRun.follow(main)
        until { AppRun.describe(again).contains(title) }
        assertEquals(View.INVISIBLE, row(again, title).findViewById<View>(R.id.redDotView).visibility)
        assertEquals(View.VISIBLE, row(again, "滨江物业服务中心 12月12日经营日报").findViewById<View>(R.id.redDotView).visibility)
        // An organisation's report: its switch opens on the organisation picked last, not the report's own.
        tap(again, "滨江物业服务中心 12月12日经营日报")
        val orgReport = AppRun.follow(again)
        tap(orgReport, "滨江物业服务中心")
        val picker = AppRun.follow(orgReport)
        picker.findViewById<EditText>(R.id.etSearch).apply { setText("城西") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap(picker, "城西物业服务中心")
        picker.findViewById<View>(R.id.btnConfirm).performClick()
        tap(orgReport, "城西物业服务中心")
        assertEquals("O003", AppRun.nextStarted(orgReport)?.getStringExtra("organization_code"))
    }
}
