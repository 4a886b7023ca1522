package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.work.Work4Steps.open
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Work part 3's screens from the app's start: the stand-in's staff user logs in (community 滨江花园
 * chosen at start), then each screen opens by its workbench route and shows what the stand-in
 * holds; the equipment ledger opens a device's detail, a daily report read is marked read.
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

    /** The shown view holding [text] and, up its parents, the row of its list. */
    private fun row(screen: Activity, text: String): View {
        var found: View? = null
        fun walk(v: View) {
            if (found == null && v.isShown && v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        var view = found ?: throw AssertionError("no \"$text\" in " + AppRun.describe(screen))
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** Each job from the same logged-in app (a test class starts the app once). */
    @Test
    fun screensShowWhatTheStandInHolds() {
        val main = Work4Steps.loggedIn()
        val faults = mutableListOf<String>()
        fun check(route: String, text: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}) {
            val shown = runCatching { AppRun.describe(open(main, route, build)) }.getOrElse { it.stackTraceToString().take(1500) }
            if (!shown.contains(text)) faults += "$route: no \"$text\" in\n$shown"
        }
        check("/work/go/meter_read/detail", "1栋101水表") {
            it.withString("deviceId", "M001").withString("communityId", "C001").withString("equipmentId", "2001")
        }
        check("/work/go/performance_review/list", "PerformanceAppraisalListActivity")
        assertTrue(faults.joinToString("\n\n"), faults.isEmpty())

        // Equipment ledger: the community's devices of the first category; a row opens the
        // device's detail with its base and manufacturer rows.
        val equipment = open(main, "/work/go/device_management/list")
        assertTrue(AppRun.describe(equipment), AppRun.describe(equipment).contains("SB-001"))
        tap(equipment, "1号生活水泵")
        val device = AppRun.describe(AppRun.follow(equipment))
        assertTrue(device, device.contains("1栋地下泵房") && device.contains("江南泵业") && device.contains("5.5kW"))

        // Daily reports: both reports sent to the user are unread; reading one marks it read.
        val reports = open(main, "/work/go/work_daily")
        val title = "滨江花园 12月12日工作日报"
        assertEquals(View.VISIBLE, row(reports, title).findViewById<View>(R.id.redDotView).visibility)
        tap(reports, title)
        val page = AppRun.describe(AppRun.follow(reports))
        assertTrue(page, page.contains("https://h5.example.invalid/daily/R001"))
        val again = open(main, "/work/go/work_daily")
        assertEquals(View.INVISIBLE, row(again, title).findViewById<View>(R.id.redDotView).visibility)
        assertEquals(View.VISIBLE, row(again, "滨江物业服务中心 12月12日经营日报").findViewById<View>(R.id.redDotView).visibility)
    }
}
