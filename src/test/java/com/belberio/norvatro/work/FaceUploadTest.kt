package com.belberio.norvatro.work

import android.Manifest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.profile.PhoneAlbum
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.faceUpload.view.FaceUploadActivity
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
 * A resident's face from the app's start: the staff user finds no customer by 999, then house 101 by its number, opens its
 * household, picks 陈强 and a photo from the album (cropped square), and uploads it; the photo goes
 * to the object store, the stand-in keeps it as his face, and the household then shows it uploaded.
 * His own house 201, where he lives alone, shows no members.
 */
@RunWith(RobolectricTestRunner::class)
class FaceUploadTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aMembersFacePickedFromTheAlbumIsUploadedAndShown() {
        PhoneAlbum.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        Work4Steps.tap(main, "人脸采集")
        val faces = AppRun.follow(main).also { AppRun.settle() }
        faces.findViewById<EditText>(R.id.editKeyword).apply {
            // The search stays off while the keyword is empty.
            setText("1")
            setText("")
            assertFalse(faces.findViewById<View>(R.id.btnConfirm).isEnabled)
            setText("999")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // No customer matches 999: the result screen says so.
        val none = AppRun.follow(faces)
        TaskSteps.until { AppRun.describe(none).contains("搜索不到999相关的客户，换个关键词试试") }
        none.finish()
        faces.findViewById<EditText>(R.id.editKeyword).apply {
            setText("101")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val found = AppRun.follow(faces).also { AppRun.settle() }
        Work4Steps.tap(found, "王芳(13900000001)")
        Work4Steps.tap(found, "下一步")
        val house = AppRun.follow(found)
        TaskSteps.until { AppRun.describe(house).contains("陈强(13900000002)\n  租户\n  未上传") }

        Work4Steps.tap(house, "陈强(13900000002)")
        AppRun.settle()
        Work4Steps.tapInDialog("从相册选择")
        val upload = PhoneAlbum.pickPhoto(house)
        assertTrue(upload.javaClass.name, upload is FaceUploadActivity)
        Work4Steps.tap(upload, "上传")
        TaskSteps.until { upload.isFinishing }
        assertEquals("上传成功", AppRun.lastToast())

        TaskSteps.closed(upload, house)
        TaskSteps.until { AppRun.describe(house).contains("陈强(13900000002)\n  租户\n  已上传") }

        // 陈强 lives alone in 201: his house has no other members.
        house.finish()
        faces.findViewById<EditText>(R.id.editKeyword).apply {
            setText("201")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val alone = AppRun.follow(faces).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(alone).contains("陈强(13900000002)") }
        Work4Steps.tap(alone, "陈强(13900000002)")
        Work4Steps.tap(alone, "下一步")
        val empty = AppRun.follow(alone)
        TaskSteps.until { AppRun.describe(empty).contains("房屋暂无成员") }
    }
}
