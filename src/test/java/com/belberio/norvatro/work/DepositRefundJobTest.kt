package com.belberio.norvatro.work

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The deposit refund job (work part 2, job 21) from the app's start: the stand-in's staff user logs
 * in and opens the refund application for 101's decoration deposit as the deposit detail opens it.
 * Needs the work route group and the work mapper.
 */
@RunWith(RobolectricTestRunner::class)
class DepositRefundJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    private fun loggedIn(): Activity {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        assertEquals(MainActivity::class.java.name, setPassword(AppRun.follow(login), "Norva@2024"))
        return AppRun.follow(login)
    }

    /** The first shown view of a type, in layout order (the screens' bindings hold no ids for these). */
    private inline fun <reified T : View> Activity.first(): T = shown(window.decorView).first { it is T } as T

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    private fun open(from: Activity, route: String, build: (Postcard) -> Unit = {}): Activity {
        ARouter.getInstance().build(route).also(build).navigation(from)
        return AppRun.follow(from)
    }

    @Test
    fun depositRefundKeepsTheAmountWithinTheBalance() {
        val screen = open(loggedIn(), "/work/deposit/go/refund/apply") {
            it.withString(
                "RESULT_DATA",
                """{"communityId":"C001","communityName":"滨江花园","assetId":"H001","assetType":1,"assetName":"101","predepositAccountId":"DA001","predepositItemId":"P01","predepositItemName":"装修押金","depositMoney":"2000.00","availableBalance":"2000.00"}"""
            )
        }
        assertTrue(AppRun.describe(screen), AppRun.describe(screen).contains("装修押金"))
        val amount = screen.first<EditText>()
        amount.setText("2500")
        AppRun.settle()
        assertEquals("2000.0", amount.text.toString())
        amount.setText("")
        AppRun.settle()
        assertFalse(screen.first<Button>().isEnabled)
    }
}
