/*
 * Holds the state of an organization picker. fetchOrgList asks for one page of organizations,
 * optionally under a parent orgId or filtered by a keyword, and publishes the result through
 * LiveData together with loading and error flags. Tapping an item only updates selectedOrg, while
 * selectOrgAndRequest also loads the children of that item. The reset and confirm clicks post
 * named EventBus events, and the confirm event carries the current selection wrapped in a
 * ConsumableEvent.
 */
package com.belberio.norvatro.work.dataBoard

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class OrganizationViewModel : ViewModel() {
    val orgList = MutableLiveData<List<OrgInfo>?>(null)
    var orgs: MutableList<OrgInfo> = mutableListOf()
    var total: Int = 0
        private set
    val loading = MutableLiveData(false)
    var errorVisible = MutableLiveData<Boolean?>(false)
    /**
     * Starts as an OrgInfo built from three empty strings rather than null, and onResetClick sets
     * it to null.
     */
    val selectedOrg = MutableLiveData<OrgInfo?>(OrgInfo("", "", ""))
    val currentOrg: OrgInfo?
        get() = selectedOrg.value

    val keyword = MutableLiveData("")

    /** True while the list shows search results instead of one level's children. */
    val searchMode = MutableLiveData(false)

    fun fetchOrgList(orgId: String? = null, keyword: String? = null, page: Int = 1, pageSize: Int = 20) {
        DataBoardApi.service.fetchOrgList(OrganizationRequest(page, pageSize, orgId, keyword))
            .filter {
                // total is set from the response's pages value before the success check, so a
                // failure with no data sets it to 0.
                total = it.data?.pages ?: 0
                if (!it.isSuccess) {
                    // On failure loading is cleared and the error state is shown.
                    loading.value = false
                    errorVisible.value = true
                    Logger.error("OrganizationViewModel", "organList e:" + it.message)
                }
                // Failed responses stop here, so orgList keeps its previous value while the error
                // state is visible.
                it.isSuccess
            }
            .mapNotNull { it.data }
            .collectIn(viewModelScope) {
                loading.value = false
                errorVisible.value = false
                // A success with a null list publishes an empty list, which lets observers tell a
                // loaded empty result from the initial null.
                orgList.value = it.list ?: emptyList()
            }
    }

    fun onResetClick(view: View) {
        selectedOrg.value = null
        EventBus.post(EVENT_ORGANIZATION_RESET)
    }

    fun onOrgItemClick(item: OrgInfo) {
        selectedOrg.value = item
    }

    fun selectOrgAndRequest(item: OrgInfo?) {
        selectedOrg.value = item
        // A null item fetches with no orgId and still clears the selection.
        fetchOrgList(item?.orgId)
    }

    fun onSelectClick(view: View) {
        EventBus.post(EVENT_ORGANIZATION_SELECT, ConsumableEvent(selectedOrg.value))
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
        const val EVENT_ORGANIZATION_SELECT = "organization_select"
        const val EVENT_ORGANIZATION_RESET = "organization_reset"
    }
}
