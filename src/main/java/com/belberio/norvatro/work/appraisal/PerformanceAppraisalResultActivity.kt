/*
 * Shows a result screen in the app theme, with title and subtitle taken from the launching
 * intent's "title" and "subTitle" extras.
 */
package com.belberio.norvatro.work.appraisal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.compose.theme.NorvaTroTheme

/**
 * 绩效评价操作结果统一展示页
 */
@Route(path = "/work/go/performance_review/result")
class PerformanceAppraisalResultActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or extra yields null, which is passed through unchanged to the screen.
        val title = intent?.getStringExtra("title")
        val subTitle = intent?.getStringExtra("subTitle")

        setContent {
            NorvaTroTheme {
                PerformanceAppraisalResultScreen(title = title, subTitle = subTitle)
            }
        }
    }
}
