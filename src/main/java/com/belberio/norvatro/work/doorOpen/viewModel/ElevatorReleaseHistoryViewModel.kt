/*
 * Supplies paged elevator release records for the current community, optionally filtered to one
 * date. The Pager builds a new BasePagingSource on each invalidation, and its params builder reads
 * the community id and the selected date at request time. Changing the date therefore invalidates
 * the last source, and the next source queries with the new value. The flow is cached in
 * viewModelScope, so collecting it again reuses loaded pages.
 */
package com.belberio.norvatro.work.doorOpen.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.doorOpen.model.ElevatorReleaseRecord
import com.belberio.norvatro.work.doorOpen.net.DoorOpenApiService
import com.belberio.lib.common.compose.paging.BasePagingSource
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.network.apiCall
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ElevatorReleaseHistoryViewModel : ViewModel() {

    private val communityService by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
    }

    /**
     * Read on every page request; it falls back to an empty string when no community is set.
     */
    private val communityId: String
        get() = communityService.getCommunity()?.communityId.orEmpty()

    /** null = 全部日期 */
    private val selectedDate = MutableStateFlow<LocalDate?>(null)
    val selectedDateFlow: StateFlow<LocalDate?> = selectedDate.asStateFlow()

    fun setSelectedDate(date: LocalDate?) {
        // An equal date returns early, so selecting the same date again does not reload the list.
        if (selectedDate.value != date) {
            pagingSource?.invalidate()
            selectedDate.value = date
        }
    }

    /**
     * Holds the most recently created source so setSelectedDate can invalidate it; it stays null
     * until the Pager first builds one.
     */
    private var pagingSource: BasePagingSource<Map<String, String>, ElevatorReleaseRecord>? = null

    /**
     * The first request asks for 20 rows like every later page, and the next page is fetched when
     * the list is one item from its end.
     */
    val records: Flow<PagingData<ElevatorReleaseRecord>> = Pager(
        config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE
        ),
        pagingSourceFactory = {
            BasePagingSource(
                paramsBuilder = { pageNum, pageSize ->
                    buildMap {
                        put("communityId", communityId)
                        put("pageNum", pageNum.toString())
                        put("pageSize", pageSize.toString())
                        // A null date leaves out operateDate so that records from all dates are
                        // returned; otherwise the date is sent in ISO yyyy-MM-dd form.
                        val d = selectedDate.value
                        if (d != null) {
                            put("operateDate", d.format(DateTimeFormatter.ISO_LOCAL_DATE))
                        }
                    }
                },
                apiCall = { params ->
                    apiCall { DoorOpenApiService.service.queryElevatorReleaseRecords(params) }
                },
                loggerTag = "ElevReleaseHistory"
            ).also { pagingSource = it }
        }
    ).flow.cachedIn(viewModelScope)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
