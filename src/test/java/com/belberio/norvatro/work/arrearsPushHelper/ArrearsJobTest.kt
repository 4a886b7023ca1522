package com.belberio.norvatro.work.arrearsPushHelper

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Arrears collection (job 20) from the workbench: the list of customers who owe, in the chosen
 * community, with the sums the stand-in's unpaid bills make; one customer's one-key page; a house's
 * prestore page with its prestore items, balance and arrears.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ArrearsJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theWorkbenchListsWhoOwesAndOpensACustomersHousesAndPrestore() {
        val main = loggedIn()
        tap(main, "欠费催缴")
        val list = AppRun.follow(main).also { AppRun.settle() }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("王芳") && shown.contains("579.17"))
        assertTrue(shown, shown.contains("陈强") && shown.contains("285.60"))
        // The first customer's 催缴 opens the one-key page.
        tap(list, "催缴")
        val oneKey = AppRun.follow(list).also { AppRun.settle() }
        val houses = AppRun.describe(oneKey)
        assertTrue(houses, houses.contains("王芳") && houses.contains("1栋1单元101") && houses.contains("欠费3笔"))
        tap(oneKey, "预存")
        val prestore = AppRun.follow(oneKey).also { AppRun.settle() }
        val items = AppRun.describe(prestore)
        assertTrue(items, items.contains("物业服务费") && items.contains("余额：￥100.00") && items.contains("欠费：￥542.37"))
    }
}
