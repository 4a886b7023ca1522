package com.belberio.norvatro.task

import android.app.Activity
import com.belberio.norvatro.AppRun
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Steps the work-order job tests share: a screen that closes hands its result back to the one that opened it. */
object TaskSteps {
    /** The [screen] has finished: its result goes to [opener] (onActivityResult), which then runs. */
    fun closed(screen: Activity, opener: Activity): Activity {
        assertTrue(AppRun.describe(screen), screen.isFinishing)
        val shadow = shadowOf(screen)
        shadowOf(opener).receiveResult(screen.intent, shadow.resultCode, shadow.resultIntent)
        AppRun.settle()
        return opener
    }

    /** Lets the app run (its calls to the stand-in answer on other threads) until [shown] holds. */
    fun until(shown: () -> Boolean) {
        repeat(20) {
            if (shown()) return
            AppRun.settle()
        }
        fail("not shown after 12 s")
    }
}
