package com.belberio.norvatro.work.dataBoard

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.EditText
import com.belberio.lib.common.view.pickerView.DateRangePickerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.shown
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The data board from the workbench: the tabs the stand-in opens to the user, each an H5 chart page whose
 * address carries the page's filters: on the work-order page the month picked from the time menu, two business
 * forms and a work-order type, on the debts page an organisation picked from the stand-in's tree (a search
 * for a name none has finds nothing) and
 * the debts filter (a start year from the year sheet, the status and the charge object) go into it.
 */
@RunWith(RobolectricTestRunner::class)
class DataBoardTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }

        const val H5 = "https://h5.example/h5-v1/data/business-data?"
    }

    private fun url(board: Activity) = AppRun.describe(board).lines().map { it.trim() }
        .filter { it.startsWith("[web] https") }.joinToString("\n")

    @Test
    fun theDebtsPageFollowsTheOrganisationAndTheFilterPicked() {
        val main = loggedIn()
        AppRun.settle()
        tap(main, "数据看板")
        val board = AppRun.follow(main)
        assertTrue(board.javaClass.name, board is DataBoardActivity)
        until { url(board).contains(H5 + "type=charge&orgId=O001&timeValue=current_week") }
        val tabs = board.findViewById<TabLayout>(R.id.tabLayout)
        // The work-order page's time menu: this month in place of this week.
        tabs.getTabAt(1)!!.view.performClick()
        until { url(board).contains(H5 + "type=workOrder&orgId=O001&timeValue=current_week") }
        shown(board, "本周").performClick()
        until { inPopup("本月") != null }
        tapInPopup("本月")
        until { url(board).contains(H5 + "type=workOrder&orgId=O001&timeValue=current_month") }
        // Its business forms (the stand-in's menu): two picked go into the address.
        tap(board, "全部业态")
        until { inPopup("商业") != null }
        tapInPopup("住宅")
        tapInPopup("商业")
        androidx.databinding.DataBindingUtil.findBinding<com.belberio.lib.common.databinding.PopupTopMenuWindowBinding>(
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.btnPositive.performClick()
        until { url(board).contains("&propertyForms=1%2C2&timeValue=current_month") }
        // Its work-order types (the stand-in's, in lists that show): a second-level type picked goes into the address.
        tap(board, "全部类型")
        until { (inPopup("报修")?.height ?: 0) > 0 }
        tapInPopup("报修")
        until { (inPopup("门禁维修")?.height ?: 0) > 0 }
        tapInPopup("门禁维修")
        tapInPopup(board.getString(R.string.confirm))
        until { url(board).contains("&classifyId=CL12&") }
        tabs.getTabAt(2)!!.view.performClick()
        until { url(board).contains(H5 + "type=debts&orgId=O001&") }
        shown(board, "全部项目")

        tap(board, "诺瓦物业集团")
        val orgs = AppRun.follow(board)
        until { AppRun.describe(orgs).contains("城西物业服务中心") }
        // A name no organisation has: the picker says nothing was found; the emptied search shows the level again.
        val search = orgs.findViewById<EditText>(R.id.etSearch)
        search.setText("北区")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { AppRun.describe(orgs).contains("没有找到相关结果") }
        search.setText("")
        until { AppRun.describe(orgs).contains("城西物业服务中心") }
        tap(orgs, "滨江物业服务中心")
        tap(orgs, "确定")
        until { url(board).contains("type=debts&orgId=O002&") }
        assertTrue(orgs.isFinishing)
        shown(board, "滨江物业服务中心")

        tap(board, "筛选")
        val filter = AppRun.follow(board)
        val lastYear = LocalDate.now().year - 1
        tap(filter, "${lastYear - 4}")
        ShadowDialog.getLatestDialog().findViewById<DateRangePickerView>(R.id.dateRangePicker)
            .setStartDate(LocalDate.of(lastYear, 1, 1))
        tapInDialog("确定")
        AppRun.settle()
        shown(filter, "$lastYear")
        shown(filter, "全部").performClick()
        shown(filter, "开发商").performClick()
        tap(filter, "确定")
        until { url(board).contains("&startDate=$lastYear-01&") }
        assertTrue(filter.isFinishing)
        assertTrue(url(board), url(board).endsWith("&examinedCondition=all&chargeObjectType=developer"))
        assertTrue((shown(board, "筛选") as CheckedTextView).isChecked)
    }
}
