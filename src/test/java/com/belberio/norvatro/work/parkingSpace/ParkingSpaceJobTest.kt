package com.belberio.norvatro.work.parkingSpace

import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Parking spaces (job 26) from the workbench: the community's monthly cards by state, the card that
 * ends this month, and its customer's arrears page from the customer's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ParkingSpaceJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theWorkbenchListsTheCardsEndingThisMonthAndChasesTheirCustomer() {
        val main = loggedIn()
        tap(main, "车位管理")
        val list = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(list).contains("本月过期·1") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("已过期1"))
        assertTrue(shown, shown.contains("B1-020") && shown.contains("粤B22222") && shown.contains("2026-12-31到期"))
        tap(list, "陈强 139****0002")
        val oneKey = AppRun.follow(list).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(oneKey).contains("13900000002") }
        val owes = AppRun.describe(oneKey)
        assertTrue(owes, owes.contains("陈强") && owes.contains("13900000002"))
    }
}
