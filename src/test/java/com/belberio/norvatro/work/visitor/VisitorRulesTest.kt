/*
 * Three plain JUnit tests, with no Robolectric runner, check bean rules directly. Each test builds
 * its inputs by hand (Gson-parsed JSON, a shared RecordItem, enum values) and asserts what one
 * method returns for each case.
 */
package com.belberio.norvatro.work.visitor

import com.belberio.norvatro.work.visitor.bean.AutoLeverLift
import com.belberio.norvatro.work.visitor.bean.RecordItem
import com.belberio.norvatro.work.visitor.bean.RecordTaskItem
import com.belberio.norvatro.work.visitor.bean.VisitState
import com.belberio.norvatro.work.visitor.bean.VisitReason
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import res.ColorRes

/** The rules the visitor screens rest on: the car gate's auto lift, the record timeline and the status colours. */
class VisitorRulesTest {
    @Test
    fun theGateLiftsOnlyForFriendsMovesAndDecorationWhenTheConfigSaysSo() {
        // The config comes from JSON through Gson, so the flag is read under its JSON name
        // autoLeverLift.
        val on = Gson().fromJson("""{"autoLeverLift":true}""", AutoLeverLift::class.java)
        assertTrue(on.isLeverLiftAllowed(VisitReason.FRIEND.value))
        assertTrue(on.isLeverLiftAllowed(VisitReason.DECORATE.value))
        assertFalse(on.isLeverLiftAllowed(VisitReason.REPAIR.value))
        // A null visit reason gives false instead of failing.
        assertFalse(on.isLeverLiftAllowed(null))
        // With the flag absent, a reason allowed above is refused, so a missing flag counts as
        // off.
        assertFalse(Gson().fromJson("""{}""", AutoLeverLift::class.java).isLeverLiftAllowed(VisitReason.FRIEND.value))
    }

    @Test
    fun theRecordTimelineMarksTheOnlyTheFirstAndTheLastEntry() {
        // Every case shares this record and only the three flags differ, so each expected position
        // below comes from the flags.
        val record = RecordItem("到访", null, "2026-12-14 09:00", null)
        // All three flags set gives 0 and all clear gives 2; 1 and 3 each differ from the
        // all-clear case by a single flag.
        assertEquals(0, RecordTaskItem(record, true, true, true).getPosition())
        assertEquals(1, RecordTaskItem(record, false, true, false).getPosition())
        assertEquals(2, RecordTaskItem(record, false, false, false).getPosition())
        assertEquals(3, RecordTaskItem(record, false, false, true).getPosition())
    }

    @Test
    fun aStatusKeyPicksItsColour() {
        // The key is the state's value as a string; a key that matches no state falls back to
        // colorDefault.
        assertEquals(ColorRes.colorInProgress, VisitState.getStateColor(VisitState.AUDITING.value.toString()))
        assertEquals(ColorRes.colorActive, VisitState.getStateColor(VisitState.EFFECT.value.toString()))
        assertEquals(ColorRes.colorDefault, VisitState.getStateColor("unknown"))
    }
}
