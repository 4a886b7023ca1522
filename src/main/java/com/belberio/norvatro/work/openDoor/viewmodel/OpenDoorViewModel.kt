/*
 * Holds the state of a door-access screen as LiveData fields plus a device-list adapter, and fills
 * that state from network calls. onCommunityChanged stores the chosen community's values and
 * starts requestAccessControl. That request's flow sets the current entry, the secondary list and
 * the selected Bluetooth entry, then passes devices to the adapter through updateDeviceList. The
 * expanded flag decides whether the adapter gets two devices or all of them. onTopDoor sends a pin
 * or unpin request in viewModelScope and reports the outcome through topDoorResult and
 * toastMessage.
 */
package com.belberio.norvatro.work.openDoor.viewmodel

import adapter.DoorListAdapter
import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CommonService
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.belberio.norvatro.work.openDoor.model.AccessControlBean
import com.belberio.norvatro.work.openDoor.model.OnTopRequest
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class OpenDoorViewModel : ViewModel() {
    val communityName = MutableLiveData<String>()
    val communityAddress = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    val showRequestError = MutableLiveData<Boolean>()
    val selectedTab = MutableLiveData(0)
    val toastMessage = MutableLiveData<String>()
    val topDoorResult = MutableLiveData<Boolean>(false)
    val switchState = MutableLiveData<Boolean>(false)
    val hasMultipleDevices = MutableLiveData<Boolean>(false)
    val expanded = MutableLiveData<Boolean>(false) // 控制列表项个数

    // 创建一个适配器实例
    val mainDoorAdapter by lazy {
        DoorListAdapter()
    }

    val currentAccessControl = MutableLiveData<AccessControlBean?>(null)
    val accessControlList = MutableLiveData<List<AccessControlBean>>()
    val selectedAccessControl = MutableLiveData<AccessControlBean?>(null)

    /**
     * Resolved through ARouter on first access and then cached for the life of this ViewModel, so
     * a later change in the count is not seen here.
     */
    val communityCount by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java).getCommunityCount()
    }

    private val commonService by lazy {
        NetworkCentral.get().createService(CommonService::class.java)
    }

    fun showEmpty() {
        showEmptyState.value = true
    }

    /**
     * When expanded is true the full device list is used; otherwise, or when that list is null,
     * the elvis falls back to the first two devices. Example: with five devices, collapsed passes
     * two and expanded passes five; with no current entry both give null.
     */
    fun updateDeviceList() {
        val list = if (expanded.value == true) {
            currentAccessControl.value?.devices
        } else {
            null
        } ?: currentAccessControl.value?.devices?.take(2)
        // toList() hands over a new list rather than the devices list itself.
        mainDoorAdapter.h1(list?.toList())
    }

    fun setExpanded(isExpanded: Boolean) {
        expanded.value = isExpanded
        // The flag is stored first so that updateDeviceList reads the new value when it picks the
        // list.
        updateDeviceList()
        mainDoorAdapter.s()
    }

    fun onCommunityClick(view: View) {
        // 只有一个小区的情况，不做任何处理
        if (communityCount <= 1) {
            return
        }
        val context = view.context
        if (context !is Activity) return
        // The picked community comes back to the calling activity's result handling under request
        // code 291.
        ARouter.getInstance().build("/work/assets/community/select").navigation(context, 291)
    }

    fun onTopDoor(deviceId: String, isHighLight: Int) {
        val request = OnTopRequest(deviceId, isHighLight)
        // The connectivity check runs before launching, so an offline call only shows a toast and
        // sends nothing.
        if (!NetworkUtils.isConnected()) {
            Logger.e("OpenDoorViewModel", "onTopDoor connected false")
            toastMessage.value = "网络异常，请稍后重试"
            return
        }

        viewModelScope.launch {
            val result = apiCall {
                commonService.setDeviceOnTop(request)
            }
            if (result.isSuccessful()) {
                topDoorResult.value = true
                // An isHighLight of 1 is treated as pinning and any other value as unpinning.
                toastMessage.value = if (isHighLight == 1) "置顶成功" else "取消置顶成功"
            } else {
                Logger.e("OpenDoorViewModel", "setDeviceOnTop failed:" + result.code)
                topDoorResult.value = false
                toastMessage.value = result.message
            }
        }
    }

    fun requestAccessControl() {
        commonService.getAccessControlList(communityName.value)
            .onStart {
                loading.value = true
                // This only warns; the request still goes ahead.
                if (!NetworkUtils.isConnected()) {
                    toastMessage.value = "网络异常，请重新联网，下拉刷新"
                }
            }.catch {
                // An exception in the flow ends loading and shows the error state, leaving the
                // empty state as it was.
                loading.value = false
                showRequestError.value = true
            }.collectIn(viewModelScope) { rsp ->
                loading.value = false
                val data = rsp.data
                if (rsp.isSuccess() && !data.isNullOrEmpty()) {
                    // 显示有门禁
                    showEmptyState.value = false
                    showRequestError.value = false

                    // Only the first entry of type 0 becomes current; hasMultipleDevices is true
                    // above two devices, matching the two-item collapsed view.
                    val list = data.filter { it.type == 0 }
                    currentAccessControl.value = list.firstOrNull()
                    hasMultipleDevices.value = (currentAccessControl.value?.devices?.size ?: 0) > 2
                    updateDeviceList()
                    selectedTab.value = 0

                    accessControlList.value = data.filter { it.type == 1 }

                    // The Bluetooth entry is searched in the whole response, not only in the type
                    // 1 list, and is null when there is none.
                    val bluethoothDoor = data.firstOrNull { it.isBluetoothType }
                    bluethoothDoor?.refreshBTStatus()
                    selectedAccessControl.value = bluethoothDoor
                } else if (rsp.isSuccess()) {
                    // 显示无门禁
                    showEmptyState.value = true
                } else {
                    // 显示请求失败
                    showRequestError.value = true
                }
            }
    }

    fun onCommunityChanged(community: Community?) {
        Logger.d("OpenDoorViewModel", "")
        // A null community shows the empty state without making a request.
        if (community != null) {
            communityName.value = community.communityId
            communityAddress.value = community.communityName
            requestAccessControl()
        } else {
            showEmpty()
        }
    }

    fun refreshSelectedAccessControl() {
        val bean = selectedAccessControl.value
        bean?.refreshBTStatus()
        // Setting the same instance again still dispatches to observers, so views re-read the bean
        // after refreshBTStatus; with no bean it posts null.
        selectedAccessControl.value = bean
    }

    fun toggleSwitch() {
        // Relies on switchState being non-null; it starts as false, and the adapter receives the
        // value after the flip.
        switchState.value = !switchState.value!!
        mainDoorAdapter.setSwitchState(switchState.value!!)
    }

    companion object
}
