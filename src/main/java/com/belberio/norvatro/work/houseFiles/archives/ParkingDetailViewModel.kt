/*
 * Loads everything the detail screen shows for one parking space: basic info, arrears pushes, a
 * paged customer list and administrator info, each from its own request into LiveData. The
 * requests read parkingId and houseId, so set both (reload does this) before loadData. The
 * customer list lives in a lazily built adapter, whose load-more listener calls back into
 * requestCustomersInfo(true) and whose page counter that method reads. Item taps open customer
 * detail only when the community service grants "customer_detail".
 */
package com.belberio.norvatro.work.houseFiles.archives

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging2.setPageData
import app.service.lazy.ProviderLazy
import app.util.ToastHelper
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsPushListModel
import com.belberio.norvatro.work.houseFiles.api.bean.HouseNetHolderResponse
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingCustomerRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingDetailRequest
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingDetailResponse
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import work.adapter.ParkingCustomerAdapter

class ParkingDetailViewModel : ViewModel() {

    /**
     * Resolved through ProviderLazy on first access; in this class only the item click handler
     * reads it.
     */
    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)
    var parkingId: String? = null
    var houseId: String? = null
    /**
     * Only requestBaseInfo changes this, so it tracks the base-info request alone, not the other
     * three.
     */
    val loading = MutableLiveData(false)

    //基本信息
    val parkingDetail: MutableLiveData<ParkingDetailResponse> = MutableLiveData()

    //欠费推送
    val arrearsPushList = MutableLiveData<ArrearsPushListModel>()

    /**
     * Only requestArrearsInfo writes here, with the server message of an unsuccessful response.
     */
    val message = MutableLiveData("")

    val parkingNetInfo: MutableLiveData<HouseNetHolderResponse> =
        MutableLiveData<HouseNetHolderResponse>()

    val userAdapter: ParkingCustomerAdapter by lazy {
        ParkingCustomerAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                // Passes true so the page is not reset and the next page is appended.
                requestCustomersInfo(true)
            }
            setOnItemClickListener { _, _, index ->
                val info = getItem(index)
                // 拥有详情权限才可以跳转
                if (communityService.isCommunityValid("customer_detail")) {
                    ARouter.getInstance()
                        .build("/work/assets/customer/detail")
                        .withSerializable("custId", info.custId)
                        .navigation()
                } else {
                    ToastHelper.show("无权查看客户详细信息")
                }
            }
        }
    }
    val hasMore = MutableLiveData(false)

    /**
     * Starts four requests in turn; none uses another's result.
     */
    fun loadData() {
        requestBaseInfo()
        requestCustomersInfo()
        requestArrearsInfo()
        requestParkingNetInfo()
    }

    fun requestArrearsInfo() {
        HouseWorkApi.api
            .getArrearsPushList(houseId ?: "", parkingId ?: "")
            .onEach {
                // Unsuccessful responses still reach the collector below, so arrearsPushList is
                // set from them too.
                if (!it.isSuccess()) {
                    message.value = it.message
                }
            }
            .collectIn(viewModelScope) {
                arrearsPushList.value = it.data
            }
    }

    fun requestBaseInfo() {
        HouseWorkApi.api
            .getParkingDetail(ParkingDetailRequest(parkingId))
            .onStart { loading.value = true }
            .onCompletion { loading.value = false }
            .catch { loading.value = false }
            .collectIn(viewModelScope) {
                parkingDetail.value = it.data
            }
    }

    fun requestCustomersInfo(loadMore: Boolean = false) {
        // A fresh load resets to the first page; load-more sends whatever pageNum the adapter
        // currently holds.
        if (!loadMore) {
            userAdapter.pageInfo.resetPage()
        }
        HouseWorkApi.api
            .listParkingCustomers(
                ParkingCustomerRequest(
                    parkingId, userAdapter.pageInfo.pageNum, userAdapter.pageInfo.pageSize
                )
            ).filter {
                it.isSuccess()
            }.mapNotNull {
                it.data
            }.collectIn(viewModelScope) {
                // !loadMore makes setPageData replace the list on a fresh load and append on
                // load-more.
                userAdapter.setPageData(it, !loadMore, onEmptyChanged = { hasMore ->
                    if (hasMore) {
                        userAdapter.setList(emptyList())
                    }
                    this@ParkingDetailViewModel.hasMore.value = hasMore
                })
            }
    }

    fun requestParkingNetInfo() {
        // Has no filter or catch, so a response with null data clears parkingNetInfo.
        HouseWorkApi.api.getParkingAdministrator(parkingId.orEmpty())
            .collectIn(viewModelScope) {
                parkingNetInfo.value = it.data
            }

    }

    /**
     * Stores both ids before loadData, because every request reads them.
     */
    fun reload(parkingId: String, houseId: String) {
        this.parkingId = parkingId
        this.houseId = houseId
        loadData()
    }
}
