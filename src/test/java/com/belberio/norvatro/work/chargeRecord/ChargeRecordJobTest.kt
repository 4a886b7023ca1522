package com.belberio.norvatro.work.chargeRecord

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import com.belberio.lib.common.databinding.PopupTopMenuWindowBinding
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.databinding.ActivityChargeRecordBinding
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Charge records from the workbench: the community's records, one record's detail with its
 * bills by month, the filter by payment method, and the search: a customer found by part of the phone
 * number, or a house of the community, lists only its records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChargeRecordJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theWorkbenchListsTheRecordsAndOpensOne() {
        val main = loggedIn()
        tap(main, "收费记录")
        val list = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(list).contains("2栋1单元201") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("1栋1单元102") && shown.contains("360.00"))
        assertTrue(shown, shown.contains("2栋1单元201") && shown.contains("327.90"))
        // The filter (the stand-in's charge_record_list) keeps the records paid by 支付宝.
        tap(list, "筛选")
        TaskSteps.until { TaskSteps.inPopup("支付宝") != null }
        TaskSteps.tapInPopup("支付宝")
        DataBindingUtil.findBinding<PopupTopMenuWindowBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.btnPositive.performClick()
        TaskSteps.until { AppRun.describe(list).let { it.contains("2栋1单元201") && !it.contains("1栋1单元102") } }
        tap(list, "2栋1单元201")
        val detail = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(detail).contains("￥327.90") }
        val record = AppRun.describe(detail)
        assertTrue(record, record.contains("￥327.90") && record.contains("陈强") && record.contains("支付宝"))
        // The bills row (its title shows a tip; the row opens the months): 2024-03's two fees.
        tap(detail, "1个账期")
        val bills = AppRun.follow(detail)
        TaskSteps.until { AppRun.describe(bills).contains("水费") }
        assertTrue(AppRun.describe(bills), AppRun.describe(bills).let { it.contains("2024-03") && it.contains("含违约金￥0.50") })
        assertTrue(AppRun.describe(bills), AppRun.describe(bills).let { it.contains("物业服务费") && it.contains("285.60") })
        DataBindingUtil.getBinding<ActivityChargeRecordBinding>(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.ivSearch.performClick()
        val search = AppRun.follow(list).also { AppRun.settle() }
        fun find(key: String) = TaskSteps.edit(search.window.decorView)!!.apply { setText(key) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        find("1390000000")
        TaskSteps.until { AppRun.describe(search).contains("陈强 (13900000002)") }
        assertTrue(AppRun.describe(search), AppRun.describe(search).contains("王芳 (13900000001)"))
        tap(search, "陈强 (13900000002)")
        TaskSteps.until { AppRun.describe(search).contains("327.90") }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("360.00"))
        // The house type (the type pop-up's second row): the community's houses in 1单元.
        tap(search, "客户")
        views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>()
            .first().let { it.performItemClick(it.getChildAt(1), 1, 1L) }
        find("1单元")
        TaskSteps.until { AppRun.describe(search).let { it.contains("1栋1单元101") && it.contains("1栋1单元102") } }
        tap(search, "1栋1单元102")
        TaskSteps.until { AppRun.describe(search).contains("360.00") }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("327.90"))
    }
}
