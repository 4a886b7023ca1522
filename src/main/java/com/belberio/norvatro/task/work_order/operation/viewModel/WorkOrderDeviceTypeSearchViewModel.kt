/*
 * Backs a device type search screen: refresh sends the current keyword to the work-order API off
 * the main thread, sets loading around the call, and fills the lazily built adapter on success.
 * Tapping a result hands it back to the activity's caller and closes the activity.
 */
package com.belberio.norvatro.task.work_order.operation.viewModel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.task.adapter.DeviceTypeSearchAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderDeviceTypeSearchViewModel(
    activity: BaseActivity
) : ViewModel() {

    var keyword = MutableLiveData("")

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val adapter by lazy {
        DeviceTypeSearchAdapter().apply {
            // Tapping an item returns the chosen device type to the caller
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                // The caller must read the result under this same extra key.
                val intent = Intent().putExtra("device_type_and_search", bean)
                activity.setResult(201, intent)
                activity.finish()
            }
        }
    }

    fun refresh() {
        loading.value = true
        viewModelScope.launch {
            // A thrown error is logged and turned into a failed result, so the coroutine carries
            // on and loading is reset below.
            val resp = withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    WorkOrderApi.api.findDeviceCategory(keyword.value.orEmpty())
                }.onFailure {
                    Logger.error("apiCall", "request error", it)
                }.getOrElse {
                    ApiException.from(it).toResponseResult()
                }
            }

            loading.value = false
            if (resp.isSuccess()) {
                adapter.setList(resp.data?.toMutableList())
            } else {
                Logger.log(
                    "WorkOrderDeviceTypeSearchViewModel",
                    resp.message
                )
            }
        }
    }

    fun search() {
        // Search reruns the same request with the current keyword.
        refresh()
    }

    companion object {

    }

}
