package com.belberio.norvatro.work.evaluation

import android.view.View
import androidx.databinding.DataBindingUtil
import com.belberio.lib.common.databinding.PopupTopMenuWindowBinding
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Residents' evaluations of the staff from the workbench (community 滨江花园): sorted, narrowed to a
 * butler (whose evaluation the user may not open), to another community and to a score, and one read in full.
 */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun popupBinding(): PopupTopMenuWindowBinding =
        DataBindingUtil.findBinding(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!

    @Test
    fun serviceEvaluationsAreSortedNarrowedAndRead() {
        val main = Work4Steps.loggedIn()
        tap(main, "服务评价")
        val list = AppRun.follow(main)
        fun order() = AppRun.describe(list).let { s -> listOf("门禁卡一直没人处理", "报修响应有点慢", "管家很耐心").filter { it in s }.sortedBy { s.indexOf(it) } }
        until { order().size == 3 }
        assertEquals(listOf("门禁卡一直没人处理", "报修响应有点慢", "管家很耐心"), order())

        // Oldest first.
        tap(list, list.getString(R.string.theme_filter_sort))
        until { inPopup("评价时间正序") != null }
        tapInPopup("评价时间正序")
        until { order() == listOf("管家很耐心", "报修响应有点慢", "门禁卡一直没人处理") }

        // One butler's evaluations: 张伟's one, whose detail the user may not open.
        tap(list, list.getString(R.string.evaluation_butler_default))
        until { inPopup("张伟") != null }
        tapInPopup("张伟")
        inPopup("张伟")!!.rootView.findViewById<View>(R.id.btn_positive).performClick()
        until { order() == listOf("门禁卡一直没人处理") }
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("仅看张伟"))
        tap(list, "门禁卡一直没人处理")
        AppRun.settle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        tap(list, "仅看张伟")
        AppRun.settle()
        inPopup("张伟")!!.rootView.findViewById<View>(R.id.btn_negative).performClick()
        until { order().size == 3 }

        // Another community's evaluations, then 滨江花园's again.
        for ((from, to) in listOf("滨江花园" to "城西广场", "城西广场" to "滨江花园")) {
            tap(list, from)
            val picker = AppRun.follow(list)
            tap(picker, to)
            Work4Steps.returnTo(list, picker)
            until { AppRun.describe(list).contains("2026-12-01 09:00:00") == (to == "城西广场") && order().size == (if (to == "城西广场") 0 else 3) }
        }

        // The score filter: five points only.
        tap(list, list.getString(R.string.evaluation_filter))
        until { inPopup("5分") != null }
        tapInPopup("5分")
        popupBinding().btnPositive.performClick()
        until { order() == listOf("管家很耐心") }
        // 2分 as well, the fourth score of the page: its evaluation joins the list.
        tap(list, list.getString(R.string.evaluation_filter))
        until { inPopup("2分") != null }
        tapInPopup("2分")
        popupBinding().btnPositive.performClick()
        until { order() == listOf("管家很耐心", "门禁卡一直没人处理") }

        tap(list, "管家很耐心")
        val detail = AppRun.follow(list)
        until { AppRun.describe(detail).contains("服务态度") }
        val shown = AppRun.describe(detail)
        assertTrue(shown, listOf("李娜(业主)", "非常满意", "响应速度", "管家很耐心").all { it in shown })
    }
}
