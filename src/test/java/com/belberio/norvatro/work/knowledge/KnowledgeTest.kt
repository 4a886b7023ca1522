package com.belberio.norvatro.work.knowledge

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.init.module.DebugMenuTest.Companion.page
import com.belberio.norvatro.task.TaskSteps.closed
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.houseFiles.view.CommunitySwitchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The knowledge base from the workbench: the guides of the chosen community, newest first; another community
 * picked from its top bar (a pick left without choosing changes nothing); a guide opens as its web page.
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theGuidesOfTheCommunityOpenAsTheirPages() {
        val main = loggedIn()
        AppRun.settle()
        tap(main, "知识库")
        val guides = AppRun.follow(main)
        assertTrue(guides.javaClass.name, guides is KnowledgeActivity)
        until { AppRun.describe(guides).contains("停车月卡办理说明") }
        var shown = AppRun.describe(guides)
        assertTrue(shown, shown.indexOf("停车月卡办理说明") < shown.indexOf("装修申报办理指引") && !shown.contains("写字楼访客登记规范"))

        // The pick screen left without choosing: its empty result is dropped, the list stays.
        tap(guides, "滨江花园")
        var pick = AppRun.follow(guides)
        assertTrue(pick.javaClass.name, pick is CommunitySwitchActivity)
        pick.finish()
        closed(pick, guides)
        until { AppRun.describe(guides).contains("停车月卡办理说明") }

        tap(guides, "滨江花园")
        pick = AppRun.follow(guides)
        until { AppRun.describe(pick).contains("城西广场") }
        tap(pick, "城西广场")
        closed(pick, guides)
        until { AppRun.describe(guides).contains("写字楼访客登记规范") }
        shown = AppRun.describe(guides)
        assertTrue(shown, shown.contains("城西广场") && shown.contains("装修申报办理指引") && !shown.contains("停车月卡办理说明"))

        tap(guides, "写字楼访客登记规范")
        val article = AppRun.follow(guides)
        // The page gets the user's access token with it.
        assertEquals("https://h5.example.invalid/guide/G003", shadowOf(page(article.window.decorView)).lastLoadedUrl)
        assertTrue(article.intent.getStringExtra("access_token").orEmpty().isNotEmpty())
    }
}
