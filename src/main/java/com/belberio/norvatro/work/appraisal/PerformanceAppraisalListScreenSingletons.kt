/*
 * Keeps the appraisal list screen's fixed pieces of UI as lambdas in singleton vals, so each is
 * built once and passed by the same reference on every recomposition. The lambda types match their
 * slots. The back icons and an empty placeholder fit plain slots. A PaddingValues parameter lets
 * the empty state sit inside a scaffold's content area. LazyItemScope receivers let the loading
 * and load-more-error rows sit inside a lazy list.
 */
package com.belberio.norvatro.work.appraisal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belberio.lib.common.compose.ui.emptyState

/**
 * Composable lambdas cache for [PerformanceAppraisalListScreen].
 *
 * Provides stable lambda references to reduce unnecessary recompositions.
 */
object PerformanceAppraisalListScreenSingletons {
    /** Empty composable slot for PerformanceAppraisalListScreen. */
    val listPlaceholderLambda: @Composable () -> Unit = @Composable {}

    /** Back icon for PerformanceAppraisalListScreen. */
    val backIconLambda: @Composable () -> Unit = @Composable {
        // The tint is resolved from MaterialTheme when the icon composes, so it follows the theme
        // around the caller rather than being fixed at object creation.
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /** Empty state content for PerformanceAppraisalListScreen. */
    val emptyStateLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxSize comes before padding(innerPadding), so the box first takes the whole
            // area and then insets by the caller's padding. The message is therefore centred in
            // what remains, clear of any bars that padding accounts for.
            emptyState(
                text = "暂无数据"
            )
        }
    }

    /** Toolbar back icon for PerformanceAppraisalListScreen. */
    val toolbarBackIconLambda: @Composable () -> Unit = @Composable {
        // It renders the same icon, description and tint as backIconLambda, but as a separate val
        // the toolbar slot holds its own reference.
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /** Loading indicator item for PerformanceAppraisalListScreen. */
    val loadingIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 32dp indicator plus 16dp padding above and below makes this row about 32 + 16 +
            // 16 = 64dp tall, centred across the full list width.
            androidx.compose.material3.CircularProgressIndicator(
                modifier = Modifier.height(32.dp)
            )
        }
    }

    /** Load-more error item for PerformanceAppraisalListScreen. */
    val loadMoreErrorLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = "加载更多失败",
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.error
        )
    }
}
