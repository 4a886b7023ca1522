package com.belberio.norvatro.work.meterRead

import com.belberio.norvatro.work.meterRead.api.MeterReadRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The month a reading belongs to, as the reading dialog shows it and as the server takes it. */
class MeterReadRequestTest {
    private fun request() = MeterReadRequest(
        deviceId = "M001", meterType = 1, currentReading = "130.2", lastLogId = "L0", lastReading = "120.5",
    )

    @Test
    fun theChosenMonthIsSentAsYearAndMonth() {
        val request = request()
        request.belongingTime = "2026年3月"
        assertEquals("2026-03", request.belongingTime)
        request.belongingTime = "2026年12月"
        assertEquals("2026-12", request.belongingTime)
        // a month the dialog could not have offered is dropped rather than sent
        request.belongingTime = "三月"
        assertNull(request.belongingTime)
    }

    @Test
    fun theServersDatesAreShownAsMonths() {
        val request = request()
        assertEquals("2026年11月", request.parseYearMonth("2026-11-05 10:00:00"))
        assertEquals("2026年03月", request.parseYearMonth("2026/3/9"))
        assertNull(request.parseYearMonth(" "))
        assertNull(request.parseYearMonth("later"))
    }
}
