package com.belberio.norvatro.work.parkingMonthlyCard

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.returnTo
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import com.belberio.norvatro.work.Work4Steps.shown
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.houseFiles.view.CommunitySwitchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Parking monthly cards from the workbench: the applications waiting for review; one is
 * sent back with a reason, then approved and, with no space given, waits in the queue; the other is
 * approved and handled through the form (立即办理, its space searched for) into a fee, and once the resident pays, its card
 * opens and the detail's card count lists it among the customer's cards; the queued one is handled
 * from 排队中 with 自然月 (非标准月 priced on the way) and opens once paid.
 * The list's community opens the picker. The handle search: part of a plate finds both
 * applications, and the one picked opens. 月卡申请 applies for a customer picked on its applicant screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MonthlyCardJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** A form row's 选择 button, found from the row's title. */
    private fun choose(form: Activity, title: String) {
        var row = shown(form, title)
        while (views(row).none { it is TextView && it.isShown && it.text.toString() == "选择" }) row = row.parent as View
        views(row).first { it is TextView && it.isShown && it.text.toString() == "选择" }.performClick()
        AppRun.settle()
    }

    /** The user has left [screen] for another: stopped, it no longer hears the app's events. */
    private fun left(screen: Activity) {
        ((screen as LifecycleOwner).lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    }

    private fun inDialog(text: String) =
        views(ShadowDialog.getLatestDialog().window!!.decorView).any { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun theWorkbenchListsTheApplicationsAndOpensOneForReview() {
        val main = loggedIn()
        tap(main, "月卡办理")
        val list = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(list).contains("粤B55555") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("待审核 2"))
        assertTrue(shown, shown.contains("粤B77777") && shown.contains("王芳(13900000001)"))
        assertTrue(shown, shown.contains("粤B55555") && shown.contains("陈强(13900000002)"))
        // The community shows its name and opens the community picker.
        list.findViewById<TextView>(com.belberio.norvatro.R.id.tvCommunity).apply { assertEquals("滨江花园", text.toString()) }.performClick()
        assertTrue(AppRun.follow(list) is CommunitySwitchActivity)
        tap(list, "粤B55555")
        val detail = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(detail).contains("审核通过") }
        val card = AppRun.describe(detail)
        assertTrue(card, card.contains("粤B55555") && card.contains("陈强"))
        // Sent back with a reason (打回申请), it shows so and waits for review again.
        tap(detail, "审核不通过")
        val back = AppRun.follow(detail).also { AppRun.settle() }
        TaskSteps.edit(back.window.decorView)!!.setText("行驶证照片不清晰")
        tap(back, "确定")
        AppRun.follow(back)
        val sentBack = Robolectric.buildActivity(HandleMonthlyCardDetailActivity::class.java, detail.intent).setup().get()
        TaskSteps.until { AppRun.describe(sentBack).contains("已打回") }
        assertTrue(AppRun.describe(sentBack), AppRun.describe(sentBack).let { it.contains("行驶证照片不清晰") && it.contains("审核通过") })
        left(detail)
        tap(sentBack, "审核通过")
        val status = AppRun.follow(sentBack).also { AppRun.settle() }
        // Approved without a free space: the application waits in the queue.
        tap(status, "进入排队")
        AppRun.settle()
        val queued = AppRun.follow(status)
        TaskSteps.until { AppRun.describe(queued).contains("申请排队中") }
        val after = AppRun.describe(queued)
        assertTrue(after, after.contains("申请排队中") && after.contains("审核通过，进入排队"))

        left(sentBack)
        left(queued)
        // 粤B77777 is approved and handled at once: the lot, its fixed-space package and a free
        // space, 标准月 from this month for one month. It waits for the resident to pay, then opens.
        tap(list, "粤B77777")
        val other = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(other).contains("审核通过") }
        tap(other, "审核通过")
        val approved = AppRun.follow(other).also { AppRun.settle() }
        tap(approved, "立即办理")
        val form = AppRun.follow(approved).also { AppRun.settle() }
        choose(form, "停车场")
        TaskSteps.until { inDialog("滨江花园地下停车场") }
        tapInDialog("滨江花园地下停车场")
        TaskSteps.until { AppRun.describe(form).contains("固定车位月卡") }
        choose(form, "车位号")
        val spaces = AppRun.follow(form)
        TaskSteps.until { AppRun.describe(spaces).contains("B1-021") }
        // The space is searched for by part of its number in the lot's package, and picked there.
        shadowOf(spaces).clickMenuItem(R.id.search)
        val spaceSearch = AppRun.follow(spaces)
        TaskSteps.edit(spaceSearch.window.decorView)!!.setText("b1-02")
        TaskSteps.until { AppRun.describe(spaceSearch).let { it.contains("B1-021") && it.contains("B1-022") } }
        tap(spaceSearch, "B1-021")
        returnTo(form, returnTo(spaces, spaceSearch))
        tap(form, "标准月")
        AppRun.settle()
        choose(form, "月卡生效月份")
        tapInDialog("请选择")
        TaskSteps.until { AppRun.describe(form).contains("300.0元") }
        tap(form, "300.0元")
        tap(form, "提交")
        val done = AppRun.follow(form)
        val handled = Robolectric.buildActivity(HandleMonthlyCardDetailActivity::class.java, other.intent).setup().get()
        TaskSteps.until { AppRun.describe(handled).contains("已办理，等待业主缴费") }
        assertTrue(AppRun.describe(handled), AppRun.describe(handled).contains("￥300.00"))
        assertTrue(AppRun.server.residentPays(done.intent.getStringExtra("billId"), "王芳"))
        val opened = Robolectric.buildActivity(HandleMonthlyCardDetailActivity::class.java, other.intent).setup().get()
        TaskSteps.until { AppRun.describe(opened).contains("已开卡") }
        // The header's card count opens 王芳's cards in 滨江花园, among them the one just opened, in force; 关闭 closes the sheet.
        opened.findViewById<TextView>(R.id.text_card).apply { assertTrue(text.toString(), isShown) }.performClick()
        TaskSteps.until { inDialog("王芳") }
        val sheet = ShadowDialog.getLatestDialog()
        views(sheet.window!!.decorView).filterIsInstance<RecyclerView>().first().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        TaskSteps.until { inDialog("粤B77777") }
        val row = views(sheet.window!!.decorView).first { it is TextView && it.text.toString() == "粤B77777" }.parent as View
        assertTrue(views(row).any { it is TextView && it.isShown && it.text.toString() == "生效中" })
        tapInDialog("关闭")
        TaskSteps.until { !sheet.isShowing }
        // 粤B55555, queued, is handled from 排队中's 办理 on a free space: 非标准月 prices the days picked; with
        // 自然月 from the day picked to the month's end, the fee shown is the one to pay, and once paid the card opens.
        tap(main, "月卡办理")
        val lists = AppRun.follow(main)
        (shown(lists, "排队中 1").parent as View).performClick()
        tap(lists, "办理")
        val queuedForm = AppRun.follow(lists).also { AppRun.settle() }
        choose(queuedForm, "停车场")
        TaskSteps.until { inDialog("滨江花园地下停车场") }
        tapInDialog("滨江花园地下停车场")
        TaskSteps.until { AppRun.describe(queuedForm).contains("固定车位月卡") }
        choose(queuedForm, "车位号")
        val free = AppRun.follow(queuedForm)
        TaskSteps.until { AppRun.describe(free).contains("B1-022") }
        tap(free, "B1-022")
        returnTo(queuedForm, free)
        fun shownView(id: Int) = views(queuedForm.window.decorView).first { it.id == id && it.isShown } as TextView
        tap(queuedForm, "非标准月")
        AppRun.settle()
        for (button in listOf(R.id.dialogSecondaryButton, R.id.dialogPrimaryButton)) {
            shownView(button).performClick()
            AppRun.settle()
            tapInDialog("请选择")
        }
        TaskSteps.until { shownView(R.id.dialogFourthText).text.startsWith("￥") }
        tap(queuedForm, "自然月")
        AppRun.settle()
        choose(queuedForm, "月卡生效日期")
        tapInDialog("请选择")
        TaskSteps.until { shownView(R.id.dialogSixthText).text.startsWith("￥") }
        val fee = "￥%.2f".format(shownView(R.id.dialogSixthText).text.drop(1).toString().toDouble())
        tap(queuedForm, "提交")
        val queuedDone = AppRun.follow(queuedForm)
        val queuedHandled = Robolectric.buildActivity(HandleMonthlyCardDetailActivity::class.java, detail.intent).setup().get()
        TaskSteps.until { AppRun.describe(queuedHandled).contains("已办理，等待业主缴费") }
        assertTrue(AppRun.describe(queuedHandled), AppRun.describe(queuedHandled).contains(fee))
        assertTrue(AppRun.server.residentPays(queuedDone.intent.getStringExtra("billId"), "陈强"))
        val queuedOpened = Robolectric.buildActivity(HandleMonthlyCardDetailActivity::class.java, detail.intent).setup().get()
        TaskSteps.until { AppRun.describe(queuedOpened).contains("已开卡") }

        list.findViewById<View>(com.belberio.norvatro.R.id.btnSearch).performClick()
        val search = AppRun.follow(list).also { AppRun.settle() }
        tap(search, "客户")
        views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>()
            .first().let { it.performItemClick(it.getChildAt(1), 1, 1L) }
        TaskSteps.edit(search.window.decorView)!!.apply { setText("粤B") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TaskSteps.until { AppRun.describe(search).let { it.contains("粤B77777") && it.contains("粤B55555") } }
        shown(search, "车牌号")
        tap(search, "粤B77777")
        val picked = AppRun.follow(search)
        TaskSteps.until { AppRun.describe(picked).contains("王芳") }
        assertTrue(AppRun.describe(picked), AppRun.describe(picked).contains("粤B77777") && !AppRun.describe(picked).contains("陈强"))

        // 月卡申请 from the list, for 孙丽 picked on the applicant screen: the application waits for review in the list.
        tap(lists, "月卡申请")
        val apply = AppRun.follow(lists).also { AppRun.settle() }
        TaskSteps.edit(apply.window.decorView)!!.setText("粤B33333")
        choose(apply, "停车场")
        TaskSteps.until { inDialog("滨江花园地下停车场") }
        tapInDialog("滨江花园地下停车场")
        TaskSteps.until { AppRun.describe(apply).contains("固定车位月卡") }
        // 提交 is refused while 申请人 is empty.
        val submit = apply.findViewById<View>(R.id.btnSubmit)
        AppRun.settle()
        assertFalse(submit.isEnabled)
        views(apply.window.decorView).first { it.id == R.id.divider && it.isShown }.performClick()
        val applicants = AppRun.follow(apply)
        tap(applicants, "孙丽(13700000004)")
        tap(applicants, "确定")
        AppRun.settle()
        TaskSteps.until { AppRun.describe(apply).contains("孙丽") && submit.isEnabled }
        tap(apply, "提交")
        val applied = AppRun.follow(apply)
        TaskSteps.until { AppRun.describe(applied).let { it.contains("孙丽") && it.contains("粤B33333") } }
        tap(main, "月卡办理")
        val pending = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(pending).let { it.contains("待审核 1") && it.contains("粤B33333") } }
    }
}
