package com.belberio.norvatro.task.work_order.create

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.pickCommunity
import com.belberio.norvatro.work.Work4Steps.returnTo
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A work order on behalf of a customer, from the workbench's 代客报事: the staff member searches the
 * customer, picks her house, changes the customer on the form (选择客户), types the problem and submits; the
 * success page shows the number the stand-in gave, and the work-order list's 全部 then shows the order
 * (awaiting dispatch, it is no one's to-do yet), filed for the customer picked last. In an enterprise the
 * picker's 政企成员 tab lists the members the search names, and one picked reaches the form.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWorkOrderByAgentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun <T : View> firstShown(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && view.isShown && test(type.cast(view))) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) firstShown(view.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** Scrolls the screen's list (not a pager's) to its end, as its user does. */
    private fun scrollToEnd(screen: View) = firstShown(screen, RecyclerView::class.java) { it.parent !is ViewPager2 }!!.let {
        it.scrollToPosition(it.adapter!!.itemCount - 1)
        AppRun.settle()
    }

    @Test
    fun anOrderForACustomerIsStoredShownAndListed() {
        val main = loggedIn()
        pickCommunity(main, "滨江花园")
        tap(main, "代客报事")
        val check = AppRun.follow(main)
        assertTrue(check.javaClass.name, check is CreateWorkOrderByAgentCheckFirstActivity)
        val confirm = check.findViewById<View>(ViewIds.confirm_button)
        assertFalse("no keyword, no search", confirm.isEnabled)
        check.findViewById<EditText>(ViewIds.search_input).setText("王芳")
        confirm.performClick()
        val select = AppRun.follow(check)
        assertTrue(select.javaClass.name, select is CreateWorkOrderByAgentSelectCustomerActivity)
        tap(select, "王芳")
        select.findViewById<View>(ViewIds.firstButton).performClick()
        val page = AppRun.follow(select)
        assertTrue(page.javaClass.name, page is CreateWorkOrderByAgentActivity)
        // 选择客户 on the form: 陈强 in place of 王芳.
        tap(page, "选择客户")
        val change = AppRun.follow(page)
        tap(change, "陈强")
        change.findViewById<View>(ViewIds.firstButton).performClick()
        returnTo(page, change)
        assertTrue(AppRun.describe(page), AppRun.describe(page).contains("陈强"))

        // The staff member looks over the whole form (the photo card binds once it is shown).
        scrollToEnd(page.window.decorView)
        // The problem description is required: left empty, the form is refused.
        val submit = page.findViewById<View>(com.belberio.norvatro.task.R.id.btnPositive)
        assertFalse("submit with no problem description", submit.isEnabled)
        submit.performClick()
        AppRun.settle()
        assertNull(shadowOf(page).nextStartedActivity)
        firstShown(page.window.decorView, EditText::class.java)!!.setText("卫生间漏水")
        AppRun.settle()
        submit.performClick()
        val success = AppRun.follow(page)
        assertTrue(success.javaClass.name, success is CreateWorkOrderSuccessV2Activity)
        // The stand-in numbers a new order after the seed's orders.
        assertTrue(AppRun.describe(success), Regex("工单号 W1\\d{3}").containsMatchIn(AppRun.describe(success)))

        // The work-order tab's 全部 lists it.
        tap(main, main.getString(com.belberio.norvatro.R.string.task))
        tap(main, "全部")
        repeat(50) { if (!AppRun.describe(main).contains("102室门禁卡失效")) AppRun.settle() }
        until { scrollToEnd(main.window.decorView); AppRun.describe(main).contains("卫生间漏水") }
        // Filed for 陈强.
        tap(main, "卫生间漏水")
        val filed = AppRun.follow(main)
        until { AppRun.describe(filed).contains("陈强") }

        // In 城西广场, an enterprise, the search lists the 政企成员 it names with their enterprise; one picked
        // reaches the form, whose 选择客户 lists the enterprise's members unsearched.
        filed.finish()
        tap(main, main.getString(com.belberio.norvatro.R.string.work))
        pickCommunity(main, "城西广场")
        tap(main, "代客报事")
        val office = AppRun.follow(main)
        office.findViewById<EditText>(ViewIds.search_input).setText("冯磊")
        office.findViewById<View>(ViewIds.confirm_button).performClick()
        val members = AppRun.follow(office)
        until { AppRun.describe(members).contains("星辰科技有限公司 管理员") }
        assertFalse(AppRun.describe(members), AppRun.describe(members).contains("钱静"))
        tap(members, "冯磊")
        members.findViewById<View>(ViewIds.firstButton).performClick()
        val form = AppRun.follow(members)
        assertTrue(form.javaClass.name, form is CreateWorkOrderByAgentActivity)
        until { AppRun.describe(form).contains("冯磊") }
        tap(form, "选择客户")
        val all = AppRun.follow(form)
        until { AppRun.describe(all).let { it.contains("冯磊") && it.contains("钱静") } }
    }
}
