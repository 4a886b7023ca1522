package com.belberio.norvatro.work.arrearsPushHelper

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.profile.PhoneAlbum
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.tapInDialog
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The arrears list's 筛选 narrows the customers listed and 重置 brings them back. An arrears reminder record
 * from a customer's one-key page: the record sheet can't be submitted
 * without a picture, nor with a time later than now; the album's photo, uploaded to the object store, goes with it, and the house's
 * reminders then list it with its picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ArrearsReminderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aReminderWithAPhotoIsListedWithIt() {
        PhoneAlbum.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val main = loggedIn()
        tap(main, "欠费催缴")
        val list = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(list).let { it.contains("王芳") && it.contains("陈强") } }
        // 筛选: 含违约金 and 确定 keep 王芳, whose bill carries a penalty, and drop 陈强; 重置 brings him back.
        tap(list, "筛选")
        AppRun.settle()
        TaskSteps.tapInPopup("含违约金")
        TaskSteps.tapInPopup("确定")
        TaskSteps.until { AppRun.describe(list).let { it.contains("王芳") && !it.contains("陈强") } }
        tap(list, "筛选")
        AppRun.settle()
        TaskSteps.tapInPopup("重置")
        TaskSteps.until { AppRun.describe(list).contains("陈强") }
        tap(list, "催缴")
        val oneKey = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(oneKey).contains("本季度已催缴0次") }
        tap(oneKey, "本季度已催缴0次")
        val records = AppRun.follow(oneKey).also { AppRun.settle() }
        tap(records, "新增催缴记录")
        AppRun.settle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val submit = views(sheet).first { it is TextView && it.text.toString() == "提交" }
        TaskSteps.until { views(sheet).any { it is TextView && it.text.toString() == "王芳" && it.isShown } }
        assertFalse(submit.isEnabled)
        views(sheet).first { it is FrameLayout && it.isShown && it.hasOnClickListeners() }.performClick()
        AppRun.settle()
        tapInDialog("从手机相册选择")
        PhoneAlbum.pickPhoto(records)
        TaskSteps.until { submit.isEnabled }
        // The reminder's time is picked on the picker's wheels: a year ahead is refused, this year's time goes.
        fun pickYear(by: Int) {
            sheet.findViewById<View>(R.id.tvRightValue).performClick()
            AppRun.settle()
            val picker = ShadowDialog.getLatestDialog().window!!.decorView
            (picker.findViewById<ViewGroup>(R.id.timePicker).getChildAt(0) as WheelView).apply { currentItem += by }
            picker.findViewById<View>(R.id.confirmText).performClick()
            AppRun.settle()
        }
        pickYear(1)
        submit.performClick()
        AppRun.settle()
        assertEquals("选择时间不可大于当前时间", AppRun.lastToast())
        pickYear(-1)
        submit.performClick()
        TaskSteps.until { AppRun.describe(records).contains("催缴函 - 企微") }
        assertEquals("催缴记录已添加", AppRun.lastToast())
        val row = views(records.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "催缴函 - 企微" }.parent as View
        assertEquals(1, row.findViewById<RecyclerView>(R.id.annexList).childCount)
    }
}
