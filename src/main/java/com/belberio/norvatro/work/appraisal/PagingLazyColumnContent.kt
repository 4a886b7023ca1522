/*
 * Fills a lazy list with paged appraisal tasks, each row opening its task's detail on tap. One
 * status row, chosen from the refresh load state, is appended after the items.
 */
package com.belberio.norvatro.work.appraisal

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.belberio.norvatro.work.appraisal.api.PerformanceAppraisalTask
import com.belberio.lib.utils.Logger

private class PagingLazyColumnContent(
    private val pagingItems: LazyPagingItems<PerformanceAppraisalTask>,
    private val context: Context
) {
    fun LazyListScope.LazyColumnContent() {
        // Keying rows by taskId keeps each row's state when pages load and indices shift.
        items(
            count = pagingItems.itemCount,
            key = pagingItems.itemKey { it.taskId() }
        ) { index ->
            val task = pagingItems[index]
            // Indexing pagingItems tells the pager which position is in view, which drives page
            // loading; a null entry renders nothing.
            if (task != null) {
                AppraisalTaskItem(
                    task = task,
                    onClick = {
                        Logger.d("PerformanceAppraisal", "点击任务: ${task.appraisalRelation}")
                        navigateToAppraisalDetail(context, task.taskId())
                    }
                )
            }
        }

        // Only refresh is checked, so a spinner or warning row appears during an initial load or
        // reload; append failures add no row.
        when (pagingItems.loadState.refresh) {
            is LoadState.Loading -> {
                item(content = { CircularProgressIndicator() })
            }

            is LoadState.Error -> {
                item(content = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) })
            }

            else -> {
                // 不做特殊处理，列表正常显示或为空
            }
        }
    }
}
