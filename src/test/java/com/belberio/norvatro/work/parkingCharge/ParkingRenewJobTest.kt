package com.belberio.norvatro.work.parkingCharge

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Parking-card renewal (job 24) from the workbench: no search without a plate; a plate finds its
 * monthly card, whose renewal offers whole months at its monthly price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ParkingRenewJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aPlateFindsItsCardAndOpensItsRenewal() {
        val main = loggedIn()
        tap(main, "月卡续费")
        val search = AppRun.follow(main).also { AppRun.settle() }
        val button = search.findViewById<View>(R.id.btnSearch)
        assertFalse(button.isEnabled)
        views(search.window.decorView).first { it is EditText && it.isShown }.let { (it as EditText).setText("粤B 12345") }
        assertTrue(button.isEnabled)
        button.performClick()
        val list = AppRun.follow(search).also { AppRun.settle() }
        val cards = AppRun.describe(list)
        assertTrue(cards, cards.contains("粤B12345") && cards.contains("固定车位 B1-018") && cards.contains("2027-01-31到期"))
        tap(list, "续费")
        val charge = AppRun.follow(list).also { AppRun.settle() }
        // The renewal offers whole months at the card's 300.00 a month.
        val offer = AppRun.describe(charge)
        assertTrue(offer, offer.contains("2027-02-01~2027-04-30") && offer.contains("900.00元") && offer.contains("1800.00元"))
    }
}
