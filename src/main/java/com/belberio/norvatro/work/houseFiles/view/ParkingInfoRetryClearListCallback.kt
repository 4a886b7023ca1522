/*
 * Callback taking a refresh flag: when true, the activity's parking list adapter is emptied; when
 * false, nothing changes.
 */
package com.belberio.norvatro.work.houseFiles.view

internal class ParkingInfoRetryClearListCallback(private val activity: HouseArchivesListSearchActivity) : (Boolean) -> Unit {
    override operator fun invoke(enableRefresh: Boolean) {
        if (enableRefresh) {
            HouseArchivesListSearchActivity.getParkingListAdapterFrom(activity).setList(emptyList())
        }
    }
}
