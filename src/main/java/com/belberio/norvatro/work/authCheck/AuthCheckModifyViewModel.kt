/*
 * Holds the edit form state for one authorization check record and submits it. setDetail stores
 * the loaded detail, seeds the editable info from it and recomputes the submit button state. The
 * screen then changes modifyInfoLiveData and calls refresh. request lays the edited fields over
 * the stored detail, sends the result and reports progress through stepLiveData: 1 while sending,
 * 2 after the reply. getAuthApprovalValidation separately loads approval info into
 * approvalLiveData. setDetail has to run before request, because request returns without sending
 * when no detail is stored.
 */
package com.belberio.norvatro.work.authCheck

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ToastHelper
import com.blankj.utilcode.util.Utils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.authCheck.model.AuthApprovalBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckDetailBean
import com.belberio.norvatro.work.authCheck.model.AuthCheckModifyInfo
import com.belberio.norvatro.work.authCheck.model.AuthCheckRequest
import com.belberio.lib.common.service.bean.DocumentType
import com.belberio.lib.utils.extensions.collectIn
import event.EventBus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class AuthCheckModifyViewModel : ViewModel() {

  /** 详情数据 */
  private val detailLiveData = MutableLiveData<AuthCheckDetailBean?>()

  /** 提交按钮是否可用 */
  val submitEnabledLiveData = MutableLiveData<Boolean>()

  /** 编辑信息 */
  val modifyInfoLiveData = MutableLiveData<AuthCheckModifyInfo?>()

  /** 证件类型 */
  var documentTypes: List<DocumentType> = listOf()

  /** 提交步骤 */
  val stepLiveData = MutableLiveData(0)

  /** 授权审核信息 */
  val approvalLiveData = MutableLiveData<AuthApprovalBean>()

  /** 提交编辑信息 */
  fun request(attachments: List<String?>? = null) {
    stepLiveData.value = 1
    val detail = detailLiveData.value ?: return
    // New attachments take priority; otherwise the existing photo file ids are reused with blank
    // ones dropped, so ids "a", "", "b" become "a,b" in certificatePhotoList.
    var uploadTask =
        if (!attachments.isNullOrEmpty()) attachments
        else detail.certificatePhotoInfoList?.map { it.fileId }?.filter { !it.isNullOrEmpty() }

    val modifyInfo = modifyInfoLiveData.value
    // Each field falls back to the detail only when the edited value is null; an edited empty
    // string is kept and sent.
    val userName = modifyInfo?.userName ?: detail.userName
    // 认证类型
    val authType = modifyInfo?.authType ?: detail.authType
    // 证件类型
    val certificateType = modifyInfo?.certificateType ?: detail.certificateType
    // 证件编号
    val certificateNumber = modifyInfo?.certificateNumber ?: detail.certificateNumber
    // 有效期
    var deadline = modifyInfo?.deadline ?: detail.deadline
    // 开始租赁时间
    var rentingTime = modifyInfo?.rentingTime ?: detail.rentingTime
    // For types 0 and 1 the deadline and renting time are never sent, even if the form holds them.
    if (authType == 0 || authType == 1) {
      deadline = null
      rentingTime = null
    }
    val data =
        AuthCheckRequest(
            authId = detail.id.orEmpty(),
            // 用户id
            userId = detail.userId,
            userName = userName,
            // 手机号
            mobileNumber = detail.mobileNumber,
            // 小区id
            authCommunityId = detail.authCommunityId,
            // 房屋id
            authHouseId = detail.authHouseId,
            authType = authType,
            // 来源
            authSource = 2,
            certificateType = certificateType,
            certificateNumber = certificateNumber,
            deadline = deadline,
            rentingTime = rentingTime,
            certificatePhotoList = uploadTask?.joinToString(","),

            // 审核状态
            authStatus = 1,
            checkResult = 1,
            // 创建人
            checkUser = detail.operator,
        )

    AuthCheckApi.api
        .submitAuthCheck(data)
        .filter {
          // A failed reply moves the step to 2 and shows the server message; returning false drops
          // it, so the success collector below does not run.
          if (!it.isSuccess()) {
            stepLiveData.value = 2
            ToastHelper.showToastWithError(it.message)
          }
          it.isSuccess()
        }
        .mapNotNull { it.data }
        .collectIn(viewModelScope) {
          // Posting the refresh event lets listeners elsewhere reload after a successful submit.
          stepLiveData.value = 2
          ToastHelper.showToastWithError(Utils.getApp().getString(StringIds.submitSuccess))
          EventBus.post("auth_check_refresh")
        }
  }

  fun refresh() {
    updateSubmitEnabled()
  }

  /**
   * Submit is enabled only when the name is non-empty, authType is non-null and at least 0, and,
   * for types 2 or 3, both deadline and rentingTime are non-empty. For example, type 3 with a
   * deadline but an empty rentingTime gives false. A null modifyInfo gives false through the name
   * check.
   */
  fun updateSubmitEnabled() {
    val modifyInfo = modifyInfoLiveData.value
    val authType = modifyInfo?.authType
    // 如果姓名为空
    if (modifyInfo?.userName.isNullOrEmpty()) {
      submitEnabledLiveData.value = false
    }
    // 选择的认证类型异常
    else if (authType == null || authType < 0) {
      submitEnabledLiveData.value = false
    }
    // 认证类型为 2、3 时需要有效期和开始租赁时间
    else if (authType == 2 || authType == 3) {
      // 有效期为空
      if (modifyInfo?.deadline.isNullOrEmpty()) {
        submitEnabledLiveData.value = false
      }
      // 开始租赁时间为空
      else if (modifyInfo?.rentingTime.isNullOrEmpty()) {
        submitEnabledLiveData.value = false
      }
      // 其他条件下都可以提交
      else {
        submitEnabledLiveData.value = true
      }
    } else {
      // 其他条件下都可以提交
      submitEnabledLiveData.value = true
    }
  }

  // 验证审核
  fun getAuthApprovalValidation(communityId: String?, authIds: Int?) {
    // Same filter pattern as request: on failure the message is shown and approvalLiveData keeps
    // its previous value.
    AuthCheckApi.api
        .validateApproval(communityId, authIds)
        .filter {
          if (!it.isSuccess()) {
            ToastHelper.showToastWithError(it.message)
          }
          it.isSuccess()
        }
        .mapNotNull { it.data }
        .collectIn(viewModelScope) { approvalLiveData.value = it }
  }

  fun setDetail(detail: AuthCheckDetailBean?) {
    detailLiveData.value = detail
    // 初始化编辑数据
    if (detail != null) {
      val info =
          AuthCheckModifyInfo(
              userName = detail.userName,
              certificateType = detail.certificateType,
              certificateNumber = detail.certificateNumber,
              null,
              authType = detail.authType,
              deadline = detail.deadline,
              rentingTime = detail.rentingTime,
          )
      modifyInfoLiveData.value = info
    }
    // With a null detail the previous edit info is kept, so the recomputed state reflects that
    // older info.
    updateSubmitEnabled()
  }

  companion object {
    const val MAX_COUNT = 8
  }
}
