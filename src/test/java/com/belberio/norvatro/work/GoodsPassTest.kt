package com.belberio.norvatro.work

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.work.licence.LicenceDetailActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Goods release passes from the app's start: the stand-in's staff user logs in, picks the community
 * on the community switch, opens the pass list by the workbench route and a pass from the list.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsPassTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theListShowsTheCommunitysPassesAndOpensOne() {
        val main = Work4Steps.loggedIn()
        Work4Steps.pickCommunity(main, "滨江花园")
        val list = Work4Steps.open(main, "/work/go/goods/main")
        val shown = AppRun.describe(list)
        // The seed's two passes: house 101 waits for the property's audit, 201 is ready to use.
        assertTrue(shown, shown.contains("101\n  待审核") && shown.contains("201\n  待使用"))
        assertTrue(shown, !shown.contains("网络异常"))
        Work4Steps.tap(list, "101")
        val detail = AppRun.follow(list)
        assertTrue(detail.javaClass.name, detail is LicenceDetailActivity)
        assertTrue(AppRun.describe(detail), !AppRun.describe(detail).contains("暂无放行条"))
    }
}
