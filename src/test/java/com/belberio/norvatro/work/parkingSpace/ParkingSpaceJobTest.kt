/*
 * Walks the parking-space screens from the workbench. It first waits for the list to load, checks
 * its tab counts and one card, then opens that card's customer and space from the list. It then
 * opens the search screen from the list's menu. A local helper runs every search by picking a type
 * in the pop-up by position, setting the text and firing the keyboard's search action. Each query
 * waits for its hit and checks that a card from another query is absent, so results left over from
 * the previous search would fail the test.
 */
package com.belberio.norvatro.work.parkingSpace

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.R
import com.belberio.norvatro.task.TaskSteps
import com.belberio.norvatro.work.Work4Steps.loggedIn
import com.belberio.norvatro.work.Work4Steps.tap
import com.belberio.norvatro.work.Work4Steps.views
import com.belberio.norvatro.work.databinding.ActivityParkingSpaceSearchBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Parking spaces from the workbench: the community's monthly cards by state, the card that
 * ends this month, its space's detail, and its customer's arrears page from the customer's name. The search finds a
 * customer by name and then his cards, a space by its number and a card by its plate.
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
        // The list loads asynchronously, so the test reads the screen only after the tab text
        // appears.
        TaskSteps.until { AppRun.describe(list).contains("本月过期·1") }
        val shown = AppRun.describe(list)
        assertTrue(shown, shown.contains("已过期1"))
        assertTrue(shown, shown.contains("B1-020") && shown.contains("粤B22222") && shown.contains("2026-12-31到期"))
        // The customer shows with a masked phone; the screen it opens shows the full number once
        // loaded.
        tap(list, "陈强 139****0002")
        val oneKey = AppRun.follow(list).also { AppRun.settle() }
        TaskSteps.until { AppRun.describe(oneKey).contains("13900000002") }
        val owes = AppRun.describe(oneKey)
        assertTrue(owes, owes.contains("陈强") && owes.contains("13900000002"))
        // The card opens its space's detail.
        tap(list, "B1-020")
        val detail = AppRun.follow(list)
        TaskSteps.until { AppRun.describe(detail).let { it.contains("B1-020") && it.contains("地下停车场") } }

        // clickMenuItem fires the menu item's handler without the menu being shown.
        shadowOf(list).clickMenuItem(R.id.search)
        val search = AppRun.follow(list).also { AppRun.settle() }
        // The binding of the content view's first child gives direct access to the type selector
        // and the search field.
        val bar = DataBindingUtil.getBinding<ActivityParkingSpaceSearchBinding>(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The type pop-up's rows: customer, space, plate.
        fun find(type: Int, key: String) {
            bar.searchTypeView.performClick()
            views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>()
                .first().let { it.performItemClick(it.getChildAt(type), type, type.toLong()) }
            bar.etSearch.setText(key)
            // The query is sent on the keyboard's search action; setting the text alone sends
            // nothing.
            bar.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        find(0, "陈强")
        TaskSteps.until { AppRun.describe(search).contains("陈强 (13900000002)") }
        // A name search lists matching customers first; picking one lists only that customer's
        // cards.
        tap(search, "陈强 (13900000002)")
        TaskSteps.until { AppRun.describe(search).let { it.contains("B1-020") && it.contains("粤B66666") } }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("粤B12345"))
        // A space number finds its card by plate, and the earlier customer's space is no longer
        // listed.
        find(1, "B1-018")
        TaskSteps.until { AppRun.describe(search).contains("粤B12345") }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("B1-020"))
        // A plate search finds the card on B1-020 and drops the card found in the space search.
        find(2, "粤B22222")
        TaskSteps.until { AppRun.describe(search).contains("B1-020") }
        assertFalse(AppRun.describe(search), AppRun.describe(search).contains("粤B12345"))
    }
}
