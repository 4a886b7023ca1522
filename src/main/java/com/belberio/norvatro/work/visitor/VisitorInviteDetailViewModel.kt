/*
 * Drives a visitor invitation detail screen: refresh loads the record for visitorId, and
 * bindVisitorDetail spreads it into LiveData and three list adapters. The reject, approve, arrive
 * and abolish actions share one pattern inside viewModelScope. Each sets loadingState, calls
 * VisitorApiService through apiCall, then clears the state. On success it reloads the detail and
 * posts "visitor_update" on the EventBus; on failure it toasts the response message. Abolish is
 * reached only through the anchored popup and then its confirmation dialog, both built from the
 * caller's context.
 */
package com.belberio.norvatro.work.visitor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.norvatro.work.databinding.SingleTextBinding
import com.belberio.norvatro.work.visitor.api.VisitorApiService
import com.belberio.norvatro.work.visitor.bean.RecordTaskItem
import com.belberio.norvatro.work.visitor.bean.VisitorCancelRequest
import com.belberio.norvatro.work.visitor.bean.VisitorDetailItem
import com.belberio.norvatro.work.visitor.bean.VisitorRequest
import com.belberio.lib.common.view.dialog.SimpleTipDialogConfig
import com.belberio.lib.common.view.dialog.SimpleCenterDialog
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import event.EventBus
import app.util.ToastHelper
import ui.setOnDebouncedClickListener
import kotlinx.coroutines.launch

class VisitorInviteDetailViewModel : ViewModel() {
  companion object {
    /**
     * Set by all four actions; refresh uses its own values, 5 while loading and 7 on failure, so
     * observers can tell a detail reload from an action.
     */
    const val ACTION_LOADING = 8 // 加载
  }

  /**
   * Read each time a request is built, so it must be set before refresh or any action runs.
   */
  var visitorId: String? = null
    set(value) {
      Logger.d("VisitorInviteDetailViewModel", "init")
      field = value
    }

  // 作废
  private fun cancelConfirmDialog(context: Context): SimpleCenterDialog =
    // Built for each show from the activity it opens over, so it never outlives that activity.
    SimpleCenterDialog(context).apply {
      processConfig(
        SimpleTipDialogConfig("作废确认", "作废后访客无法凭证通行，是否确认作废？", "取消", "立即作废"),
        { dismiss() },
        {
          // Abolishing runs in viewModelScope, so it goes on after the dialog is dismissed here.
          abolishVisit()
          dismiss()
        }
      )
    }

  // 操作弹窗: built from the activity it opens in and let go once it closes, so the view model
  // never keeps an activity that a recreation (e.g. a rotation) has destroyed.
  private var operatePopup: PopupWindow? = null

