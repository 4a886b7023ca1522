/*
 * Holds the state behind an auth-check detail screen. It loads one record by id into detail and
 * status, tracks request progress in loadingState, and can resubmit the loaded record. Each
 * request is a flow: a filter shows errors or sets the error state and drops failed responses,
 * then the data is collected in viewModelScope. Call initDetail first, because submitAuthCheck and
 * both click handlers read detail.value, and submitAuthCheck sends nothing while that value is
 * null.
 */
package com.belberio.norvatro.work.authCheck

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.service.lazy.ProviderLazy
import app.util.ToastHelper
import com.blankj.utilcode.util.Utils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.authCheck.model.AuthApprovalBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckRequest
import com.belberio.norvatro.work.authCheck.model.OwnerListItemBean
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import router.Router

class AuthCheckDetailViewModel : ViewModel() {

    private val communityService by ProviderLazy<ICommunityService>(null, ICommunityService::class)

    val owners = MutableLiveData<MutableList<OwnerListItemBean>>(arrayListOf())

    val status = MutableLiveData(0)

    // 1 while a request runs, 2 when it has ended, 3 when loading the detail failed
    val loadingState = MutableLiveData(0)

    val canEdit = MutableLiveData(false)
    val approvalValidation = MutableLiveData<AuthApprovalBean>()

    val detail = MutableLiveData<AuthCheckDetailBean>()

    fun initDetail(id: String?) {
        // Set before loadDetail, so a parking-place record loaded afterwards can still switch
        // editing off.
        this.canEdit.value = communityService.isCommunityValid("auth_check_detail")

        loadDetail(id)
    }

    /**
     *提交认证
     */
    fun submitAuthCheck() {
        loadingState.value = 1
        // with returns from submitAuthCheck when no detail has been loaded, so every field passed
        // below comes from the loaded record.
        with(detail.value ?: return) {
            // Photos are sent as their file ids joined by commas, with null ids skipped; for
            // example, ids a, null and b become "a,b".
            AuthCheckApi.api.submitAuthCheck(
                AuthCheckRequest(
                    id ?: "",
                    userId,
                    userName,
                    mobileNumber,
                    authCommunityId,
                    authHouseId,
                    authType,
                    2,
                    certificateType,
                    certificateNumber,
                    deadline,
                    rentingTime,
                    certificatePhotoInfoList?.mapNotNull { it.fileId }?.joinToString(","),
                    1,
                    null,
                    operator,
                    2
                )
            ).filter {
                // The filter returns isSuccess, so a failed response only shows its message and
                // ends loading, and never reaches the success branch.
                if (!it.isSuccess) {
                    ToastHelper.showToastWithError(it.msg)
                    loadingState.value = 2
                }
                it.isSuccess
            }.mapNotNull { it.data }.collectIn(viewModelScope) {
                loadingState.value = 2
                ToastHelper.showToastWithError(Utils.getApp().getString(StringIds.submit_success))
                // Broadcasts the refresh key so listeners elsewhere can reload their auth-check
                // data.
                EventBus.post("auth_check_refresh")
            }
        }
    }

    fun loadDetail(id: String?) {
        // A null or empty id is only logged, and loadingState keeps its current value.
        if (id.isNullOrEmpty()) {
            Logger.error("AuthCheckDetailViewModel", "request id:$id")
            return
        }
        loadingState.value = 1
        AuthCheckApi.api.getAuthCheckDetail(id)
            .filter {
                if (!it.isSuccess) {
                    loadingState.value = 3
                }
                it.isSuccess
            }.mapNotNull { it.data }
            .collectIn(viewModelScope) {
                detail.value = it
                // A parking-place record overrides the community check from initDetail and can
                // never be edited.
                if (it.isParkingPlace()) canEdit.value = false
                status.value = it.authStatus
                loadingState.value = 2
            }
    }

    fun onEditClick(view: View) {
        Router.getInstance()
            .build("/work/auth_check/go/edit")
            .withSerializable("auth_check_detail", detail.value)
            .navigation()
    }

    fun onSubmitClick(view: View) {
        Router.getInstance()
            .build("/work/auth_check/go/submit")
            .withSerializable("auth_check_detail", detail.value)
            .navigation()
    }

    fun submitWithLog() {
        Logger.info("AuthCheckDetailViewModel", "authId:${detail.value?.id}")
        submitAuthCheck()
    }

    fun loadApprovalValidation(userId: String?, communityId: Int?) {
        AuthCheckApi.api.validateApproval(userId, communityId)
            .filter {
                // A failure here only shows a toast, and approvalValidation keeps its previous
                // value.
                if (!it.isSuccess) {
                    ToastHelper.showToastWithError(it.msg)
                }
                it.isSuccess
            }.mapNotNull { it.data }
            .collectIn(viewModelScope) {
                approvalValidation.value = it
            }
    }

    companion object
}
