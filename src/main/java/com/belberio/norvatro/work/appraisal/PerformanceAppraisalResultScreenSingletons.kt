package com.belberio.norvatro.work.appraisal

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.belberio.norvatro.work.DrawableResIds

/**
 * Composable lambdas cache for [PerformanceAppraisalResultScreen].
 *
 * Provides stable lambda references to reduce unnecessary recompositions.
 */
object PerformanceAppraisalResultScreenSingletons {
    /** Empty composable slot for PerformanceAppraisalResultScreen. */
    val resultPlaceholderLambda: @Composable () -> Unit = @Composable {}

    /** Close icon for PerformanceAppraisalResultScreen. */
    val closeIconLambda: @Composable () -> Unit = @Composable {
        // The icon comes from a drawable resource rather than a vector, so swapping it means
        // changing the resource id.
        androidx.compose.material3.Icon(
            painter = painterResource(DrawableResIds.closeIcon),
            contentDescription = "关闭",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