  /**
   * Tapping the single text view closes the popup first and then opens the confirmation, so the
   * two never show together.
   */
  private fun operatePopup(context: Context): PopupWindow =
    PopupWindow().apply {
      val v = SingleTextBinding.inflate(LayoutInflater.from(context)).root
      v.rootView.setOnDebouncedClickListener {
        dismiss()
        cancelConfirmDialog(context).show()
      }
      // Clearing the field here covers outside-touch dismissal too, so togglePopup sees no stale
      // popup.
      setOnDismissListener { operatePopup = null }
      isOutsideTouchable = true
      contentView = v.rootView
      width = ViewGroup.LayoutParams.WRAP_CONTENT
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

  // 加载提示
  val loadingState = MutableLiveData(0)

  // 访客详情
  val visitorDetail = MutableLiveData<VisitorDetailItem?>(null)

  // 访客信息
  val contentAdapter = VisitorInfoAdapter()

  // 附件
  val attachmentAdapter = VisitorInfoAdapter()

  // 操作记录
  val recordAdapter = RecordTaskAdapter()

  // 是否可以操作
  val canOperate = MutableLiveData(false)

  /**
   * 是否可以抵达
   */
  fun canArrive() = visitorDetail.value?.hasArrivedAgain() == true

  /**
   * 是否可以作废
   */
  fun canAbolish() = visitorDetail.value?.hasArrived() == true

  /**
   * 是否可审核
   */
  fun canAudit() = visitorDetail.value?.hasPassedAudit() == true

  /**
   * 显示或关闭操作弹窗
   */
  fun togglePopup(v: View) {
    // The same anchor click both opens and closes the popup; one left open on a destroyed
    // activity is replaced by a new one.
    val popup = operatePopup
    // Matching contexts confirm the open popup belongs to this activity; otherwise a fresh popup
    // is built and shown.
    if (popup?.isShowing == true && popup.contentView.context == v.context) {
      popup.dismiss()
    } else {
      // Offsets are pixels: flush with the anchor's left edge, 20 px below it.
      operatePopup = operatePopup(v.context).apply { showAsDropDown(v, 0, 20) }
    }
  }

  /**
   * 审核拒绝
   */
  fun rejectAudit() {
    viewModelScope.launch {
      loadingState.value = ACTION_LOADING
      val response =
        apiCall {
          val ai = VisitorApiService.instance
          val request = VisitorRequest.ofRejected(visitorId)
          ai.auditByProperty(request)
        }
      // Cleared before the result is handled, so a failed call still ends the loading state.
      loadingState.value = 0
      if (response.isSuccess) {
        refresh()
        EventBus.post("visitor_update")
        return@launch
      }
      ToastHelper.showMessage(response.message)
    }
  }

  /**
   * 显示访客详情
   */
  fun bindVisitorDetail(item: VisitorDetailItem?) {
    Logger.d("VisitorInviteDetailViewModel", "setData $item")
    visitorDetail.value = item
    // Uses the item's own canAbolish, not this class's; a null item sets null, not false.
    canOperate.value = item?.canAbolish()
    contentAdapter.setList(item?.userInfos?.toMutableList())
    attachmentAdapter.setList(item?.detailInfos?.toMutableList())
    // Each log gets single, first and last flags. For three logs, index 0 gives (false, true,
    // false) and index 2 gives (false, false, true). A lone log gives (true, true, true).
    recordAdapter.setList(
      item?.opLogs?.mapIndexed { index, it ->
        RecordTaskItem(
          it,
          item.opLogs.size == 1,
          index == 0,
          index == item.opLogs.size - 1,
        )
      }?.toMutableList()
    )
  }

  /**
   * 刷新明细
   */
  fun refresh() {
    viewModelScope.launch {
      loadingState.value = 5
      val response =
        apiCall { VisitorApiService.instance.getRecordDetail(visitorId) }
      loadingState.value = 0
      if (response.isSuccess) {
        bindVisitorDetail(response.data)
      } else {
        // Set after the reset to 0, so observers see the failure state last; the old detail stays
        // bound.
        loadingState.value = 7
        Logger.error("VisitorInviteDetailViewModel", "visitorDetail fail:${response.message}")
      }
    }
  }

  /**
   * 作废
   */
  fun abolishVisit() {
    viewModelScope.launch {
      loadingState.value = ACTION_LOADING
      val response =
        apiCall {
          val ai = VisitorApiService.instance
          val request = VisitorCancelRequest(visitorId)
          ai.cancelVisitor(request)
        }
      loadingState.value = 0
      if (response.isSuccess) {
        // Only abolish shows a success toast; the other actions rely on the reload and event.
        ToastHelper.showMessage("作废成功")
        // Reloads the detail so the flags and op log show the new status, and posts the event for
        // other screens.
        refresh()
        EventBus.post("visitor_update")
        return@launch
      }
      ToastHelper.showMessage(response.message)
    }
  }

  /**
   * 立即抵达
   */
  fun arrive() {
    viewModelScope.launch {
      loadingState.value = ACTION_LOADING
      val response =
        apiCall {
          val ai = VisitorApiService.instance
          val request = VisitorRequest.ofId(visitorId)
          ai.confirmVisit(request)
        }
      loadingState.value = 0
      if (response.isSuccess) {
        refresh()
        EventBus.post("visitor_update")
        return@launch
      }
      ToastHelper.showMessage(response.message)
    }
  }

  /**
   * 确认审核
   */
  fun confirmAudit() {
    // Same flow as rejectAudit; only the request built by ofApproved differs.
    viewModelScope.launch {
      loadingState.value = ACTION_LOADING
      val response =
        apiCall {
          val ai = VisitorApiService.instance
          val request = VisitorRequest.ofApproved(visitorId)
          ai.auditByProperty(request)
        }
      loadingState.value = 0
      if (response.isSuccess) {
        refresh()
        EventBus.post("visitor_update")
        return@launch
      }
      ToastHelper.showMessage(response.message)
    }
  }
}
