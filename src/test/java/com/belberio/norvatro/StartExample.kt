package com.belberio.norvatro

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (left out of `mvn test`): starts the app from its launcher screen
 * against the stand-in server and prints each screen it shows. -Dagree=true taps "agree" on the
 * first start's agreement screen; -Droute=/group/path then opens that route.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            println("stand-in server at " + AppRun.server.baseUrl())
        }
    }

    @Test
    fun start() {
        var shown: Activity = AppRun.start()
        println(AppRun.describe(shown))
        if (shown is AgreementActivity && System.getProperty("agree") == "true") {
            shown.findViewById<View>(R.id.agree_button).performClick()
            shown = AppRun.follow(shown)
            println(AppRun.describe(shown))
        }
        System.getProperty("route")?.takeIf { it.isNotEmpty() }?.let {
            ARouter.getInstance().build(it).navigation(shown)
            println(AppRun.describe(AppRun.follow(shown)))
        }
    }
}
