/*
 * Backs a picker that lists either the buildings or the parking lots of the current community,
 * chosen by assetType. Assigning assetType calls refresh, which picks the matching request. Each
 * request toggles loadingState while it runs and maps its rows to CheckedItem before replacing the
 * shared adapter's list. Tapping a row opens the second-level selection route with the row's key,
 * title and the current asset type.
 */
package com.belberio.norvatro.work.assets.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.assets.api.bean.request.SearchParkListRequest
import com.belberio.norvatro.work.houseFiles.adpater.CheckedItem
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import house.adapter.CheckedItemAdapter
import app.work.api.HouseWorkApi

class AssetsSelectViewModel : ViewModel() {
    val loadingState = MutableLiveData(false)

    /**
     * Resolved once, on first access, from the community service, and kept for the ViewModel's
     * lifetime; it is null when no community is set.
     */
    val communityId by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
    }

    /**
     * The initializer writes the backing field without running the setter, so nothing loads until
     * assetType is assigned or refresh is called.
     */
    var assetType: Int = AssetsType.HOUSE.value
        set(value) {
            field = value
            // Runs on every assignment, even one that repeats the current value.
            refresh()
        }

    val adapter by lazy {
        CheckedItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                ARouter.getInstance().build("/work/assets/go/select/second")
                    .withString("assetId", item.key)
                    .withString("assetInfo", item.title)
                    .withInt("assetType", assetType)
                    .navigation()
            }
        }
    }

    fun refresh() {
        // Any other type value does nothing and leaves the current list as it is.
        when (assetType) {
            AssetsType.PARKING.value -> searchParkList()
            AssetsType.HOUSE.value -> searchHouseList()
        }
    }

    fun searchHouseList() {
        val api = HouseWorkApi.api
        api.listBuildingsPaged(
            HashMap<String, Any>().also { it["communityId"] = communityId ?: "" }
        )
            .bindLoading(loadingState)
            .collectIn(viewModelScope) { result ->
                val list = result.data?.map { CheckedItem(it.id, it.name) } ?: emptyList()
                adapter.setList(list)
            }
    }

    fun searchParkList() {
        val api = HouseWorkApi.api
        // Unlike the building request, a null community id is passed through unchanged here.
        val request = SearchParkListRequest(communityId)
        api.listParkingLots(request).bindLoading(loadingState).collectIn(viewModelScope) { result ->
            val list =
                result.data?.map { CheckedItem(it.parkingLotId.orEmpty(), it.name.orEmpty()) }
                    ?: emptyList()
            adapter.setList(list)
        }
    }

}
