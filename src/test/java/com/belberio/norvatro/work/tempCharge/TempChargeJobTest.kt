package com.belberio.norvatro.work.tempCharge

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.Work4Steps.tap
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
 * Temporary charge from the workbench: the community's charge items are offered; the picked
 * one asks for its amount, and with a virtual asset the charge becomes an unpaid
 * bill of the community's bill list (its filter: 全部 lists others' bills too, 我收的 the user's own), which leaves it once the resident pays; with a customer's house
 * picked through the customer search, the bill shows the house.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TempChargeJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun texts(view: View): String = when {
        !view.isShown -> ""
        view is TextView -> view.text.toString() + "\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    @Test
    fun aChargeOfAPickedItemAndAmountBecomesABillTheResidentPays() {
        val main = loggedIn()
        tap(main, "临时收费")
        val charge = AppRun.follow(main).also { AppRun.settle() }
        tap(charge, "点击选择收费项目")
        TaskSteps.until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it).contains("管道疏通") } == true }
        val sheet = ShadowDialog.getLatestDialog()?.window?.decorView
        fun tapIn(root: View, text: String) {
            var found: View? = null
            fun walk(v: View) {
                if (found == null && v.isShown && v is TextView && v.text.toString() == text) found = v
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            var view = found ?: throw AssertionError("no $text in " + texts(root))
            while (view.parent is View && view.parent !is androidx.recyclerview.widget.RecyclerView && !view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
            AppRun.settle()
        }
        assertTrue(texts(sheet!!), texts(sheet).contains("家电维修") && texts(sheet).contains("管道疏通"))
        tapIn(sheet, "家电维修")
        tapIn(sheet, "下一步")
        // The amount of the picked item.
        val amount = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(amount), texts(amount).contains("家电维修"))
        val field = views(amount).first { it is EditText } as EditText
        val confirm = views(amount).first { it is Button && it.text == "确定" }
        // An empty amount can't be confirmed; the charge can't be collected before its asset is chosen.
        field.setText("")
        AppRun.settle()
        assertFalse(confirm.isEnabled)
        field.setText("120")
        AppRun.settle()
        confirm.performClick()
        AppRun.settle()
        assertFalse(charge.findViewById<View>(R.id.btnGoReceipt).isEnabled)
        // A second item: the charge totals both.
        tap(charge, "点击选择收费项目")
        AppRun.settle()
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "管道疏通")
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "下一步")
        field.setText("80.5")
        AppRun.settle()
        confirm.performClick()
        AppRun.settle()
        tap(charge, "虚拟资产")
        AppRun.settle()
        views(charge.findViewById(R.id.selectAsset)).first { it is Button }.performClick()
        TaskSteps.until { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("会所") }
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "会所")
        val filled = AppRun.describe(charge)
        assertTrue(filled, filled.contains("家电维修") && filled.contains("管道疏通") && filled.contains("￥200.50") && filled.contains("会所"))
        assertTrue(charge.findViewById<View>(R.id.btnGoReceipt).isEnabled)
        tap(charge, "去收款")
        // The page opens the new bill and starts itself again, empty.
        val started = listOfNotNull(AppRun.nextStarted(charge), AppRun.nextStarted(charge))
        val billId = started.first { it.component!!.className == TempBillDetailActivity::class.java.name }.getStringExtra("billId")!!
        val again = Robolectric.buildActivity(TempChargeActivity::class.java, started.first { it.component!!.className == TempChargeActivity::class.java.name })
            .setup().get().also { AppRun.settle() }
        // The page shows its community and the count of the user's unpaid bills there.
        TaskSteps.until { views(again.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "1" } }
        assertTrue(AppRun.describe(again), AppRun.describe(again).contains("滨江花园"))
        tap(again, "临时收费账单")
        val bills = AppRun.follow(again)
        TaskSteps.until { AppRun.describe(bills).contains("家电维修") }
        val unpaid = AppRun.describe(bills)
        assertTrue(unpaid, unpaid.contains("￥200.50") && unpaid.contains("会所") && unpaid.contains("待支付"))
        // The filter (the stand-in's temp_charge_pay): 全部 adds 李娜's bill of 东门广场, 我收的 keeps the user's own.
        // A finger taps the pop-up where it stands on the screen, under 筛选.
        val filterBottom = IntArray(2).also { bills.findViewById<View>(R.id.tvFilter).getLocationOnScreen(it) }[1] + bills.findViewById<View>(R.id.tvFilter).height
        fun touch(text: String) {
            val view = TaskSteps.inPopup(text)!!
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val origin = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            assertTrue("$text at $y", y > filterBottom && y < bills.resources.displayMetrics.heightPixels)
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x - origin[0], y - origin[1], 0))
            }
            AppRun.settle()
        }
        fun filter(option: String) {
            tap(bills, "筛选")
            TaskSteps.until { TaskSteps.inPopup(option) != null }
            touch(option)
            touch("确定")
        }
        filter("全部")
        TaskSteps.until { AppRun.describe(bills).let { it.contains("东门广场") && it.contains("会所") } }
        filter("我收的")
        TaskSteps.until { AppRun.describe(bills).let { !it.contains("东门广场") && it.contains("会所") } }
        // The list's search by the virtual asset 会所 lists its bill, whose row opens the bill's detail: its status,
        // asset and item; once the resident pays, the query shows it paid.
        bills.findViewById<View>(R.id.ivSearch).performClick()
        val search = AppRun.follow(bills).also { AppRun.settle() }
        val assets = search.findViewById<RecyclerView>(R.id.recyclerView)
        fun find(key: String, row: String) {
            (views(search.window.decorView).first { it is EditText } as EditText).apply { setText(key) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            TaskSteps.until { assets.isShown && views(assets).any { it is TextView && it.text.toString() == row } }
            assets.getChildAt(0).performClick()
        }
        // By house: the house found by its number lists only its own (seeded, paid) bill.
        find("102", "1栋1单元102")
        TaskSteps.until { AppRun.describe(search).contains("会所场地费") }
        assertFalse(AppRun.describe(search).contains("家电维修"))
        views(search.window.decorView).first { it is CheckedTextView }.performClick()
        val types = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it is ListView } as ListView
        types.performItemClick(types.getChildAt(2), 2, 2)
        find("会所", "会所")
        TaskSteps.until { AppRun.describe(search).contains("家电维修") }
        tap(search, "家电维修、管道疏通")
        val detail = AppRun.follow(search)
        TaskSteps.until { AppRun.describe(detail).contains("(JDWX)") }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("未缴") && AppRun.describe(detail).contains("滨江花园会所"))
        assertTrue(AppRun.server.residentPays(billId, "王芳"))
        tap(detail, "查询支付结果")
        TaskSteps.until { AppRun.describe(detail).contains("王芳") }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("已缴"))
        val after = Robolectric.buildActivity(TempBillListActivity::class.java, bills.intent).setup().get()
        TaskSteps.until { AppRun.describe(after).let { it.contains("暂无数据") && !it.contains("家电维修") } }
        // A charge for a customer's house: the search opens the customer picker, whose pick (陈强's 201) the page
        // takes; the bill it creates shows the house.
        val house = Robolectric.buildActivity(TempChargeActivity::class.java, again.intent).setup().get().also { AppRun.settle() }
        tap(house, "点击选择收费项目")
        TaskSteps.until { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("有偿服务") }
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "有偿服务")
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "管道疏通")
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "下一步")
        val houseAmount = ShadowDialog.getLatestDialog().window!!.decorView
        (views(houseAmount).first { it is EditText } as EditText).setText("60")
        AppRun.settle()
        views(houseAmount).first { it is Button && it.text == "确定" }.performClick()
        AppRun.settle()
        views(house.findViewById(R.id.selectAsset)).first { it is Button }.performClick()
        AppRun.settle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.search_input).apply { setText("陈强") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val picker = AppRun.follow(house)
        TaskSteps.until { AppRun.describe(picker).contains("201 租户") }
        tap(picker, "201 租户")
        picker.findViewById<View>(R.id.firstButton).performClick()
        TaskSteps.closed(picker, house)
        assertTrue(AppRun.describe(house), AppRun.describe(house).contains("201") && house.findViewById<View>(R.id.btnGoReceipt).isEnabled)
        tap(house, "去收款")
        val houseBill = listOfNotNull(AppRun.nextStarted(house), AppRun.nextStarted(house)).first { it.component!!.className == TempBillDetailActivity::class.java.name }
        val shownBill = Robolectric.buildActivity(TempBillDetailActivity::class.java, houseBill).setup().get()
        TaskSteps.until { AppRun.describe(shownBill).contains("(GDST)") }
        assertTrue(AppRun.describe(shownBill), AppRun.describe(shownBill).contains("滨江花园2栋1单元201") && AppRun.describe(shownBill).contains("￥60.00"))
    }
}
