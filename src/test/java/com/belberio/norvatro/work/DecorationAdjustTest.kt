package com.belberio.norvatro.work

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adjusting a decoration's process from the workbench's 装修管理: the staff user keeps the list to
 * one company's permits (the company choice opened again shows it checked), finds 101's permit
 * through the search (an empty keyword is refused); from the detail's toolbar menu its site manager is
 * renamed on the modify screen (a name of one character is refused) and its house contact picked from
 * the house's residents, and the screen opened again reads both back; it is then moved from construction
 * to acceptance (submit waits for a status, an opinion and a note of three characters), and the detail
 * shows it in acceptance.
 */
@RunWith(RobolectricTestRunner::class)
class DecorationAdjustTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aPermitFoundBySearchIsMovedToAcceptance() {
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        Work4Steps.tap(main, "装修管理")
        val list = AppRun.follow(main).also { AppRun.settle() }
        // The company filter's 美家装饰 keeps 102 and leaves out 201, which its owner decorates himself.
        TaskSteps.until { AppRun.describe(list).contains("2栋1单元201") }
        list.findViewById<View>(R.id.choice_company).performClick()
        val companies = AppRun.follow(list).also { AppRun.settle() }
        fun checked(screen: android.app.Activity) =
            Work4Steps.views(Work4Steps.shown(screen, "美家装饰").parent as View).filterIsInstance<CheckBox>().single().isChecked
        assertFalse(checked(companies))
        Work4Steps.tap(companies, "美家装饰")
        companies.findViewById<View>(R.id.btnSave).performClick()
        TaskSteps.closed(companies, list)
        TaskSteps.until { AppRun.describe(list).let { it.contains("1栋1单元102") && !it.contains("2栋1单元201") } }
        // Opened again, the choice shows 美家装饰 checked (the list hands its companies back in), so a tap would clear it.
        list.findViewById<View>(R.id.choice_company).performClick()
        val reopened = AppRun.follow(list).also { AppRun.settle() }
        TaskSteps.until { checked(reopened) }
        reopened.findViewById<View>(R.id.btnSave).performClick()
        TaskSteps.closed(reopened, list)
        TaskSteps.until { AppRun.describe(list).let { it.contains("1栋1单元102") && !it.contains("2栋1单元201") } }
        shadowOf(list).clickMenuItem(R.id.action_search)
        val search = AppRun.follow(list).also { AppRun.settle() }
        val keyword = search.findViewById<EditText>(R.id.et_serach)
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索内容", AppRun.lastToast())
        keyword.setText("101")
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TaskSteps.until { AppRun.describe(search).contains("1栋1单元101\n  施工中") }
        Work4Steps.tap(search, "1栋1单元101")
        val detail = AppRun.follow(search).also { AppRun.settle() }

        // Its site manager is changed on the modify screen (a one-character name is refused).
        Work4Steps.tapMenu(detail, "修改信息")
        val modify = AppRun.follow(detail).also { AppRun.settle() }
        val manager = modify.findViewById<EditText>(R.id.editTextOnSitName)
        manager.setText("王")
        Work4Steps.tap(modify, "保存")
        assertEquals("装修公司负责人姓名长度为2-30", AppRun.lastToast())
        AppRun.settle()
        manager.setText("王建国")
        // The house contact is picked from the house's residents (the sheet's 陈强).
        modify.findViewById<View>(R.id.btnHomeContact).performClick()
        TaskSteps.until { runCatching { Work4Steps.tapInDialog("陈强") }.isSuccess }
        assertEquals("13900000002", modify.findViewById<EditText>(R.id.housePhoneText).text.toString())
        Work4Steps.tap(modify, "保存")
        TaskSteps.until { AppRun.lastToast() == "修改成功" }
        // The stand-in keeps him: the screen opened again reads him back.
        Work4Steps.tapMenu(detail, "修改信息")
        val again = AppRun.follow(detail).also { AppRun.settle() }
        TaskSteps.until { again.findViewById<EditText>(R.id.editTextOnSitName).text.toString() == "王建国" }
        assertEquals("陈强", again.findViewById<EditText>(R.id.homeContactContent).text.toString())

        Work4Steps.tapMenu(detail, "调整流程")
        val adjust = AppRun.follow(detail).also { AppRun.settle() }
        val submit = adjust.findViewById<View>(R.id.confirm_button)
        Work4Steps.tap(adjust, "验收中")
        Work4Steps.shown(adjust, "审核通过").performClick()
        adjust.findViewById<EditText>(R.id.detail_edit).setText("验收")
        assertFalse(submit.isEnabled)
        adjust.findViewById<EditText>(R.id.detail_edit).setText("施工完成待验收")
        assertTrue(submit.isEnabled)
        Work4Steps.tap(adjust, "提交")
        TaskSteps.until { adjust.isFinishing }
        TaskSteps.until { AppRun.describe(detail).contains("1栋1单元101\n  滨江花园\n  验收中") }
    }
}
