package com.belberio.norvatro.work.houseFiles.view

import com.belberio.norvatro.work.houseFiles.api.bean.HouseBySearchResponse

/** 为 true 时清空房屋列表。 */
internal class SearchHouseInfoLambda4(private val activity: HouseArchivesListSearchActivity) : Function1<Boolean, Unit> {
    /**
     * Has the same behaviour as SearchHouseInfoLambda1: only true clears the house list.
     */
    public operator override fun invoke(shouldClear: Boolean): Unit {
        if (shouldClear) {
            HouseArchivesListSearchActivity.getHouseAdapterFrom(activity).setList(emptyList<HouseBySearchResponse>())
        }
    }
}
