/*
 * Loads the current community's departments into a selectable list and binds the chosen one to a
 * house. init must run first: it records the house id, reads the community from the
 * router-provided service, and starts the list request. Tapping a row stores it in selectedItem.
 * onSave sends that item's key with the house id and customer type, and on success posts a
 * bind-success event on the bus. Both requests toggle saveLoading while they run.
 */
package com.belberio.norvatro.work.houseFiles.view

import adapter.DepartmentAdapter
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.work.api.HouseWorkApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.houseFiles.api.bean.BindDeptRequest
import com.belberio.norvatro.work.houseFiles.api.bean.DepartmentItemResponse
import com.belberio.norvatro.work.houseFiles.api.bean.DeptRequest
import com.belberio.lib.common.adapter.bean.ChoiceItem
import com.belberio.lib.common.constant.HospitalCustType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.bindLoading
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import app.util.ToastHelper

class DepartmentBindViewModel : ViewModel() {

    /**
     * Set only by init and sent as-is in the bind request, so it may be null.
     */
    private var houseId: String? = null

    /**
     * Holds the last successful list as choice items; a failed request leaves it unchanged but
     * empties the adapter.
     */
    var departmentItems: List<ChoiceItem<DepartmentItemResponse>>? = null

    val saveLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val community: MutableLiveData<Community> = MutableLiveData()

    val loading = MutableLiveData(false)

    val selectedItem = MutableLiveData<ChoiceItem<DepartmentItemResponse>>()

    /**
     * Not reassigned in this class, so every bind request carries the staff type value.
     */
    private var custType: Int = HospitalCustType.STAFF.value

    /**
     * Built on first access; its click listener copies the tapped row into selectedItem, the only
     * place this class sets the selection.
     */
    val adapter by lazy {
        DepartmentAdapter<DepartmentItemResponse>().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                selectedItem.value = item
            }
        }
    }

    fun init(houseId: String?) {
        this.houseId = houseId
        val communityService =
            ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
        community.value = communityService.getCommunity()
        getDepartmentInfo()
    }

    fun getDepartmentInfo() {
        // Failed responses are logged, clear the list and show their message, then are filtered
        // out, so only successful non-null data reaches the collector.
        HouseWorkApi.api.getDeptList(community.value?.communityId, "")
            .onEach {
                if (!it.isSuccess()) {
                    Logger.e("DepartmentBindViewModel", "searchDepartmentInfo failed:" + it.message)
                    adapter.setList(emptyList())
                    ToastHelper.showToastWithError(it.message)
                }
            }
            .filter { it.isSuccess() }
            .mapNotNull { it.data }
            .bindLoading(saveLoading)
            .collectIn(viewModelScope) {
                // The key is the id as text, so id 12 becomes "12"; a missing name becomes an
                // empty title.
                departmentItems = it.map { response ->
                    ChoiceItem(
                        key = response.id.toString(),
                        title = response.name ?: "",
                        item = response
                    )
                }
                adapter.setList(departmentItems)
            }

    }

    fun onSave(view: View) {
        // If no row was tapped this is null, and the request goes out with a null department key.
        val selectedItem = selectedItem.value
        HouseWorkApi.api
            .bindHospitalDepts(BindDeptRequest(listOf(DeptRequest(houseId, selectedItem?.key, custType))))
            .bindLoading(saveLoading)
            .collectIn(viewModelScope) {
                // On success it shows a toast and posts the bind-success event string on the bus;
                // otherwise it logs and shows the server message.
                if (it.isOk) {
                    ToastHelper.showToastWithError("绑定成功")
                    EventBus.post("event_dept_bind_success")
                } else {
                    Logger.e("DepartmentBindViewModel", "bindDept failed:" + it.message)
                    ToastHelper.showToastWithError(it.message)
                }
            }
    }
}
