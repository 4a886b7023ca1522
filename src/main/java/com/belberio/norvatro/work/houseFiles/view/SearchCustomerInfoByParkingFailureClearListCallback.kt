package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse

/** 为 true 时清空客户列表。 */
internal class SearchCustomerInfoByParkingFailureClearListCallback(private val activity: HouseArchivesListSearchActivity) : Function1<Boolean, Unit> {
    /**
     * Does the same as SearchCustomerInfoByParkingClearListCallback. When false, the customer list stays
     * untouched.
     */
    public operator override fun invoke(shouldClear: Boolean): Unit {
        if (shouldClear) {
            // Replaces the customer adapter's content with an empty list rather than removing
            // items one by one.
            HouseArchivesListSearchActivity.getCustomerAdapterFrom(activity).setList(emptyList<CustomerBySearchResponse>())
        }
    }
}
