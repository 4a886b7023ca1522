/*
 * Empties the house adapter of the activity when invoked with true, and does nothing for false.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse

/** 为 true 时清空房屋列表。 */
internal class SearchHouseInfoClearListCallback(private val activity: HouseArchivesListSearchActivity) : Function1<Boolean, Unit> {
    public operator override fun invoke(shouldClear: Boolean): Unit {
        if (shouldClear) {
            // Setting an empty list removes every house row shown.
            HouseArchivesListSearchActivity.getHouseAdapterFrom(activity).setList(emptyList<HouseBySearchResponse>())
        }
    }
}
