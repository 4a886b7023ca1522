/*
 * Callback taking a refresh flag: when it is true, the activity's customer adapter list is
 * emptied; when false, nothing changes.
 */
package com.belberio.norvatro.work.houseFiles.view

internal class CustomerSearchClearListCallback(private val activity: HouseArchivesListSearchActivity) : (Boolean) -> Unit {
    override operator fun invoke(enableRefresh: Boolean) {
        if (enableRefresh) {
            HouseArchivesListSearchActivity.getCustomerAdapterFrom(activity).setList(emptyList())
        }
    }
}
