package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse

/** 为 true 时清空房屋列表。 */
internal class SearchHouseInfoFailureClearListCallback(private val activity: HouseArchivesListSearchActivity) : Function1<Boolean, Unit> {
    /**
     * Has the same behaviour as SearchHouseInfoClearListCallback: only true clears the house list.
     */
    public operator override fun invoke(shouldClear: Boolean): Unit {
        if (shouldClear) {
            HouseArchivesListSearchActivity.getHouseAdapterFrom(activity).setList(emptyList<HouseBySearchResponse>())
        }
    }
}
