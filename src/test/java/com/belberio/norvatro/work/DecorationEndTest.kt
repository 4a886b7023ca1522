package com.belberio.norvatro.work

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.databinding.LayoutDecorateListItemBinding
import com.belberio.norvatro.work.decorate.DecorateProcessEndActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Ending a decoration from the app's start: the staff user keeps the list to 2栋's permits, opens 201's application record and calls its site manager from the list's
 * contact sheet, opens 201's permit from the list, ends it
 * from the detail's menu (submit waits for a type and a reason of three characters), and the detail
 * shows it ended; a note added on the detail (an empty one is refused) and one added on the notes
 * list both show there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DecorationEndTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aPermitIsEndedWithTypeAndReasonAndGetsNotes() {
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        Work4Steps.tap(main, "装修管理")
        val list = AppRun.follow(main).also { AppRun.settle() }
        // 201 waits for its procedures beside 1栋's 102; the building filter's 2栋 leaves 201 alone.
        TaskSteps.until { AppRun.describe(list).contains("1栋1单元102") }
        list.findViewById<View>(R.id.choice_building).performClick()
        val buildings = AppRun.follow(list).also { AppRun.settle() }
        Work4Steps.tap(buildings, "2栋")
        buildings.findViewById<View>(R.id.btnSave).performClick()
        TaskSteps.closed(buildings, list)
        TaskSteps.until { AppRun.describe(list).let { it.contains("2栋1单元201") && !it.contains("1栋1单元102") } }
        // The row's 去查看 opens its latest application record, the H5 application page.
        Work4Steps.tap(list, "去查看")
        val record = AppRun.follow(list)
        assertTrue(AppRun.describe(record), AppRun.describe(record).contains("application-detail?id=F002"))
        record.finish()
        // The row's phone icon lists the permit's contacts; with the phone permission a tap dials one.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        DataBindingUtil.findBinding<LayoutDecorateListItemBinding>(Work4Steps.shown(list, "2栋1单元201"))!!.imageView17.performClick()
        TaskSteps.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        Work4Steps.tapInDialog("施工负责人")
        assertEquals("tel:+8613900000002", shadowOf(app).nextStartedActivity.dataString)
        Work4Steps.tap(list, "2栋1单元201")
        val detail = AppRun.follow(list).also { AppRun.settle() }
        // The detail's info rows and its 前期手续 trace.
        TaskSteps.until { AppRun.describe(detail).let { it.contains("施工人数：") && it.contains("提交装修申请") } }
        Work4Steps.tapMenu(detail, "结束流程")
        val end = AppRun.follow(detail) as DecorateProcessEndActivity
        val form = end.viewBinding
        form.inputInfo.inputInfoEdit.setText("违规")
        Work4Steps.shown(end, "违规施工终止").performClick()
        assertFalse(form.doneButton.isEnabled)
        form.inputInfo.inputInfoEdit.setText("违规拆改承重墙")
        assertTrue(form.doneButton.isEnabled)
        Work4Steps.tap(end, "提交")
        TaskSteps.until { end.isFinishing }
        TaskSteps.until { AppRun.describe(detail).contains("2栋1单元201\n  滨江花园\n  已终止") }

        Work4Steps.tap(detail, "添加备注")
        Work4Steps.tapInDialog("添加")
        assertEquals("请输入备忘内容", AppRun.lastToast())
        note("业主已确认终止")
        TaskSteps.until { AppRun.describe(detail).contains("业主已确认终止") }
        Work4Steps.tap(detail, "更多备注")
        val notes = AppRun.follow(detail)
        Work4Steps.tap(notes, "添加备注")
        note("押金待退")
        TaskSteps.until { AppRun.describe(notes).contains("业主已确认终止") && AppRun.describe(notes).contains("押金待退") }
    }

    private fun note(text: String) {
        AppRun.settle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_memo_input).setText(text)
        Work4Steps.tapInDialog("添加")
    }
}
