package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderByEmployeeActivity
import com.belberio.norvatro.task.work_order.create.CreateWorkOrderSuccessV2Activity
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileListBinding
import com.belberio.norvatro.work.houseFiles.view.DepartmentBindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The customer profiles of a hospital (property form 10), whose staff log in to it alone: the list
 * shows each customer's department; a doctor is bound to two departments from her detail (save
 * stays off until one is picked; the picker's search narrows its list), which the detail and the
 * list then show, and unbound from one of them; the list's department filter keeps one department's
 * customers; the house archives show a room's department info and their filter menu. 代客报事 there leads
 * to 员工报事, where the staff member files an order of her own (refused without its problem description),
 * which the work-order list then shows and whose detail reads its 类型.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalDepartmentsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun departmentBinding() {
        val main = Work4Steps.loggedIn("13800000010")
        Work4Steps.tap(main, "客户档案")
        val list = AppRun.follow(main).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(list).contains("周护士 (139****0102)\n  急诊科") }
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("刘医生 (139****0101)\n  暂无科室"))

        Work4Steps.tap(list, "刘医生 (139****0101)")
        val detail = AppRun.follow(list).also { AppRun.settle() }
        bind(detail, "内", "心内科")
        bind(detail, null, "放射科")
        TaskSteps.until { AppRun.describe(detail).contains("心内科") && AppRun.describe(detail).contains("放射科") }
        TaskSteps.until { AppRun.describe(list).contains("刘医生 (139****0101)\n  心内科") }

        // The first row (心内科) is unbound, confirmed: the detail keeps 放射科 alone, the list shows it.
        val unbind = arrayListOf<View>().also { detail.window.decorView.findViewsWithText(it, "解绑", View.FIND_VIEWS_WITH_TEXT) }
        unbind[0].performClick()
        AppRun.settle()
        Work4Steps.tapInDialog("立即解绑")
        TaskSteps.until { AppRun.describe(detail).let { !it.contains("心内科") && it.contains("放射科") } }
        assertEquals("解绑成功", AppRun.lastToast())
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("放射科"))
        TaskSteps.until { AppRun.describe(list).contains("刘医生 (139****0101)\n  放射科") }

        // The list's department filter (the building picker lists departments here): 急诊科's nurse alone.
        DataBindingUtil.getBinding<ActivityCustomerProfileListBinding>(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .choiceBuildings.performClick()
        val departments = AppRun.follow(list).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(departments).contains("急诊科") }
        Work4Steps.tap(departments, "急诊科")
        Work4Steps.tap(departments, "确定")
        Work4Steps.returnTo(list, departments)
        TaskSteps.until { AppRun.describe(list).let { !it.contains("刘医生") && it.contains("周护士") } }
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("周护士 (139****0102)\n  急诊科"))

        // The house archives' hospital branch: a room's detail shows its department info.
        Work4Steps.tap(main, "房屋档案")
        val houses = AppRun.follow(main).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(houses).contains("门诊楼1层诊室1") }
        Work4Steps.tap(houses, "门诊楼1层诊室1")
        val room = AppRun.follow(houses).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(room).let { it.contains("MZ-0101") && it.contains("心内科门诊") } }
        // The hospital's filter menu (hosp_house_list) lists its use states.
        houses.findViewById<View>(R.id.house_filter).performClick()
        TaskSteps.until { TaskSteps.inPopup("空置") != null }

        // 代客报事 in the hospital, which keeps no customers' orders, opens 员工报事: an order of her own.
        Work4Steps.tap(main, "代客报事")
        val form = AppRun.follow(main)
        assertTrue(form.javaClass.name, form is CreateWorkOrderByEmployeeActivity)
        TaskSteps.until { AppRun.describe(form).contains("仁和医院") }
        // The problem description is required: left empty, the form is refused.
        val submit = form.findViewById<View>(com.belberio.norvatro.task.R.id.btnPositive)
        assertFalse("submit with no problem description", submit.isEnabled)
        submit.performClick()
        AppRun.settle()
        assertNull(shadowOf(form).nextStartedActivity)
        val fields = Work4Steps.views(form.window.decorView).first { it is RecyclerView && it.isShown } as RecyclerView
        fields.scrollToPosition(fields.adapter!!.itemCount - 1)
        AppRun.settle()
        (Work4Steps.views(form.window.decorView).first { it is EditText && it.isShown } as EditText).setText("急诊科走廊灯不亮")
        AppRun.settle()
        submit.performClick()
        val success = AppRun.follow(form)
        assertTrue(success.javaClass.name, success is CreateWorkOrderSuccessV2Activity)
        // The work-order tab's 全部 lists it.
        Work4Steps.tap(main, main.getString(com.belberio.norvatro.R.string.task))
        Work4Steps.tap(main, "全部")
        TaskSteps.until {
            (Work4Steps.views(main.window.decorView).first { it is RecyclerView && it.isShown && it.parent !is ViewPager2 } as RecyclerView)
                .let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppRun.settle()
            AppRun.describe(main).contains("急诊科走廊灯不亮")
        }
        // Its detail opens and reads its 类型.
        Work4Steps.tap(main, "急诊科走廊灯不亮")
        val filed = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(filed).contains("报修") }
    }

    /** Binds the customer of [detail] to [department], picked from the sheet after searching [key]. */
    private fun bind(detail: Activity, key: String?, department: String) {
        AppRun.settle()
        Work4Steps.tap(detail, "绑定科室")
        val bind = AppRun.follow(detail).also { AppRun.settle() }
        assertTrue(bind.javaClass.name, bind is DepartmentBindActivity)
        assertFalse(AppRun.describe(bind), Work4Steps.shown(bind, "保存").isEnabled)
        Work4Steps.tap(bind, "选择科室")
        AppRun.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        TaskSteps.until { arrayListOf<View>().also { sheet.findViewsWithText(it, "急诊科", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        if (key != null) {
            sheet.findViewById<EditText>(R.id.etSearch).setText(key)
            AppRun.settle()
            assertTrue(arrayListOf<View>().also { sheet.findViewsWithText(it, "急诊科", View.FIND_VIEWS_WITH_TEXT) }.isEmpty())
        }
        Work4Steps.tapInDialog(department)
        AppRun.settle()
        assertTrue(AppRun.describe(bind), Work4Steps.shown(bind, "保存").isEnabled)
        Work4Steps.tap(bind, "保存")
        TaskSteps.until { bind.isFinishing }
        assertEquals("绑定成功", AppRun.lastToast())
    }
}
