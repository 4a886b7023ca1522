/*
 * Holds the selected community and the employee face data for one screen, exposing both, plus
 * loading and error state, as LiveData. refresh first reapplies the current community, falling
 * back to Community.getAllCommunity() when none is set, then loads face info for that community's
 * id on the IO dispatcher and publishes the result on the main thread. Deleting a picture sends a
 * save request with the employee id and refreshes on success. initCommunity seeds the community
 * from the routed service, and onChoiceCommunity opens a selection screen only when more than one
 * community exists.
 */
package com.belberio.norvatro.profile.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.profile.api.EmployeeApiService
import com.belberio.norvatro.profile.bean.EmployeeFaceInfo
import com.belberio.norvatro.profile.bean.EmployeeFaceRequest
import com.belberio.norvatro.profile.bean.FaceInfo
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.ContextUtils
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import app.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Router

/**
 * 员工人像管理
 */
class EmployeeFaceViewModel : ViewModel() {

  /**
   * Resolved through the router on first access; the cast throws if navigation returns null or
   * another type.
   */
  val communityService: ICommunityService by lazy {
    Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService
  }

  val community = MutableLiveData<Community>()
  var loading = MutableLiveData(false)
  var errorMessage = MutableLiveData<String>()

  val employeeFaceInfo = MutableLiveData<EmployeeFaceInfo>()

  private fun setCommunity(community: Community?) {
    Logger.d(TAG, "setCommunity $community")
    if (community != null) {
      this.community.value = community
    } else {
      this.community.value = Community.getAllCommunity()
    }
  }

  fun onDeletePicture(info: FaceInfo?) {
    Logger.d(TAG, "onDeletePicture:$info")
    val empId = info?.empId
    viewModelScope.launch {
      val result = withContext(Dispatchers.IO) {
        // A delete is sent as a save request carrying only the employee id, so a null info sends a
        // null id.
        apiCall { EmployeeApiService.service.saveFaceInfo(EmployeeFaceRequest(empId)) }
      }
      val response = result.data
      // Success needs a successful call, a non-null body and its result flag set to true; anything
      // else shows the call's message.
      if (result.isSuccess() && response != null && response.result) {
        Logger.d(TAG, result.data.toString())

        refresh()
      } else {
        ToastHelper.showToastWithError(result.message)
      }
    }

  }

  fun refresh() {
    Logger.d(TAG, "refresh")
    // setCommunity runs first so that the fetch below reads the fallback community when none was
    // chosen.
    setCommunity(community.value)
    getEmployeeFaceInfo(community.value?.communityId)
  }

  fun getEmployeeFaceInfo(communityId: String?) {
    // An empty id stops the fetch, but a null id is still sent.
    if (communityId != null && communityId.length == 0) {
      return
    }
    loading.value = true
    viewModelScope.launch {
      val result = withContext(Dispatchers.IO) {
        apiCall { EmployeeApiService.service.getEmpPassInfo(communityId) }
      }
      // Cleared before the result is checked, so loading resets on both success and failure.
      loading.value = false

      if (result.isSuccess()) {
        // Logs the previous value, before it is replaced.
        Logger.d(TAG, employeeFaceInfo.value.toString())

        employeeFaceInfo.value = result.data
      } else {
        ToastHelper.showToastWithError(result.message)
        errorMessage.value = result.message
      }
    }
  }

  fun initCommunity() {
    Logger.d(TAG, "init")
    community.value = communityService.getCommunity()
  }

  fun onChoiceCommunity(view: View) {
    Logger.d(TAG, "onChoiceCommunity")
    // With one community or none there is nothing to choose, so no screen opens.
    if (communityService.getCommunityCount() <= 1) {
      return
    }
    val activity = ContextUtils.findActivity(view.context)
    activity?.let {
      // Opened for a result with request code 200; nothing opens if no activity is found for the
      // view's context.
      Router.getInstance().build("/work/assets/community/select").navigation(it, 200)
    }
  }

  companion object {
    private const val TAG = "EmployeeFaceViewModel"
  }
}
