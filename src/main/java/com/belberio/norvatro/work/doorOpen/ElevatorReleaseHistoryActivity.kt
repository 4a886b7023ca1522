/*
 * Registers a routed activity whose whole screen is the content composed by
 * ElevatorReleaseHistoryActivityKt.themePreview, called after super.onCreate, with no state of its
 * own.
 */
package com.belberio.norvatro.work.doorOpen

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/work/door/go/elevator_access_history")
class ElevatorReleaseHistoryActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElevatorReleaseHistoryActivityKt.themePreview()
        }
    }
}
