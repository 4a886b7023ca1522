/*
 * Shows the performance appraisal detail screen for a routed task: onCreate first fills taskId
 * from the intent extras through ARouter injection, then renders the Compose screen in
 * NorvaTroTheme with that id.
 */
package com.belberio.norvatro.work.appraisal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.compose.theme.NorvaTroTheme
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/work/go/performance_review/detail")
class PerformanceAppraisalDetailActivity : ComponentActivity() {

    @Autowired(name = "taskId")
    @JvmField
    var taskId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the @Autowired fields from the route's extras
        ARouter.getInstance().inject(this)

        setContent {
            NorvaTroTheme {
                // taskId is still null here when the route supplied none, and the screen receives
                // it unchanged.
                PerformanceAppraisalDetailScreen(taskId = taskId)
            }
        }
    }
}
