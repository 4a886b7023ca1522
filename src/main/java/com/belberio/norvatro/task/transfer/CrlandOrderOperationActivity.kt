/*
 * Lets the user approve or reject a transfer task. The notice_type value picks the toolbar title,
 * the submit label, and the input's label and hint, and the input text is kept in inputInfo.
 * Pressing the action button sends an AuditRequest for task_id off the main thread. The result
 * either shows a toast or opens the work-order notice page with request code 140. When that page
 * returns with code 140, its result code is passed back to this activity's caller and this
 * activity finishes.
 */
package com.belberio.norvatro.task.transfer

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.TransferApiService
import com.belberio.norvatro.task.bean.transfer.AuditRequest
import com.belberio.norvatro.task.databinding.TaskCollapsingBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui2.PageView
import ui2.ToolbarHost
import app.util.ToastHelper

@Route(path = "/task/transfer_crland/go/operation")
class CrlandOrderOperationActivity : BaseActivity(), ToolbarHost, PageView {

  /**
   * Every title, label, hint and the auditResult flag branch on this value; a value outside the
   * four transfer_* strings gives empty texts and auditResult 0.
   */
  @JvmField
  @Autowired(name = "notice_type")
  var noticeType: String = ""

  @JvmField
  @Autowired(name = "classifyName")
  var classifyName: String? = null

  @JvmField
  @Autowired(name = "task_id")
  var taskId: String = ""

  private val binding by lazy { TaskCollapsingBinding.inflate(layoutInflater) }
  private val apiService: TransferApiService by lazy {
    NetworkCentral.get().createService(TransferApiService::class.java)
  }
  /**
   * Created on first access in initView, so the label and hint are read from noticeType as it
   * stands then. The callback stores the trimmed text and re-checks the button.
   */
  private val inputInfoViewModel by lazy {
    InputInfoViewModel(
      this,
      InputInfoBean(getInputLabel(), getInputHint()),
      binding.includedToolbar.inputInfo
    ) {
      inputInfo = it.toString().trim()
      updateSubmitEnabled()
    }
  }

  private var inputInfo: String = ""


  override fun initView() {
    binding.toolbar.title = getToolbarTitle()
    binding.includedToolbar.titleText.text = getSubmitText()
    inputInfoViewModel.validState.setValue(true)
    binding.actionButton.setOnClickListener {
      showLoading()
      lifecycleScope.launch {
        // The request marks a pass only for the two audit notice types; both reject types and any
        // unknown type send auditResult 0.
        val audit = noticeType == "transfer_out_audit"
          || noticeType == "transfer_in_audit"
        val response = withContext(Dispatchers.IO) {
          apiCall {
            apiService.auditTransfer(
              AuditRequest(
                id = taskId,
                auditResult = if (audit) 1 else 0,
                description = inputInfo
              )
            )
          }
        }
        // Loading is hidden before any branch, so success, business error and failure all clear
        // it.
        hideLoading()
        if (response.isSuccess()) {
          // A non-null message from buildBizMessage is shown instead of navigating; only a null
          // result, or null data, opens the notice page.
          val bizErrorMsg = response.getData()?.buildBizMessage(classifyName.orEmpty())
          if (bizErrorMsg != null) {
            ToastHelper.showToast(bizErrorMsg)
          } else {
            // Opened for a result with code 140 so onActivityResult can pass the outcome on; a
            // null workOrderId is sent as is.
            ARouter.getInstance().build("/task/work_order/go/operation/notice")
              .withString("notice_type", noticeType)
              .withString("work_order_id", response.getData()?.workOrderId)
              .navigation(
                this@CrlandOrderOperationActivity,
                140
              )
          }
        } else {
          ToastHelper.showToast(response.getMessage())
        }
      }
    }
    // inputInfo is still empty here, so both reject types start with the button disabled and the
    // audit types start enabled.
    updateSubmitEnabled()
  }

  // 驳回时需填写原因
  private fun rejectAudit() = noticeType == "transfer_out_reject" ||
          noticeType == "transfer_in_reject"

  //标题栏文案
  private fun getToolbarTitle() = when (noticeType) {
    "transfer_out_reject",
    "transfer_in_reject" -> {
      getString(TaskResourceIds.rejectTitle)
    }
    "transfer_in_audit",
    "transfer_out_audit" -> {
      getString(TaskResourceIds.auditTitle)
    }
    else -> ""
  }

  override fun getToolbar(): Toolbar = binding.toolbar

  override fun initData() = Unit

  override fun getView(): CoordinatorLayout = binding.root

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    Logger.d(logTag(), "onActivityResult:$requestCode $resultCode")
    // Other request codes are only logged. For 140 only the result code is forwarded, not the data
    // intent.
    if (requestCode == 140) {
      setResult(resultCode)
      finish()
    }
  }

  /**
   * Example: with transfer_in_reject and input "  ", the trimmed text is empty, so the button is
   * disabled. With transfer_in_audit the button is enabled whatever the input.
   */
  private fun updateSubmitEnabled() {
    binding.actionButton.isEnabled =
      if (!rejectAudit()) true else inputInfo.isNotEmpty()
  }


  private fun getSubmitText() = when (noticeType) {
    "transfer_out_reject" -> getString(TaskResourceIds.transferOutRejectText)
    "transfer_in_audit" -> getString(TaskResourceIds.transferInAuditText)
    "transfer_out_audit" -> getString(TaskResourceIds.transferOutAuditText)
    "transfer_in_reject" -> getString(TaskResourceIds.transferInRejectText)
    else -> ""
  }

  private fun getInputLabel(): String {
    return when (noticeType) {
      "transfer_out_reject",
      "transfer_in_reject" -> getString(TaskResourceIds.rejectInputLabel)
      "transfer_out_audit",
      "transfer_in_audit" -> getString(TaskResourceIds.auditInputLabel)
      else -> ""
    }
  }

  //输入框提示
  private fun getInputHint(): String {
    // The hint differs from the label: transfer_out_reject reuses the reject title and
    // transfer_in_audit reuses the audit title, while transfer_in_reject and transfer_out_audit
    // share the generic hint.
    return when (noticeType) {
      "transfer_out_reject" -> getString(TaskResourceIds.rejectTitle)
      "transfer_in_reject",
      "transfer_out_audit" -> getString(TaskResourceIds.inputHint)

      "transfer_in_audit" -> getString(TaskResourceIds.auditTitle)
      else -> ""
    }
  }
}
