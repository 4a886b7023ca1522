package com.belberio.norvatro.work

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Work part 3's screens from the app's start: the stand-in's staff user logs in, then each screen
 * opens by its route as the workbench menu item opens it, and shows what the stand-in holds.
 */
@RunWith(RobolectricTestRunner::class)
class WorkAreasTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun open(from: Activity, route: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Activity {
        ARouter.getInstance().build(route).also(build).navigation(from)
        return AppRun.follow(from)
    }

    /** Each screen opened from the same logged-in app (a test class starts the app once). */
    @Test
    fun screensShowWhatTheStandInHolds() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        assertEquals(MainActivity::class.java.name, setPassword(AppRun.follow(login), "Norva@2024"))
        val from = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppRun.settle()
        val faults = mutableListOf<String>()
        fun check(route: String, text: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}) {
            val shown = runCatching { AppRun.describe(open(from, route, build)) }.getOrElse { it.stackTraceToString().take(1500) }
            if (!shown.contains(text)) faults += "$route: no \"$text\" in\n$shown"
        }
        check("/work/go/knowledge/main", "停车月卡办理说明")
        check("/work/go/work_daily", "滨江花园 12月12日工作日报")
        check("/work/go/data_board/main", "DataBoardActivity")
        check("/work/go/quality_inspection", "11月园区环境品质检查")
        check("/work/door/go/door_open_main", "南门人行闸机")
        check("/work/go/evaluation/main", "管家服务评价")
        check("/work/go/meter_read/detail", "1栋101水表") {
            it.withString("deviceId", "M001").withString("communityId", "C001").withString("equipmentId", "2001")
        }
        check("/work/go/performance_review/list", "PerformanceAppraisalListActivity")
        assertTrue(faults.joinToString("\n\n"), faults.isEmpty())
    }
}
