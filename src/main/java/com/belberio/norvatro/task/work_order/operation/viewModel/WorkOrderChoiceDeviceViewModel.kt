/*
 * Loads the devices a user can pick for a work order and sends the chosen one back to the calling
 * activity. Call setWorkOrderInfo before refresh, because refresh reads the stored source id and
 * community id and sends an empty string for any that is null.
 */
package com.belberio.norvatro.task.work_order.operation.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.adapter.ChoiceDeviceAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.ChoiceDeviceBean
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.CreateWorkOrderBean
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.launch

class WorkOrderChoiceDeviceViewModel(activity: BaseActivity) : ViewModel() {
    private var workOrderBean: CreateWorkOrderBean? = null
    private var sourceId : String? = null
    val loading = MutableLiveData(false)
    val searchKeyword = MutableLiveData("")
    val deviceList = MutableLiveData<List<ChoiceDeviceBean>>()
    val adapter: ChoiceDeviceAdapter by lazy {
        ChoiceDeviceAdapter().apply {
            // The item at position i is returned with result code 201 under the "problem_device"
            // extra, and then the activity closes.
            j1 { _, _, i ->
                val itemList = getItem(i)
                activity.setResult(
                    201,
                    Intent().putExtra("problem_device", itemList)
                )
                activity.finish()
            }
        }
    }

    fun reload() {
        refresh()
    }

    fun setWorkOrderInfo(workOrderBean:CreateWorkOrderBean?, sourceId:String?){
        this.workOrderBean = workOrderBean
        this.sourceId = sourceId
    }

    fun refresh() {
        loading.value = true
        viewModelScope.launch {
            val response = apiCall {
                WorkOrderApi.api.getEquipmentNameAndLocationName(sourceId.orEmpty(), searchKeyword.value.orEmpty(), workOrderBean?.community?.communityId.orEmpty())
            }
            // The flag is cleared before the success check, so the spinner also stops on failure.
            // On failure the list and the adapter keep their previous contents.
            loading.value = false
            if (response.isSuccess()) {
                deviceList.value = response.data?.toList()
                adapter.setList(response.data?.toList())
            }else{
                Logger.e("WorkOrderChoiceDeviceViewModel", response.message)
            }
        }

    }

    companion object
}
