package com.belberio.norvatro.work.qualityInspection

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps.edit
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Quality inspection tasks from the workbench (the stand-in's staff user): the list by community, by
 * state, by type and by "mine"/"all", then two work-order inspections checked, one passed and one failed, each with its
 * remark (the sheet won't submit without one); each detail shows its result and the list shows both done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class QualityInspectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** Opens the task from the list, checks it with [result] and [remark]; the detail then shows [shown]. */
    private fun inspect(list: Activity, title: String, result: String, remark: String, shown: String): Activity {
        tap(list, title)
        val detail = AppRun.follow(list)
        until { AppRun.describe(detail).contains("日常工单质检") }
        tap(detail, detail.getString(R.string.quality_check))
        AppRun.settle()
        val submit = ShadowDialog.getLatestDialog().window!!.decorView.findViewWithText(detail.getString(R.string.quality_check_submit))
        tapInDialog(result)
        assertFalse("no remark, no submit", submit.isEnabled)
        edit(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(remark)
        AppRun.settle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        until { detail.findViewById<TextView>(R.id.tvQualityResult).text.toString() == shown }
        assertEquals("质检评估成功", AppRun.lastToast())
        assertTrue(detail.findViewById<View>(R.id.tvQualityResult).isShown)
        return detail
    }

    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as TextView).text.toString() == text }
    }

    @Test
    fun qualityInspectionTasksAreCheckedFromTheWorkbench() {
        val main = Work4Steps.loggedIn()
        tap(main, "品质检查")
        val list = AppRun.follow(main)
        until { AppRun.describe(list).contains("工单质检：102室门禁卡失效") }
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("11月园区环境品质检查"))

        // One community's tasks, then every community's again.
        for ((from, to) in listOf("全部项目" to "城西广场", "城西广场" to "全部项目")) {
            tap(list, from)
            val picker = AppRun.follow(list)
            tap(picker, to)
            Work4Steps.returnTo(list, picker)
            until { AppRun.describe(list).let { it.contains(to) && it.contains("大堂服务品质抽检") && it.contains("11月园区环境品质检查") == (to == "全部项目") } }
        }

        // By state: the cancelled tab lists the cancelled task alone.
        (Work4Steps.shown(list, "已取消 1").parent as View).performClick() // the tab
        until { AppRun.describe(list).let { it.contains("大堂服务品质抽检") && !it.contains("11月园区环境品质检查") } }
        (Work4Steps.shown(list, "全部 4").parent as View).performClick()
        until { AppRun.describe(list).contains("11月园区环境品质检查") }

        // The type filter narrows the list to the work-order inspections; "全部" lists others' tasks too.
        tap(list, "全部类型")
        until { inPopup("工单质检") != null }
        tapInPopup("工单质检")
        until { !AppRun.describe(list).contains("11月园区环境品质检查") }
        tap(list, "全部")
        until { AppRun.describe(list).contains("消防设施季度检查") }
        tap(list, "我的")
        until { AppRun.describe(list).let { it.contains("工单质检：101室厨房漏水") && !it.contains("消防设施季度检查") } }
        assertFalse(AppRun.describe(list), AppRun.describe(list).contains("11月园区环境品质检查"))

        val passed = inspect(list, "工单质检：102室门禁卡失效", "通过", "门禁卡已重新授权", "质检通过")
        tap(passed, passed.getString(R.string.quality_check_detail))
        AppRun.settle()
        ShadowDialog.getLatestDialog().window!!.decorView.run {
            findViewWithText("张伟 (13800000001)")
            findViewWithText("门禁卡已重新授权")
        }
        passed.finish()
        inspect(list, "工单质检：101室厨房漏水", "不通过", "漏水点未处理干净", "质检未通过").finish()
        until { AppRun.describe(list).lines().count { it.trim() == "已完成" } == 2 }
    }
}
