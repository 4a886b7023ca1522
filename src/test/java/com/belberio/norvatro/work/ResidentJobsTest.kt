package com.belberio.norvatro.work

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.R
import com.belberio.norvatro.work.authCheck.AuthCheckDetailActivity
import com.belberio.norvatro.work.decorate.DecorateDetailActivity
import com.belberio.norvatro.work.faceUpload.view.CustomerSelectActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Owner authentication review, decoration permits, residents' faces and register invitations from
 * the app's start: the stand-in's staff user logs in, picks the community, opens each list by its
 * workbench item and an item from it. The texts are the stand-in's seed.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun eachListShowsTheCommunitysItemsAndOpensOne() {
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        // Each list opens from its workbench item.
        fun item(main: android.app.Activity, title: String) = Work4Steps.tap(main, title).let { AppRun.follow(main).also { AppRun.settle() } }

        val auth = item(main, "认证审核")
        until { AppRun.describe(auth).contains("赵敏（139****0012）") }
        var shown = AppRun.describe(auth)
        assertTrue(shown, shown.contains("刘洋（139****0011）") && shown.contains("赵敏（139****0012）"))
        Work4Steps.tap(auth, "刘洋（139****0011）")
        val authDetail = AppRun.follow(auth).also { AppRun.settle() }
        assertTrue(authDetail.javaClass.name, authDetail is AuthCheckDetailActivity)
        until { AppRun.describe(authDetail).contains("刘洋") }

        val decoration = item(main, "装修管理")
        until { AppRun.describe(decoration).contains("2栋1单元201\n  申请中") }
        Work4Steps.tap(decoration, "2栋1单元201")
        val permit = AppRun.follow(decoration).also { AppRun.settle() }
        assertTrue(permit.javaClass.name, permit is DecorateDetailActivity)
        until { AppRun.describe(permit).contains("2栋1单元201") }

        val faces = item(main, "人脸采集")
        faces.findViewById<EditText>(R.id.editKeyword).apply {
            setText("王芳")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val found = AppRun.follow(faces).also { AppRun.settle() }
        assertTrue(found.javaClass.name, found is CustomerSelectActivity)
        // The resident found by name, with the house whose faces can be uploaded.
        until { AppRun.describe(found).contains("王芳(13900000001)\n  1栋1单元101") }

        val invite = item(main, "邀请注册")
        until { AppRun.describe(invite).contains("1栋 1单元 101") }
        shown = AppRun.describe(invite)
        assertTrue(shown, shown.contains("1栋 1单元 101") && shown.contains("待邀请"))
    }
}
