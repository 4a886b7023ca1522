package com.belberio.norvatro.work.arrearsPushHelper

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.belberio.norvatro.R
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.arrearsPushHelper.view.PaymentSuccessActivity
import com.belberio.norvatro.work.databinding.ActivityArrearsUserListBinding
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Arrears collection: a house's 欠费明细 from its archive lists each unpaid month with its sum; from the workbench, the list of customers who owe, in the chosen
 * community, with the sums the stand-in's unpaid bills make, and its search; one customer's one-key
 * page; the house's receipt of the months ticked, paid by the resident through the QR pay page, ends on
 * the payment success page; the house's prestore page with its prestore items, balance and arrears; an
 * amount of one's own with the arrears, paid the same way, settles the arrears and adds the amount to the balance.
 * The QR pay page shows the pay order's code: the stand-in's QR image of the order's pay link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ArrearsJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** The text of the QR code that [image] shows (the bitmap Glide loaded into it, read with zxing). */
    private fun shownCode(image: ImageView): String {
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWorkbenchListsWhoOwesAndOpensACustomersHousesAndPrestore() {
        val main = loggedIn()
        // A house's 欠费明细 (房屋档案, 1栋1单元101) lists its unpaid months with their sums.
        tap(main, "房屋档案")
        val archives = AppRun.follow(main)
        tap(archives, "1栋1单元101")
        val house = AppRun.follow(archives)
        TaskSteps.until { house.findViewById<View>(R.id.tv_arrears_detail).isShown }
        house.findViewById<View>(R.id.tv_arrears_detail).performClick()
        val bills = AppRun.follow(house)
        TaskSteps.until { AppRun.describe(bills).contains("2024年4月") }
        assertTrue(AppRun.describe(bills), listOf("￥579.17", "2024年3月", "￥273.87", "￥305.30").all(AppRun.describe(bills)::contains))
        // 2024年4月's arrow opens its fees (物业服务费, 水费) and closes them again.
        fun tapLastArrow() = views(bills.window.decorView).last { it.id == R.id.iv_right && it.isShown }.performClick().also { AppRun.settle() }
        assertFalse(AppRun.describe(bills).contains("水费"))
        tapLastArrow()
        assertTrue(AppRun.describe(bills), AppRun.describe(bills).contains("物业服务费") && AppRun.describe(bills).contains("水费"))
        tapLastArrow()
        assertFalse(AppRun.describe(bills), AppRun.describe(bills).contains("水费"))
        tap(main, "欠费催缴")
        val list = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(list).contains("陈强") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("王芳") && shown.contains("579.17"))
        assertTrue(shown, shown.contains("陈强") && shown.contains("285.60"))
        // The search finds a customer by part of the name.
        DataBindingUtil.findBinding<ActivityArrearsUserListBinding>(list.findViewById(R.id.refresh_layout))!!.btnCommunitySearch.performClick()
        val search = AppRun.follow(list)
        (views(search.window.decorView).first { it is EditText } as EditText).apply { setText("强") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TaskSteps.until { AppRun.describe(search).contains("陈强") }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("王芳"))
        // The first customer's 催缴 opens the one-key page.
        tap(list, "催缴")
        val oneKey = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(oneKey).contains("欠费3笔") }
        val houses = AppRun.describe(oneKey)
        assertTrue(houses, houses.contains("王芳") && houses.contains("1栋1单元101") && houses.contains("欠费3笔"))
        // The house's 收款: its months come ticked; with 2024年4月 unticked the resident pays 2024年3月 alone.
        tap(oneKey, "收款")
        val receipt = AppRun.follow(oneKey)
        TaskSteps.until { AppRun.describe(receipt).contains("2024年4月") && AppRun.describe(receipt).contains("￥579.17") }
        tap(receipt, "2024年4月")
        AppRun.settle()
        assertTrue(AppRun.describe(receipt), AppRun.describe(receipt).contains("￥273.87"))
        tap(receipt, "确定")
        AppRun.settle()
        tapInDialog("二维码收款")
        val monthQr = AppRun.follow(receipt)
        TaskSteps.until { AppRun.describe(monthQr).contains("1栋1单元101") }
        assertTrue(AppRun.describe(monthQr), AppRun.describe(monthQr).contains("￥273.87"))
        // The code shown reads back the pay order's link.
        val code = monthQr.findViewById<ImageView>(R.id.imageView)
        TaskSteps.until { code.drawable is BitmapDrawable }
        assertEquals("https://h5.example/pay/" + monthQr.intent.getStringExtra("id"), shownCode(code))
        assertTrue(AppRun.server.residentPays(monthQr.intent.getStringExtra("id"), "王芳"))
        tap(monthQr, "查询支付结果")
        val monthPaid = AppRun.follow(monthQr).also { AppRun.settle() }
        assertTrue(AppRun.describe(monthPaid), monthPaid is PaymentSuccessActivity && AppRun.describe(monthPaid).contains("￥273.87"))
        // 预存 with 2024年4月's 物业服务费 owed: an amount of one's own plus the arrears settles the bill, the balance takes the amount alone.
        tap(oneKey, "预存")
        val prestore = AppRun.follow(oneKey)
        TaskSteps.until { AppRun.describe(prestore).contains("欠费：￥268.50") }
        val items = AppRun.describe(prestore)
        assertTrue(items, items.contains("物业服务费") && items.contains("余额：￥100.00") && items.contains("欠费：￥268.50"))
        tap(prestore, "自定义金额")
        AppRun.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        (views(sheet).first { it is EditText && it.isShown } as EditText).setText("200")
        AppRun.settle()
        tapInDialog("确定")
        AppRun.settle()
        assertTrue(AppRun.describe(prestore), AppRun.describe(prestore).contains("￥468.50"))
        views(prestore.window.decorView).last { it is Button && it.isShown && it.text == "确定" }.performClick()
        AppRun.settle()
        tapInDialog("二维码收款")
        val qr = AppRun.follow(prestore)
        TaskSteps.until { AppRun.describe(qr).contains("￥468.50") }
        assertTrue(AppRun.describe(qr), AppRun.describe(qr).contains("￥468.50") && AppRun.describe(qr).contains("1栋1单元101"))
        assertTrue(AppRun.server.residentPays(qr.intent.getStringExtra("id"), "王芳"))
        tap(qr, "查询支付结果")
        val paid = AppRun.follow(qr).also { AppRun.settle() }
        assertTrue(AppRun.describe(paid), paid is PaymentSuccessActivity && AppRun.describe(paid).contains("￥468.5"))
        tap(oneKey, "预存")
        val after = AppRun.follow(oneKey)
        TaskSteps.until { AppRun.describe(after).contains("余额：￥300.00") }
        assertFalse(AppRun.describe(after), AppRun.describe(after).contains("欠费："))
    }
}
