/*
 * Loads one equipment detail through ChargeApiService and exposes it, with a loading flag, as
 * LiveData. loadDetail sets loading to true, and the collected response clears it. The response
 * then either publishes its data into detail or logs and toasts the error message.
 * openDeviceLogger reads the latest published detail, so it does nothing until a load has
 * succeeded. It then routes to the device logger page with the numeric equipment ID and name.
 */
package com.belberio.norvatro.work.equipment.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.equipment.model.EquipmentDetailItem
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import router.Router

class EquipmentDetailViewModel : ViewModel() {
    val detail = MutableLiveData<EquipmentDetailItem>()
    val loading = MutableLiveData(false)

    private fun requestDetail(id: String) {
        Logger.debug("HandleMonthlyCardDetailModel", "requestDetail id: $id")
        loading.setValue(true)
        ChargeApiService.getInstance()
            .getEquipmentDetail(id).collectIn(viewModelScope) { rsp ->
                loading.setValue(false)
                if (rsp.isSuccess) {
                    detail.setValue(rsp.data)
                } else {
                    Logger.error("HandleMonthlyCardDetailModel", rsp.message)
                    ToastHelper.showToast(rsp.message)
                }
            }
    }

    fun loadDetail(id: String) {
        requestDetail(id)
    }

    fun openDeviceLogger(view: View) {
        val data = detail.value ?: return
        val id = data.equipmentId
        val deviceId = id?.toIntOrNull()
        // An ID of "0" is rejected with a toast. A missing or non-numeric ID gives null, and the
        // let below skips navigation without any message.
        if (deviceId == 0) {
            ToastHelper.showToast("设备ID为空")
            return
        }

        deviceId?.let {
            Router.getInstance()
                .build("/work/go/device_management/logger")
                .withInt("deviceId", it)
                .withString("equipmentName", data.equipmentName)
                .navigation(view.context)
        }
    }
}
