package com.belberio.norvatro.work.chargeRecord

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

/** Charge records (job 23) from the workbench: the community's records, one record's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChargeRecordJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun theWorkbenchListsTheRecordsAndOpensOne() {
        val main = loggedIn()
        tap(main, "收费记录")
        val list = AppRun.follow(main)
        TaskSteps.until { AppRun.describe(list).contains("2栋1单元201") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("1栋1单元102") && shown.contains("360.00"))
        assertTrue(shown, shown.contains("2栋1单元201") && shown.contains("42.30"))
        tap(list, "2栋1单元201")
        val detail = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(detail).contains("￥42.30") }
        val record = AppRun.describe(detail)
        assertTrue(record, record.contains("￥42.30") && record.contains("陈强") && record.contains("支付宝"))
    }
}
