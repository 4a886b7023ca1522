/*
 * Exposes a paged stream of pending appraisal tasks, loaded 20 per page by a new
 * PendingAppraisalPagingSource whenever the pager asks for one.
 */
package com.belberio.norvatro.work.appraisal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belberio.norvatro.work.appraisal.api.PendingAppraisalPagingSource
import com.belberio.norvatro.work.appraisal.api.PerformanceAppraisalTask
import kotlinx.coroutines.flow.Flow

@Suppress("detekt.MagicNumber")
class PerformanceAppraisalListViewModel : ViewModel() {
    /**
     * 待评价任务的分页数据
     */
    val appraisalTasks: Flow<PagingData<PerformanceAppraisalTask>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20),
        pagingSourceFactory = { PendingAppraisalPagingSource(20) }
    ).flow.cachedIn(viewModelScope)

    companion object
}
