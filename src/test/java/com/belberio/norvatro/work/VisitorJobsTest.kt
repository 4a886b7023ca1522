package com.belberio.norvatro.work

import android.widget.RadioButton
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import java.util.Calendar
import androidx.databinding.DataBindingUtil
import com.belberio.lib.common.databinding.PopupTopMenuWindowBinding
import android.view.ViewGroup
import com.belberio.norvatro.AppRun
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.databinding.ActivityAddVisitorBinding
import com.belberio.norvatro.work.databinding.ActivityVisitorInviteDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Visitors from the app's start: the staff user registers a friend's visit to house 101 for its
 * owner (a friend's pass of three days and a short phone number are refused) and a decoration visit
 * (its pass ends 20 days on, inside its 30), the list shows them, the friend's waiting for the visit;
 * the staff approves the seed's visit that waits for the property's audit,
 * and its detail then shows it waiting for the visit; for a visit that waits for the residents the
 * staff calls them (picking one when the house has two) and assists them, and it then waits for the property's audit, where the staff
 * reject it. The approved visit's visitor arrives (it can then no longer be cancelled); the staff
 * cancel another visit that waits, which the all tab's filter of cancelled visits then keeps.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aRegisteredVisitIsListedAndAnAuditedOneWaitsForTheVisit() {
        val main = Work4Steps.loggedIn()
        Work4Steps.tap(main, "访客通行")
        val list = AppRun.follow(main).also { AppRun.settle() }
        // The form for a visit of [reason] to house 101's owner, its end date picked [days] days on.
        fun invite(reason: Int, name: String, phone: String, days: Int): Pair<android.app.Activity, ActivityAddVisitorBinding> {
            DataBindingUtil.getBinding<com.belberio.norvatro.work.databinding.ActivityVisitorListBinding>(
                list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.addVisitor.performClick()
            val form = AppRun.follow(list)
            val binding = DataBindingUtil.getBinding<ActivityAddVisitorBinding>(
                form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            form.findViewById<RadioButton>(reason).isChecked = true
            binding.nameView.inputText = name
            binding.phoneView.setPhoneInput(phone)
            Work4Steps.select(binding.houseView)
            val buildings = AppRun.follow(form)
            Work4Steps.tap(buildings, "1栋")
            val houses = AppRun.follow(buildings)
            Work4Steps.tap(houses, "101")
            AppRun.settle()
            Work4Steps.returnTo(form, Work4Steps.returnTo(buildings, houses))
            Work4Steps.select(binding.ownerView)
            AppRun.settle()
            Work4Steps.tapInDialog("王芳")
            Work4Steps.select(binding.endDateView)
            (ShadowDialog.getLatestDialog() as MaterialDialog).apply {
                findViewById<DatePicker>(R.id.datetimeDatePicker).setDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }, true)
                getActionButton(WhichButton.POSITIVE).performClick()
            }
            return form to binding
        }
        // A friend's pass lasts a day: an end date three days on is refused.
        val (form, binding) = invite(R.id.rt_friend, "李雷", "1391234567", 3)
        assertEquals("有效期不能超过 1 天", AppRun.lastToast())
        AppRun.settle()
        assertFalse("a ten-digit phone", binding.btnConfirm.isEnabled)
        binding.phoneView.setPhoneInput("13912345678")
        binding.btnConfirm.performClick()
        AppRun.follow(form)
        assertTrue(AppRun.lastToast(), form.isFinishing)
        // A decoration pass lasts 30 days from the visit: its end date 20 days on is taken.
        val (decoration, decorationForm) = invite(R.id.rt_decorate, "韩梅", "13912345670", 20)
        AppRun.settle()
        decorationForm.btnConfirm.performClick()
        AppRun.follow(decoration)
        assertTrue(AppRun.lastToast(), decoration.isFinishing)

        Work4Steps.tap(list, "全部")
        TaskSteps.until { AppRun.describe(list).let { it.contains("李雷 · 亲友拜访\n  待到访") && it.contains("韩梅 · 装修") } }
        Work4Steps.tap(list, "周杰 · 搬家搬物")
        val detail = AppRun.follow(list).also { AppRun.settle() }
        Work4Steps.tap(detail, "通过")
        Work4Steps.tapInDialog("确认")
        TaskSteps.until { AppRun.describe(detail).contains("待到访") }
        // Its records, at the end of the page: the residents' invite, then the property's approval.
        detailBinding(detail).scrollView.fullScroll(android.view.View.FOCUS_DOWN)
        TaskSteps.until { AppRun.describe(detail).contains("住户邀请访客\n  王芳") && AppRun.describe(detail).contains("物业审核通过\n  张伟") }
        // The visitor arrives; an arrived visit can no longer be cancelled (its more button is gone).
        Work4Steps.tap(detail, "访客已到达")
        Work4Steps.tapInDialog("确认")
        TaskSteps.until { AppRun.describe(detail).contains("已到访") }
        assertFalse(detailBinding(detail).moreOperateButton.isShown)

        // 吴磊's visit waits for the visit: the staff cancel it through the more button's 作废.
        Work4Steps.tap(list, "全部")
        TaskSteps.until { AppRun.describe(list).contains("吴磊 · 亲友拜访") }
        Work4Steps.tap(list, "吴磊 · 亲友拜访")
        val first = AppRun.follow(list).also { AppRun.settle() }
        TaskSteps.until { detailBinding(first).moreOperateButton.isShown }
        // The more button opens and closes its popup; the screen is then rebuilt, as on a rotation,
        // and the popup and its dialog open over the new screen.
        detailBinding(first).moreOperateButton.performClick()
        detailBinding(first).moreOperateButton.performClick()
        AppRun.settle()
        first.recreate()
        AppRun.settle()
        val cancelled = ActivityUtils.getTopActivity()
        TaskSteps.until { cancelled !== first && detailBinding(cancelled).moreOperateButton.isShown }
        detailBinding(cancelled).moreOperateButton.performClick()
        AppRun.settle()
        assertSame(cancelled, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.context)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.performClick()
        AppRun.settle()
        assertSame(cancelled, (ShadowDialog.getLatestDialog().context as android.view.ContextThemeWrapper).baseContext)
        Work4Steps.tapInDialog("立即作废")
        TaskSteps.until { AppRun.describe(cancelled).contains("已作废") }
        TaskSteps.until { AppRun.describe(list).contains("吴磊 · 亲友拜访\n  已作废") }
        // The all tab's filter keeps the cancelled visits.
        Work4Steps.tap(list, "筛选")
        TaskSteps.until { TaskSteps.inPopup("已作废") != null }
        TaskSteps.tapInPopup("已作废")
        DataBindingUtil.findBinding<PopupTopMenuWindowBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.btnPositive.performClick()
        TaskSteps.until { AppRun.describe(list).let { it.contains("吴磊") && !it.contains("李雷") } }

        // 郑爽's decoration visit waits for the residents: the staff assists them (no proof photo).
        Work4Steps.tap(list, "待审核")
        TaskSteps.until { AppRun.describe(list).let { !it.contains("吴磊") && it.contains("郑爽 · 装修\n  住户审核中") } }
        // 孙丽's visit to house 101 waits for its two residents: 联系住户 lists both, and the one tapped is dialled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        Work4Steps.tap(list, "孙丽 · 亲友拜访")
        val two = AppRun.follow(list).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(two).contains("孙丽") }
        Work4Steps.tap(two, "联系住户")
        AppRun.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val names = Work4Steps.views(sheet).filter { it.id == R.id.nameText }.map { (it as android.widget.TextView).text.toString() }
        assertEquals(listOf("王芳", "陈强"), names)
        Work4Steps.views(sheet).first { it.id == R.id.contactView }.performClick()
        AppRun.settle()
        assertEquals("tel:13900000001", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
        two.finish()
        Work4Steps.tap(list, "郑爽 · 装修")
        val waiting = AppRun.follow(list).also { AppRun.settle() }
        // 联系住户 dials the house's one resident.
        Work4Steps.tap(waiting, "联系住户")
        AppRun.settle()
        assertEquals("tel:13900000002", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
        Work4Steps.tap(waiting, "协助住户")
        val assist = AppRun.follow(waiting).also { AppRun.settle() }
        // The screen's title and its submit button both read 协助住户: the button is the last.
        ComposeSteps.tap(ComposeSteps.nodes(assist).last { ComposeSteps.text(it) == "协助住户" }.parent!!)
        TaskSteps.until { assist.isFinishing }
        TaskSteps.until { AppRun.describe(waiting).contains("待审核\n  郑爽") }
        // It then waits for the property's audit: the staff reject it.
        Work4Steps.tap(waiting, "拒绝")
        Work4Steps.tapInDialog("确认")
        TaskSteps.until { AppRun.describe(waiting).contains("已拒绝") }
    }

    private fun detailBinding(detail: android.app.Activity) = DataBindingUtil.getBinding<ActivityVisitorInviteDetailBinding>(
        detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
}
