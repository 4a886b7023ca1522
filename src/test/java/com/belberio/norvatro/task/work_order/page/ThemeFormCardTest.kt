/*
 * Logs in through the phone and password screens, routes to the form-card demo, selects the 201
 * text component and the backfilled scenario, then checks the card's texts and the payload dialog.
 * The login, navigation and spinner steps must run in order, each settled before anything is read.
 * texts flattens a view tree into its strings, for both the card list and the dialog.
 */
package com.belberio.norvatro.task.work_order.page

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import com.belberio.norvatro.task.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The form-card demo (/task/theme/form/card): a component shown backfilled renders its card with
 * the sample value, and the check button previews, locally, the payload built from that value.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeFormCardTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    /**
     * Depth-first in child order, so a group holding "a" and a nested group with "b" gives [a, b];
     * null and non-text leaves add nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aBackfilledTextComponentShowsItsCardAndPreviewsItsPayload() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        val password = AppRun.follow(login)
        setPassword(password, "Norva@2024")
        val main = AppRun.follow(password)

        ARouter.getInstance().build("/task/theme/form/card").navigation(main)
        val demo = AppRun.follow(main)
        assertTrue(demo.javaClass.name, demo is ThemeFormCardActivity)

        val components = demo.findViewById<Spinner>(R.id.secondSpinner)
        // The index is found by label; first throws if no item matches.
        components.setSelection((0 until components.count).first { components.getItemAtPosition(it) == "201 · 文本" })
        // Selected by the enum's ordinal, so the spinner's items must follow Scenario's
        // declaration order.
        demo.findViewById<Spinner>(R.id.thirdSpinner).setSelection(WorkOrderFormDemoCatalogue.Scenario.BACKFILLED.ordinal)
        AppRun.settle()
        val card = texts(demo.findViewById(R.id.list))
        assertTrue(card.toString(), "201 · 文本" in card)

        demo.findViewById<View>(R.id.actionButton).performClick()
        AppRun.settle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Joined into one string so each JSON fragment is a substring check; a failing assert
        // prints the whole report.
        val report = texts(dialog.window!!.decorView).joinToString("\n")
        assertTrue(report, "\"componentId\": 201" in report)
        assertTrue(report, "\"demo_201\": \"演示文本（非真实工单）\"" in report)
        assertTrue(report, "\"formData\"" in report)
    }
}
