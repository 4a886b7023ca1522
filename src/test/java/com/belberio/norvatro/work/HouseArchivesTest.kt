package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.common.databinding.PopupTopMenuWindowBinding
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.inPopup
import com.belberio.norvatro.task.TaskSteps.tapInPopup
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.houseFiles.view.HouseAddCustomerSuccessActivity
import com.belberio.norvatro.work.houseFiles.view.ParkingDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * House archives from the workbench's "房屋档案" item, in one run: the community's houses are
 * listed, its unit filter keeps one unit's houses (a reset, all) and its filter menu narrows them to one use state; a house's detail names its use state and grid keeper, lists its areas in a sheet (closed by 关闭), takes a memo (an empty remark is refused) and a new resident (the form
 * submits nothing without a name; its certificate type is picked from a sheet), and shows both afterwards (a new memo opens its detail), and its memo list (更多备忘) shows the memo done once it is edited and its detail marks it; the parking tab opens a place's
 * detail with its customer and dictionary names after its filter menu keeps the places in use, and its lot picker keeps one lot's places. The texts are the stand-in's seed and the input of this test.
 */
@RunWith(RobolectricTestRunner::class)
class HouseArchivesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /** What a house or parking detail shows once it shows [texts]: its header, then its customers (the list is scrolled to them). */
    private fun detail(list: Activity, name: String, vararg texts: String): Pair<Activity, String> {
        Work4Steps.tap(list, name)
        val detail = AppRun.follow(list).also { AppRun.settle() }
        val rows = detail.findViewById<RecyclerView>(R.id.refreshRecyclerView)
        var shown = ""
        until {
            rows.scrollToPosition(0)
            AppRun.settle()
            val header = AppRun.describe(detail)
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            AppRun.settle()
            shown = header + AppRun.describe(detail)
            texts.all(shown::contains)
        }
        return detail to shown
    }

    @Test
    fun houseArchiveJobs() {
        val main = Work4Steps.loggedIn()
        Work4Steps.tap(main, "房屋档案")
        val list = AppRun.follow(main).also { AppRun.settle() }
        until { AppRun.describe(list).contains("1栋1单元102") }
        var shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("1栋1单元101") && shown.contains("1栋1单元102"))

        // The unit filter (单元): 2栋1单元 picked of the community's units keeps its house alone; reset lists all again.
        fun units(vararg taps: String, kept: String, dropped: String) {
            list.findViewById<View>(R.id.tv_house).performClick()
            val units = AppRun.follow(list)
            until { AppRun.describe(units).contains("1栋1单元\n") }
            for (text in taps) Work4Steps.tap(units, text)
            Work4Steps.returnTo(list, units)
            until { AppRun.describe(list).let { it.contains(kept) && !it.contains(dropped) } }
        }
        units("2栋1单元", "确定", kept = "2栋1单元201", dropped = "1栋1单元101")
        units("重置", "确定", kept = "1栋1单元101", dropped = "2栋1单元201")

        // The filter menu (the stand-in's employee_house_list): rented houses only; the entry shows as active.
        fun pick(id: Int, option: String, kept: String, dropped: String) {
            val filter = list.findViewById<CheckedTextView>(id)
            filter.performClick()
            until { inPopup(option) != null }
            tapInPopup(option)
            DataBindingUtil.findBinding<PopupTopMenuWindowBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!.btnPositive.performClick()
            until { AppRun.describe(list).let { it.contains(kept) && !it.contains(dropped) } }
            assertTrue(filter.isChecked)
        }
        pick(R.id.house_filter, "出租", "1栋1单元102", "1栋1单元101")

        Work4Steps.tap(list, "1栋1单元102")
        val detail = AppRun.follow(list).also { AppRun.settle() }
        // The detail names its use state and its grid keeper (the butler of 1栋); the area link opens the sheet of its areas, which 关闭 closes.
        until { AppRun.describe(detail).contains("出租") }
        until { detail.findViewById<TextView>(R.id.tv_net_holder_name).let { it.isShown && it.text == "李娜" } }
        detail.findViewById<View>(R.id.tv_more_area).performClick()
        until { Work4Steps.views(ShadowDialog.getLatestDialog().window!!.decorView).any { it.isShown && (it as? TextView)?.text == "120.00㎡" } }
        Work4Steps.tapInDialog("关闭")
        until { !ShadowDialog.getLatestDialog().isShowing }
        Work4Steps.tap(detail, "新建备忘")
        val memo = AppRun.follow(detail)
        memo.findViewById<EditText>(R.id.inputNoteTitle).setText("门禁卡补办")
        assertFalse(memo.findViewById<TextView>(R.id.confirm_button).isEnabled)
        memo.findViewById<EditText>(R.id.inputRemark).setText("住户明早来物业中心领取")
        memo.findViewById<TextView>(R.id.confirm_button).performClick()
        // The memo goes to the stand-in from an IO thread; on its answer the app opens the new memo's detail.
        val memoDetail = AppRun.follow(memo).also { AppRun.settle() }
        assertTrue(AppRun.lastToast(), memo.isFinishing)
        until { AppRun.describe(memoDetail).contains("住户明早来物业中心领取") }

        Work4Steps.tap(detail, "添加住户")
        val add = AppRun.follow(detail).also { AppRun.settle() }
        val submit = add.findViewById<TextView>(R.id.toolbar_text_three)
        add.findViewById<EditText>(R.id.clearEditText).setText("13900000077")
        assertFalse(submit.isEnabled)
        add.findViewById<EditText>(R.id.formInput).setText("陈立")
        // 证件类型 is picked from the dictionary's sheet.
        Work4Steps.tap(add, "请选择")
        Work4Steps.tapInDialog("确定")
        until { AppRun.describe(add).contains("身份证") }
        submit.performClick()
        val done = AppRun.follow(add).also { AppRun.settle() }
        assertTrue(done.javaClass.name, done is HouseAddCustomerSuccessActivity)
        assertTrue(AppRun.describe(done), AppRun.describe(done).contains("客户陈立（+86 139****0077）已成功添加至1栋1单元102"))
        detail.finish()
        val (house, memo102) = detail(list, "1栋1单元102", "门禁卡补办", "陈立")
        assertTrue(memo102, memo102.contains("门禁卡补办") && memo102.contains("陈立"))
        // 更多备忘 lists the house's memos; the memo, marked done (完成) from its detail, is listed done.
        Work4Steps.tap(house, "更多备忘")
        val memos = AppRun.follow(house)
        until { AppRun.describe(memos).contains("门禁卡补办") }
        Work4Steps.tap(memos, "门禁卡补办")
        val memoOpened = AppRun.follow(memos)
        until { AppRun.describe(memoOpened).contains("住户明早来物业中心领取") }
        // 编辑 opens the memo's form; the edited remark shows in its detail, where 完成 marks it done.
        Work4Steps.tap(memoOpened, "编辑")
        val memoEdit = AppRun.follow(memoOpened).also { AppRun.settle() }
        memoEdit.findViewById<EditText>(R.id.inputRemark).setText("住户下午来领取")
        memoEdit.findViewById<TextView>(R.id.confirm_button).performClick()
        val memoDone = AppRun.follow(memoEdit)
        until { AppRun.describe(memoDone).contains("住户下午来领取") }
        Work4Steps.tap(memoDone, "完成")
        until { memoDone.isFinishing }
        // Back in the house, 更多备忘 lists it done.
        memos.finish()
        Work4Steps.tap(house, "更多备忘")
        val memosAgain = AppRun.follow(house)
        until { AppRun.describe(memosAgain).contains("门禁卡补办\n  已完成") }

        Work4Steps.tap(list, "车位")
        AppRun.settle()
        // The parking tab's own filter (employee_parking_list): places in use only.
        pick(R.id.parking_filter, "已使用", "B1-001", "B1-002")
        val (parking, place) = detail(list, "B1-001", "王芳", "已使用")
        assertTrue(parking.javaClass.name, parking is ParkingDetailActivity)
        shown = place
        // Its names come from the community's parking dictionaries.
        assertTrue(shown, listOf("B1-001", "王芳", "私家车位", "地下车位", "标准车位", "已使用").all(shown::contains))
        parking.finish()

        // The lot picker lists the community's lots; the surface lot keeps its own place alone.
        list.findViewById<View>(R.id.tvParking).performClick()
        until { inPopup("地下停车场") != null && inPopup("地面停车场") != null }
        tapInPopup("地面停车场")
        until { AppRun.describe(list).let { it.contains("DM-001") && !it.contains("B1-001") } }
    }
}
