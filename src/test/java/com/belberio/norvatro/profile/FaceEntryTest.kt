package com.belberio.norvatro.profile

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FaceEntryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /**
     * From the profile tab: the employee picks a photo from the album (PictureSelector, cropped), uploads it to
     * the object store and saves it as the face; the stand-in keeps it, so the entry then offers 更新, and
     * deleting it offers 上传 again.
     */
    @Test
    fun employeeEntersHisFaceFromTheAlbumThenDeletesIt() {
        PhoneAlbum.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val main = Work4Steps.loggedIn()
        AppRun.settle()
        Work4Steps.tap(main, main.getString(R.string.mine))
        AppRun.settle()
        Work4Steps.tap(main, "人脸录入")
        val entry = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(entry).contains("张伟(13800000001)") }
        Work4Steps.tap(entry, "上传")
        AppRun.settle()
        Work4Steps.tapInDialog("从相册选择")
        val upload = PhoneAlbum.pickPhoto(entry)
        assertTrue(upload.javaClass.name, upload is FacesUploadActivity)
        // 上传 shows on the screen beside the photo, where its user taps it.
        val submit = Work4Steps.shown(upload, "上传")
        assertTrue(submit.getGlobalVisibleRect(android.graphics.Rect()))
        submit.performClick()
        TaskSteps.until { upload.isFinishing }
        assertEquals("上传成功", AppRun.lastToast())

        TaskSteps.closed(upload, entry)
        TaskSteps.until { AppRun.describe(entry).contains("更新") }
        Work4Steps.tap(entry, "更新")
        AppRun.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TaskSteps.until { AppRun.describe(entry).contains("上传") }

        // A workmate's face, entered by the manager and deleted again, leaves the workmate's row.
        Work4Steps.tap(entry, "帮TA录入")
        AppRun.settle()
        Work4Steps.tapInDialog("从相册选择")
        val helped = PhoneAlbum.pickPhoto(entry)
        Work4Steps.shown(helped, "上传").performClick()
        TaskSteps.until { helped.isFinishing }
        TaskSteps.closed(helped, entry)
        fun photos() = Work4Steps.views(entry.window.decorView).filter { it.id == ProfileIds.FACE_ITEM_PHOTO }
            .map { (it as ImageView).drawable }
        TaskSteps.until { photos().any { it is BitmapDrawable } }
        Work4Steps.tap(entry, "删除")
        AppRun.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TaskSteps.until { !AppRun.describe(entry).contains("删除") }
        assertTrue(photos().none { it is BitmapDrawable })

        // 个人信息's avatar, which shows, takes a photo from the album as the new picture.
        Work4Steps.tap(main, "个人信息")
        val info = AppRun.follow(main)
        val avatar = info.findViewById<android.view.View>(ProfileIds.headerAvatar)
        assertTrue(avatar.height > 0)
        avatar.performClick()
        AppRun.settle()
        Work4Steps.tapInDialog("从手机相册选择")
        PhoneAlbum.pickPhoto(info)
        TaskSteps.until { AppRun.lastToast() == "上传头像成功" }
    }
}
