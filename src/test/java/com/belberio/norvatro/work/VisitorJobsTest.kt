package com.belberio.norvatro.work

import com.belberio.norvatro.AppRun
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Visitors from the app's start: the stand-in's staff user logs in, picks the community, the
 * visitor list opens by the workbench route on its "to audit" tab, shows all records on the next,
 * and opens a record's detail.
 */
@RunWith(RobolectricTestRunner::class)
class VisitorJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theListShowsTheCommunitysVisitorsByTabAndOpensOne() {
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        val list = Work4Steps.open(main, "/work/go/visitor_access/list")
        // The list opens on its "to audit" tab: the seed's V001 waits for the property's audit.
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("周杰 · 搬家搬物\n  待审核"))
        Work4Steps.tap(list, "全部")
        AppRun.settle()
        assertTrue(AppRun.describe(list), AppRun.describe(list).contains("吴磊 · 亲友拜访\n  待到访"))
        Work4Steps.tap(list, "周杰 · 搬家搬物")
        val detail = AppRun.follow(list).also { AppRun.settle() }
        assertTrue(AppRun.describe(detail), AppRun.describe(detail).contains("周杰"))
    }
}
