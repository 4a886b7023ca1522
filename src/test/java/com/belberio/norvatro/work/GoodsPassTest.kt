package com.belberio.norvatro.work

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.lib.common.databinding.PopupTopMenuWindowBinding
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.arrearsPushHelper.view.ArrearsDetailActivity
import com.belberio.norvatro.work.databinding.ActivityGoodsLicenceBinding
import com.belberio.norvatro.work.databinding.ActivityRequestLicenceBinding
import com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBinding
import com.belberio.norvatro.work.licence.LicenceAuditActivity
import com.belberio.norvatro.work.licence.LicenceDetailActivity
import org.junit.Assert.assertEquals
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
 * Goods release passes from the app's start: the staff user applies for a tenant of house 101 (the
 * form first refuses a submit without a house, then without an applicant; the house owes, which the form shows for a tenant, not
 * for the owner, and the warning opens the house's arrears), the pass waits for the owner; the staff assists the
 * owner's audit from the pass's detail (after calling the owner from its contact sheet), and the detail then shows the pass ready to use; the guard's
 * release then shows it used. The property approves one pass that waits for its audit and rejects another,
 * which the list's status filter then keeps. The pass leaves some days ahead, picked in the form's date sheet; the list's
 * date tabs keep the passes leaving today, this month or this year, and the pass's detail shows its date.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsPassTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aPassAppliedForATenantIsAuditedForTheOwnerAndShown() {
        val main = Work4Steps.loggedIn()
        Work4Steps.tap(main, "物品放行")
        val list = AppRun.follow(main).also { AppRun.settle() }
        Work4Steps.tap(list, "新增放行")
        val form = AppRun.follow(list)
        val binding = DataBindingUtil.getBinding<ActivityRequestLicenceBinding>(
            form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        Work4Steps.tap(form, "生成放行条")
        assertEquals("请选择房屋地址", AppRun.lastToast())

        Work4Steps.select(binding.houseView)
        val buildings = AppRun.follow(form)
        Work4Steps.tap(buildings, "1栋")
        val houses = AppRun.follow(buildings)
        Work4Steps.tap(houses, "101")
        AppRun.settle()
        Work4Steps.returnTo(form, Work4Steps.returnTo(buildings, houses))
        Work4Steps.tap(form, "生成放行条")
        assertEquals("请选择申请人", AppRun.lastToast())
        // 101 owes: the form warns for a tenant (陈强), not for the owner (王芳); the warning opens the arrears.
        for (applicant in listOf("王芳", "陈强")) {
            Work4Steps.select(binding.ownerView)
            AppRun.settle()
            Work4Steps.tapInDialog(applicant)
            TaskSteps.until { binding.tipsContainer.isShown == (applicant == "陈强") }
        }
        Work4Steps.tap(form, form.getString(R.string.licence_add_tips))
        assertTrue(AppRun.follow(form) is ArrearsDetailActivity)
        // Two goods: one air conditioner and one bed, each in its list opened by 展开.
        binding.tvElectricSpread.performClick()
        binding.tvFurnitureSpread.performClick()
        AppRun.settle()
        for (list in listOf(binding.rvElectricList, binding.rvFurnitureList)) increase(list.getChildAt(0))
        // The leave date (today preselected): some days ahead, picked in the date sheet, within this year (the widest tab).
        val today = LocalDate.now()
        val leave = minOf(today.plusDays(3), today.withDayOfYear(today.lengthOfYear()))
        Work4Steps.select(binding.timeView)
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        if (leave.month != today.month) sheet.findViewById<View>(com.afollestad.date.R.id.right_chevron).performClick()
        Work4Steps.tapInDialog(leave.dayOfMonth.toString())
        sheet.getActionButton(WhichButton.POSITIVE).performClick()
        Work4Steps.tap(form, "生成放行条")
        AppRun.follow(form)
        assertTrue(AppRun.lastToast(), form.isFinishing)

        // The date tabs (type): 今日 and 本月 keep today's passes (the seed's 102's), not 201's of May; the new pass
        // shows under the tabs that hold its leave date.
        for ((tab, holds) in listOf("今日" to (leave == today), "本月" to (leave.month == today.month), "本年" to true)) {
            Work4Steps.shown(list, tab).performClick()
            TaskSteps.until { AppRun.describe(list).let { ("101\n  业主确认中" in it) == holds && "102\n" in it && ("201\n" !in it || tab == "本年") } }
        }
        Work4Steps.tap(list, "101")
        val detail = AppRun.follow(list)
        assertTrue(detail.javaClass.name, detail is LicenceDetailActivity)
        TaskSteps.until { AppRun.describe(detail).contains("租户陈强申请") }
        var pass = AppRun.describe(detail)
        assertTrue(pass, pass.contains("租户陈强申请$leave") && pass.contains("业主确认中") && pass.contains("空调\n  1"))
        // A tenant's pass defaults to LicenceReason.TIME_DEADLINE (code 3), shown under its own name.
        assertTrue(pass, pass.contains("承租期满"))
        // 联系业主 opens the house owner's sheet; with the phone permission, tapping 王芳 dials her.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        Work4Steps.tap(detail, "联系业主")
        TaskSteps.until { runCatching { Work4Steps.tapInDialog("王芳") }.isSuccess }
        assertEquals("tel:+86 13900000001", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
        Work4Steps.tap(detail, "协助审核")
        val audit = AppRun.follow(detail)
        assertTrue(audit.javaClass.name, audit is LicenceAuditActivity)
        Work4Steps.tap(audit, "确认")
        AppRun.follow(audit)
        TaskSteps.until { AppRun.describe(detail).contains("待使用") }
        pass = AppRun.describe(detail)
        // Ready to use, audited by the staff user, and the guard's confirm button shows.
        assertTrue(pass, pass.contains("审核人\n  张伟") && pass.contains("确认放行"))
        // The guard lets the goods out: the pass is then used.
        Work4Steps.tap(detail, "确认放行")
        val release = AppRun.follow(detail)
        Work4Steps.tap(release, "确认")
        TaskSteps.until { AppRun.describe(detail).contains("已使用") }
        // Its progress reads each step, newest first, with its time.
        val time = "\n  \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"
        TaskSteps.until { "已确认放行" in AppRun.describe(detail) }
        pass = AppRun.describe(detail)
        assertTrue(pass, Regex("已放行\n  已确认放行$time\n  待放行\n  物业协助审核通过$time\n  待审核\n  物业员工张伟代为申请$time").containsMatchIn(pass))

        // The property audits the passes that wait for it, leaving today: it approves 102's and rejects 王芳's for 101
        // (the seed's first, at the list's end).
        Work4Steps.shown(list, "今日").performClick()
        TaskSteps.until { ("租户陈强申请$leave" in AppRun.describe(list)) == (leave == today) }
        for ((row, pass, answer) in listOf(Triple(0, "102", "同意"), Triple(1, "家属王芳申请${today}放行", "拒绝"))) {
            DataBindingUtil.getBinding<ActivityGoodsLicenceBinding>(
                list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.rvItems.scrollToPosition(row)
            AppRun.settle()
            Work4Steps.tap(list, pass)
            val waiting = AppRun.follow(list).also { AppRun.settle() }
            Work4Steps.tap(waiting, answer)
            AppRun.settle()
            Work4Steps.tapInDialog(answer)
            TaskSteps.until { AppRun.describe(waiting).contains(if (answer == "同意") "待使用" else "已拒绝") }
        }
        // The list's status filter keeps the rejected pass.
        Work4Steps.tap(list, "状态")
        TaskSteps.until { TaskSteps.inPopup("已拒绝") != null }
        TaskSteps.tapInPopup("已拒绝")
        DataBindingUtil.findBinding<PopupTopMenuWindowBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.btnPositive.performClick()
        TaskSteps.until { AppRun.describe(list).let { it.contains("已拒绝") && !it.contains("待使用") } }
    }

    private fun increase(row: View) =
        DataBindingUtil.getBinding<ViewGoodsCountLayoutBinding>(row)!!.ivIncrease.performClick()
}
