package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belberio.lib.common.view.forms.FormInputTextView
import com.belberio.lib.common.view.forms.FormLargeAreaEditInputView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositRefundViewModel
import com.belberio.norvatro.work.databinding.DialogEditAccountBinding
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.shown
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The deposit refund job from the app's start: the stand-in's staff user goes
 * from the arrears list to 101's house, its arrears detail and deposit tab, and applies for the
 * refund of its decoration deposit to a card entered from the account row, whose amount stays within the balance; once applied, the deposit
 * list and the deposit's refund node show what is left and the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DepositRefundJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The first shown view of a type, in layout order (the screens' bindings hold no ids for these). */
    private inline fun <reified T : View> Activity.first(): T = shown(window.decorView).first { it is T } as T

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    private fun next(from: Activity, text: String): Activity {
        tap(from, text)
        return AppRun.follow(from).also { AppRun.settle() }
    }

    @Test
    fun depositRefundKeepsTheAmountWithinTheBalance() {
        val main = loggedIn()
        val house = next(next(next(main, "欠费催缴"), "催缴"), "房屋详情")
        val arrears = next(house, "欠费详情")
        // The tab's own view takes the tap (it has no click listener of its own).
        (shown(arrears, "押金").parent as View).performClick()
        AppRun.settle()
        TaskSteps.until { AppRun.describe(arrears).contains("门禁卡押金") }
        val deposits = AppRun.describe(arrears)
        assertTrue(deposits, deposits.contains("￥2,050.00") && deposits.contains("门禁卡押金"))
        val detail = next(arrears, "装修押金")
        TaskSteps.until { AppRun.describe(detail).contains("可退余额") }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("可退余额￥2000.00"))
        val screen = next(detail, "申请退款")
        TaskSteps.until { AppRun.describe(screen).contains("招商银行") }
        assertTrue(AppRun.describe(screen), AppRun.describe(screen).contains("装修押金") && AppRun.describe(screen).contains("招商银行"))
        // A tap on the card opens its dialog; the card entered there is the one the refund is sent to.
        tap(screen, "深圳·招商银行")
        TaskSteps.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val card = DataBindingUtil.findBinding<DialogEditAccountBinding>(shown(ShadowDialog.getLatestDialog().window!!.decorView).first { it is FormInputTextView })!!
        card.accountView.inputText = "6222020200112233445"
        card.cityView.inputText = "杭州"
        card.bankLocationView.inputText = "工商银行"
        card.accountOwnerView.inputText = "王芳"
        AppRun.settle()
        assertTrue(card.tvSave.isEnabled)
        card.tvSave.performClick()
        TaskSteps.until { AppRun.describe(screen).contains("杭州·工商银行") }
        val amount = screen.first<EditText>()
        amount.setText("2500")
        AppRun.settle()
        assertEquals("2000.0", amount.text.toString())
        amount.setText("")
        AppRun.settle()
        assertFalse(screen.first<Button>().isEnabled)
        // 500 of it with a reason: the success page gives the refund number; its 确定 reloads the list and the
        // detail, whose refund node shows the number and the reason.
        amount.setText("500")
        shown(screen.window.decorView).filterIsInstance<FormLargeAreaEditInputView>().first().getEditText().setText("业主搬离")
        AppRun.settle()
        screen.first<Button>().performClick()
        val success = AppRun.follow(screen)
        assertTrue(AppRun.describe(success), AppRun.describe(success).contains("退款单号：RF00001"))
        assertEquals("6222020200112233445", ViewModelProvider(screen as ComponentActivity)[DepositRefundViewModel::class.java].refundApplyRequest.assetRefundBankCardDTO?.bankCardNo)
        tap(success, "确定")
        AppRun.settle()
        TaskSteps.until { AppRun.describe(detail).contains("业主搬离") }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("RF00001") && AppRun.describe(detail).contains("退款审核中"))
        // A second application starts from an empty request: the first one's reason is not carried over.
        val again = next(detail, "申请退款")
        TaskSteps.until { AppRun.describe(again).contains("装修押金") }
        assertNull(ViewModelProvider(again as ComponentActivity)[DepositRefundViewModel::class.java].refundApplyRequest.refundRemark)
        TaskSteps.until { AppRun.describe(arrears).contains("￥1,550.00") }
    }
}
