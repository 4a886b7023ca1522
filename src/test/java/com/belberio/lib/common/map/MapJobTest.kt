package com.belberio.lib.common.map

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.R
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.open
import joy.common.Location
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map from the start: a work order reported with a place on the map (W002) opens the map on that place. */
@RunWith(RobolectricTestRunner::class)
class MapJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun aWorkOrdersPlaceOpensOnTheMap() {
        val detail = open(loggedIn(), "/task/work_order/go/details") { it.withString("work_order_id", "W002") }
        repeat(50) { if (detail.findViewById<TextView>(R.id.problemLocationContent)?.text.isNullOrEmpty()) AppRun.settle() }
        val place = detail.findViewById<TextView>(R.id.problemLocationContent)
        assertEquals("滨江花园2栋电梯厅", place.text.toString())
        (place.text as Spanned).getSpans(0, place.text.length, ClickableSpan::class.java).single().onClick(place)
        // The map screen itself can't be made here: the served map SDK's engine is a native Android library.
        val map = AppRun.nextStarted(detail)!!
        assertEquals(MapViewActivity::class.java.name, map.component?.className)
        assertEquals(Location("滨江花园2栋电梯厅", "滨江花园2栋电梯厅", "22.5333", "113.9305"), map.getSerializableExtra("mapResult"))
    }
}
