package com.belberio.norvatro.work

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.assets.customer.add.AddAssetsActivity
import com.belberio.norvatro.work.assets.customer.add.ModifyAssetsActivity
import com.belberio.norvatro.work.assets.customer.add.ModifyCustomerActivity
import com.belberio.norvatro.work.databinding.ActivityAssetsCustomerModifyBinding
import com.belberio.norvatro.work.databinding.ActivityCommonSearchListBinding
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileListBinding
import com.belberio.norvatro.work.evaluation.EvaluationDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Customer profiles from the workbench's "客户档案" item, in one run: the community's customers are
 * listed with their asset counts (houses and parking places), and by type, registration and building; a person's detail shows her phone (拨打电话 dials it), her house,
 * her latest evaluation (its card opens its detail), her butler's latest visit (its card opens its page) and her open work order, and no customer edit; her house asset is edited, and she, an owner, is not moved out; a house added
 * from the detail (save stays off until a house is picked: building, then house; the building list's search
 * sends no blank keyword and finds a house by its number), then a parking
 * place (its lot, then its number found by the picker's search), are counted in the list afterwards; a tenant is moved out of a
 * house. In another community an enterprise customer is renamed from the company directory's search
 * (a one-character keyword is refused) and listed under the new name.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerProfilesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun customerProfileJobs() {
        val main = Work4Steps.loggedIn()
        Work4Steps.tap(main, "客户档案")
        val list = AppRun.follow(main).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(list).contains("陈强 (139****0002)\n  2套资产") }
        var shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("王芳 (139****0001)\n  2套资产") && shown.contains("陈强 (139****0002)\n  2套资产"))
        // The list's filters: 租户 (客户类型) and then 未注册 keep 陈强 without 王芳; each is undone before the next.
        val filters = DataBindingUtil.getBinding<ActivityCustomerProfileListBinding>(list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        fun filtered(kept: String, dropped: String) = TaskSteps.until { AppRun.describe(list).let { kept in it && dropped !in it } }
        fun pick(filter: View, vararg taps: String) = filter.performClick().also { AppRun.settle(); taps.forEach(TaskSteps::tapInPopup) }
        for ((filter, choice, undo) in listOf(Triple(filters.choiceType, arrayOf("租户", "确定"), "重置"), Triple(filters.choiceRegister, arrayOf("未注册"), "全部"))) {
            pick(filter, *choice)
            filtered("陈强 (139****0002)", "王芳")
            pick(filter, undo)
            filtered("王芳 (139****0001)", "未注册")
        }

        // The list and the detail drop a second tap within half a second (AndroidUtil.isFastClick).
        val detail = detail(list, "王芳 (139****0001)")
        TaskSteps.until { AppRun.describe(detail).contains("1栋1单元101") }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("1栋1单元101") && !AppRun.describe(detail).contains("编辑客户"))
        // Her phone row: with the phone permission, 拨打电话 dials her.
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("13900000001"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        Work4Steps.tap(detail, "拨打电话")
        assertEquals("tel:13900000001", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
        // Her lower cards, scrolled to: her latest evaluation, her butler's latest visit, her open work order.
        val cards = detail.findViewById<RecyclerView>(R.id.rvReport)
        TaskSteps.until {
            val all = (0 until cards.adapter!!.itemCount).joinToString { cards.scrollToPosition(it); AppRun.settle(); AppRun.describe(detail) }
            all.contains("报修响应有点慢") && all.contains("上门回访：厨房漏水已报修") && all.contains("101室厨房漏水")
        }
        // Her evaluation's card opens its detail.
        (0 until cards.adapter!!.itemCount).first { cards.scrollToPosition(it); AppRun.settle(); AppRun.describe(detail).contains("报修响应有点慢") }
        Work4Steps.tap(detail, "报修响应有点慢")
        val evaluation = AppRun.follow(detail)
        assertTrue(evaluation.javaClass.name, evaluation is EvaluationDetailActivity)
        evaluation.finish()
        // Her butler's visit card opens the visit's page.
        (0 until cards.adapter!!.itemCount).first { cards.scrollToPosition(it); AppRun.settle(); AppRun.describe(detail).contains("上门回访：厨房漏水已报修") }
        Work4Steps.tap(detail, "上门回访：厨房漏水已报修，住户满意")
        val visit = AppRun.follow(detail)
        assertTrue(AppRun.describe(visit), AppRun.describe(visit).contains("[web] https://h5.example/h5/visit/1"))
        visit.finish()
        cards.scrollToPosition(0)
        AppRun.settle()
        Work4Steps.tap(detail, "编辑")
        val edit = AppRun.follow(detail).also { AppRun.settle() }
        assertTrue(edit.javaClass.name, edit is ModifyAssetsActivity)
        // Her mainland number (phoneType 0) with its +86 prefix.
        TaskSteps.until { AppRun.describe(edit).contains("王芳 (+86-139****0001)") }
        Work4Steps.tap(edit, "离开")
        // A click within 400 ms of the last one is dropped (ClickDebouncer).
        AppRun.settle()
        Work4Steps.tap(edit, "保存")
        // The save goes to the stand-in from an IO thread: its answer may take a few moments.
        repeat(50) { if (!edit.isFinishing) AppRun.settle() }
        assertTrue(AppRun.lastToast(), edit.isFinishing)
        repeat(50) { if (!AppRun.describe(detail).contains("滨江花园\n  离开")) AppRun.settle() }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("1栋1单元101\n  滨江花园\n  离开"))
        AppRun.settle()
        Work4Steps.tap(detail, "迁出")
        assertEquals("业主不支持迁出，请前往PC端操作过户。", AppRun.lastToast())

        AppRun.settle()
        Work4Steps.tap(detail, "添加资产")
        val add = AppRun.follow(detail).also { AppRun.settle() }
        assertTrue(add.javaClass.name, add is AddAssetsActivity)
        assertFalse(AppRun.describe(add), Work4Steps.shown(add, "保存").isEnabled)
        Work4Steps.tap(add, "选择房屋")
        val buildings = AppRun.follow(add).also { AppRun.settle() }
        // The house search: a blank keyword sends nothing (the stand-in would list every house), a house's number finds it.
        shadowOf(buildings).clickMenuItem(R.id.action_search)
        val findHouse = AppRun.follow(buildings)
        findHouse.findViewById<EditText>(R.id.inputView).apply { setText(""); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        AppRun.settle()
        assertFalse(AppRun.describe(findHouse), AppRun.describe(findHouse).contains("栋"))
        findHouse.findViewById<EditText>(R.id.inputView).apply { setText("201"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        TaskSteps.until { AppRun.describe(findHouse).contains("2栋1单元201") }
        findHouse.finish()
        AppRun.settle()
        Work4Steps.tap(buildings, "2栋")
        val houses = AppRun.follow(buildings).also { AppRun.settle() }
        Work4Steps.tap(houses, "201")
        AppRun.settle()
        assertTrue(AppRun.describe(houses), houses.isFinishing && buildings.isFinishing)
        assertTrue(AppRun.describe(add), Work4Steps.shown(add, "保存").isEnabled)
        Work4Steps.tap(add, "保存")
        repeat(50) { if (!add.isFinishing) AppRun.settle() }
        assertTrue(AppRun.lastToast(), add.isFinishing)
        repeat(50) { if (!AppRun.describe(list).contains("3套资产")) AppRun.settle() }
        shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("王芳 (139****0001)\n  3套资产"))
        // A parking place, picked by its lot, then by its number.
        AppRun.settle()
        Work4Steps.tap(detail, "添加资产")
        val addParking = AppRun.follow(detail).also { AppRun.settle() }
        Work4Steps.tap(addParking, "车位")
        AppRun.settle()
        Work4Steps.tap(addParking, "选择车位")
        val lots = AppRun.follow(addParking).also { AppRun.settle() }
        Work4Steps.tap(lots, "地下停车场")
        val places = AppRun.follow(lots).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(places).contains("B1-001") }
        // The lot's place is found through the picker's search (its number's digits).
        shadowOf(places).clickMenuItem(R.id.action_search)
        val find = AppRun.follow(places)
        find.findViewById<EditText>(R.id.inputView).apply { setText("002"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        TaskSteps.until { AppRun.describe(find).let { it.contains("B1-002") && !it.contains("B1-001") } }
        Work4Steps.tap(find, "B1-002")
        TaskSteps.until { find.isFinishing && places.isFinishing }
        Work4Steps.tap(addParking, "保存")
        repeat(50) { if (!addParking.isFinishing) AppRun.settle() }
        assertTrue(AppRun.lastToast(), addParking.isFinishing)
        repeat(50) { if (!AppRun.describe(list).contains("4套资产")) AppRun.settle() }
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("王芳 (139****0001)\n  4套资产"))

        detail.finish()
        val tenant = detail(list, "陈强 (139****0002)")
        TaskSteps.until { AppRun.describe(tenant).contains("2栋1单元201") }
        // The second row's move-out (2栋1单元201), confirmed: the house goes, the list counts one less.
        val moveOut = arrayListOf<View>().also { tenant.window.decorView.findViewsWithText(it, "迁出", View.FIND_VIEWS_WITH_TEXT) }
        moveOut[1].performClick()
        AppRun.settle()
        Work4Steps.tapInDialog("立即迁出")
        repeat(50) { if (AppRun.describe(tenant).contains("2栋1单元201")) AppRun.settle() }
        assertFalse(AppRun.describe(tenant), AppRun.describe(tenant).contains("2栋1单元201"))
        repeat(50) { if (!AppRun.describe(list).contains("陈强 (139****0002)\n  1套资产")) AppRun.settle() }
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("陈强 (139****0002)\n  1套资产"))

        Work4Steps.pickCommunity(main, "城西广场")
        Work4Steps.tap(main, "客户档案")
        val enterprises = AppRun.follow(main).also { AppRun.settle() }
        val enterprise = detail(enterprises, "星辰科技有限公司 (139****0003)")
        Work4Steps.tap(enterprise, "编辑客户")
        val modify = AppRun.follow(enterprise).also { AppRun.settle() }
        assertTrue(modify.javaClass.name, modify is ModifyCustomerActivity)
        val form = DataBindingUtil.getBinding<ActivityAssetsCustomerModifyBinding>(modify.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The company directory is open: the name is picked from it; a keyword needs two characters.
        Work4Steps.select(form.companyName)
        val search = AppRun.follow(modify).also { AppRun.settle() }
        val key = DataBindingUtil.getBinding<ActivityCommonSearchListBinding>(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.etSearch
        key.setText("星")
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("关键词长度不能小于2！", AppRun.lastToast())
        key.setText("星辰")
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        repeat(50) { if (!AppRun.describe(search).contains("星辰智能科技有限公司")) AppRun.settle() }
        Work4Steps.tap(search, "星辰智能科技有限公司")
        AppRun.settle()
        assertTrue(AppRun.describe(search), search.isFinishing)
        Work4Steps.tap(modify, "保存")
        repeat(50) { if (!modify.isFinishing) AppRun.settle() }
        assertTrue(AppRun.lastToast(), modify.isFinishing)
        repeat(50) { if (!AppRun.describe(enterprises).contains("星辰智能")) AppRun.settle() }
        assertTrue(AppRun.describe(enterprises), AppRun.describe(enterprises).contains("星辰智能科技有限公司 (139****0003)"))

        // The first list's building filter: 2栋 keeps 王芳 (201 is hers now) without 陈强, who left it.
        filters.choiceBuildings.performClick()
        val picker = AppRun.follow(list)
        Work4Steps.tap(picker, "2栋")
        Work4Steps.tap(picker, "确定")
        Work4Steps.returnTo(list, picker)
        filtered("王芳 (139****0001)", "陈强")
    }

    /** The detail of the customer tapped in the list. */
    private fun detail(list: Activity, name: String): Activity {
        AppRun.settle()
        Work4Steps.tap(list, name)
        return AppRun.follow(list).also { AppRun.settle(); AppRun.settle() }
    }
}
