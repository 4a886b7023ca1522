/*
 * Checks the launch path: a first start lands on AgreementActivity with the bundled init-tip page,
 * tapping agree stores agreement_agree_new and leads to LoginActivity, and a second start in the
 * same test skips the agreement.
 */
package com.belberio.norvatro

import android.view.View
import android.webkit.WebView
import com.belberio.norvatro.login.activity.LoginActivity
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading the lazy property starts the server once and sets norvatro.backend to its
            // URL before any screen starts.
            AppRun.server
        }
    }

    @Test
    fun firstStartAsksForAgreementThenEveryStartLeadsToLogin() {
        val agreement = AppRun.start()
        assertTrue(agreement.javaClass.name, agreement is AgreementActivity)
        val page = agreement.findViewById<WebView>(R.id.web_view)
        assertEquals("file:///android_asset/init-tip.html", shadowOf(page).lastLoadedUrl)

        agreement.findViewById<View>(R.id.agree_button).performClick()
        // follow runs the app until it stops starting screens, so the flag below is read only
        // after that.
        val next = AppRun.follow(agreement)

        assertTrue(SPUtils.getInstance().getBoolean("agreement_agree_new", false))
        assertTrue(next.javaClass.name, next is LoginActivity)

        // A later start goes past the agreement.
        val again = AppRun.start()
        assertTrue(again.javaClass.name, again is LoginActivity)
    }
}
