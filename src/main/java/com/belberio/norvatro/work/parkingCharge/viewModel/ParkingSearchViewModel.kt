/*
 * Backs the parking search screen by holding the selected community and a badge text for its
 * unpaid count. Setting a community triggers the count request only when the community service
 * reports the renew-order-record feature as valid. The remaining methods route to the parking
 * list, passing resultData, and to the order record screen, passing the community id.
 */
package com.belberio.norvatro.work.parkingCharge.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.extensions.collectIn
import router.Router

class ParkingSearchViewModel : ViewModel() {
    val community = MutableLiveData<Community>()

    var resultData: String? = null
    private val communityService =
        Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService

    /**
     * Evaluated once when the view model is constructed.
     */
    val renewOrderRecordEnabled =
        communityService.isCommunityValid("employee_parking_card_renew_order_record")
    val notPayCountText = MutableLiveData("")

    fun loadNotPayBillsCount() {
        // A missing community sends an empty id.
        ChargeApiService.getInstance().countParkingShares(community.value?.communityId.orEmpty())
            .collectIn(viewModelScope) {
                if (it.isSuccess) {
                    val count = it.data ?: 0
                    // A null count is treated as 0. For example, 5 gives "5", 0 or a negative
                    // count gives "", and 150 gives "99+". A failed response leaves the previous
                    // text unchanged.
                    when (count) {
                        in 1..99 -> notPayCountText.value = it.data.toString()
                        in Int.MIN_VALUE..0 -> notPayCountText.value = ""
                        else -> notPayCountText.value = "99+"
                    }
                }
            }
    }

    fun setCommunity(community: Community?) {
        this.community.value = community
        if (renewOrderRecordEnabled) {
            loadNotPayBillsCount()
        }
    }

    fun openParkingList() {
        Router.getInstance().build("/work/go/parking/list")
            .withString("RESULT_DATA", resultData)
            .navigation()
    }


    fun openParkingOrder(view: View) {
        Router.getInstance().build("/work/go/parking/order")
            .withString("communityId", community.value?.communityId)
            .navigation()
    }
}
