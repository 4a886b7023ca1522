/*
 * Acts as a (Boolean) -> Unit function that empties the customer adapter of the given activity.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.CustomerBySearchResponse

/** 为 true 时清空客户列表。 */
internal class SearchCustomerInfoByParkingClearListCallback(private val activity: HouseArchivesListSearchActivity) : Function1<Boolean, Unit> {
    public operator override fun invoke(shouldClear: Boolean): Unit {
        if (shouldClear) {
            // Setting an empty list removes every shown customer, and false leaves the list as it
            // is.
            HouseArchivesListSearchActivity.getCustomerAdapterFrom(activity).setList(emptyList<CustomerBySearchResponse>())
        }
    }
}
