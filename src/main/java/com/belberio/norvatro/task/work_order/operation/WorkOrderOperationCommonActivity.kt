/*
 * Runs one action on a work order, such as cancel, reject, audit, approve, transfer, refuse,
 * return-visit review or acceptance check, picked by the injected `noticeType` string. `initView`
 * sets the title, the hints and the type-specific widgets. User input from the remark box, rating
 * bar, complaint-level dialog and rework radio group is stored in the fields `remark`, `rating`,
 * `rated`, `selectedIndex` and `radioValue`. Each change calls `refreshSubmitState`, which enables
 * or disables the submit button. On submit, images are uploaded first, then `handleWorkOrder` or
 * `handleWorkOrderV2` sends the request on the IO dispatcher. On success a result page is opened
 * with request code 150, and its result code is passed back to this screen's caller.
 */
package com.belberio.norvatro.task.work_order.operation

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.AcceptTransferFormData
import com.belberio.norvatro.task.bean.AcceptTransferRequest
import com.belberio.norvatro.task.bean.ApproveFormData
import com.belberio.norvatro.task.bean.ApproveRequest
import com.belberio.norvatro.task.bean.AuditFormData
import com.belberio.norvatro.task.bean.AuditRequest
import com.belberio.norvatro.task.bean.CloseFormData
import com.belberio.norvatro.task.bean.CloseRequest
import com.belberio.norvatro.task.bean.CreateWorkOrderSuccessResponse
import com.belberio.norvatro.task.bean.TakeRequest
import com.belberio.norvatro.task.bean.TransferFormData
import com.belberio.norvatro.task.bean.TransferRequest
import com.belberio.norvatro.task.bean.VisitAuditFormData
import com.belberio.norvatro.task.bean.VisitAuditRequest
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.databinding.WorkOrderOperationCommonBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.network.ApiException
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.ResponseResult
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

/**
 * 工单操作通用页面
 */
@Route(path = "/task/work_order/go/operation")
class WorkOrderOperationCommonActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Inflated on first access; `getView` hands its root to the base class, and every widget
     * lookup goes through it.
     */
    private val viewBinding by lazy { WorkOrderOperationCommonBinding.inflate(layoutInflater) }

    /**
     * Created lazily, so the first call to a request method, which runs inside `Dispatchers.IO`,
     * also builds the service.
     */
    private val apiService by lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }

    // 通用参数
    @JvmField
    @Autowired(name = "work_order_id")
    var workOrderId: String = ""

    /**
     * Put into every request that the two handler methods build.
     */
    @JvmField
    @Autowired(name = "task_id")
    var taskId: String = ""

    /**
     * Decides the title, the hints, the button rule, which listeners are installed, which endpoint
     * is called and which page follows success. An empty or unknown value falls through to each
     * `else` branch.
     */
    @JvmField
    @Autowired(name = "notice_type")
    var noticeType: String = ""

    /**
     * Passed on to the notice page after success; the transfer branch replaces it with the chosen
     * handler's name first.
     */
    @JvmField
    @Autowired(name = "notice_name")
    var noticeName: String = ""

    // 输入信息或者备注辅助类
    private val inputInfoViewModel by lazy {
        // The hints are computed from `noticeType` on first access, which happens in `initView`.
        // The callback trims the text, so whitespace-only input counts as empty for the button
        // rules.
        InputInfoViewModel(
            this,
            InputInfoBean(
                getInputHint(),
                getRemarkHint()
            ),
            viewBinding.contentBinding.inputInfo
        ) {
            this.remark = it.trim()
            refreshSubmitState()
        }
    }

    // 输入的内容
    var remark = ""

    // 评价的值
    var rating = -1

    // 是否已评价
    var rated = false

    // 单选框的值
    var radioValue: Int? = null

    /**
     * Only read by the transfer request. When it is null, the receiver list holds one empty id and
     * `noticeName` becomes empty.
     */
    @JvmField
    @Autowired(name = "notice_handler")
    var workOrderHandler: WorkOrderHandler? = null

    // 图片上传辅助类
    private val uploadImagesModel by lazy {
        // Holds `workOrderId` from its first access in `initView`, so the id must already be
        // injected by then. Its `uploadPaths` are read by every request after `upload()` returns
        // true.
        UploadImagesViewModel(
            this,
            UploadImagesBean(),
            viewBinding.contentBinding.uploadImages,
            workOrderId,
            true
        )
    }

    // 工单来源
    @JvmField
    @Autowired(name = "work_order_source")
    var workOrderSource: String? = null
    /**
     * -1 means no complaint level has been chosen yet; the dialog sets it to 0 or 1.
     */
    var selectedIndex = -1


    /**
     * Called from the remark callback, the rating listener, the complaint dialog and the end of
     * `initView`. For example, `visit_accept` with a remark but no user rating stays disabled, and
     * `check_accept` is enabled even with no input.
     */
    private fun refreshSubmitState() {
        when (noticeType) {
            "visit_accept" -> {
                viewBinding.button.isEnabled = remark.isNotEmpty() && rated
            }
            "approve" -> {
                viewBinding.button.isEnabled = remark.isNotEmpty() && selectedIndex >= 0
            }
            "check_accept" -> {
                viewBinding.button.isEnabled = true
            }
            "approve_reject" -> {
                viewBinding.button.isEnabled = remark.isNotEmpty() && selectedIndex >= 0
            }
            "approve_force" -> {
                viewBinding.button.isEnabled = remark.isNotEmpty() && selectedIndex >= 0
            }
            else -> {
                viewBinding.button!!.isEnabled = remark.isNotEmpty()
            }
        }
    }

    /**
     * Several types share a resource: `audit`, `approve` and `approve_force` use the approve hint,
     * and `approve_reject` uses the reject hint. Unknown types get a literal fallback.
     */
    private fun getInputHint(): String {
        return when (noticeType) {
            "visit_accept" -> getString(TaskResourceIds.visitAcceptHint)
            "visit_failure" -> getString(TaskResourceIds.visitFailureHint)
            "cancel" -> getString(TaskResourceIds.cancelHint)
            "reject" -> getString(TaskResourceIds.rejectHint)
            "approve" -> getString(TaskResourceIds.approveHint)
            "check_accept" -> getString(TaskResourceIds.checkAcceptHint)
            "check_reject" -> getString(TaskResourceIds.checkRejectHint)
            "audit" -> getString(TaskResourceIds.approveHint)
            "approve_reject" -> getString(TaskResourceIds.rejectHint)
            "transfer" -> getString(TaskResourceIds.transferHint)
            "approve_force" -> getString(TaskResourceIds.approveHint)
            "transfer_reject" -> getString(TaskResourceIds.transferRejectHint)
            "take_refuse" -> getString(TaskResourceIds.takeRefuseHint)
            else -> {
                "输入信息"
            }
        }
    }

    /**
     * Uses the same type-to-resource pairing as `getInputHint`, but unknown types get an empty
     * title.
     */
    private fun getInputTitle(): String {
        return when (noticeType) {
            "visit_accept" -> getString(TaskResourceIds.visitAcceptTitle)
            "visit_failure" -> getString(TaskResourceIds.visitFailureTitle)
            "cancel" -> getString(TaskResourceIds.cancelTitle)
            "reject" -> getString(TaskResourceIds.rejectTitle)
            "approve" -> getString(TaskResourceIds.approveTitle)
            "check_accept" -> getString(TaskResourceIds.checkAcceptTitle)
            "check_reject" -> getString(TaskResourceIds.checkRejectTitle)
            "audit" -> getString(TaskResourceIds.approveTitle)
            "approve_reject" -> getString(TaskResourceIds.rejectTitle)
            "transfer"-> getString(TaskResourceIds.transferTitle)
            "approve_force" -> getString(TaskResourceIds.approveTitle)
            "transfer_reject" -> getString(TaskResourceIds.transferRejectTitle)
            "take_refuse" -> getString(TaskResourceIds.takeRefuseTitle)
            else -> ""
        }
    }

    /**
     * Only `check_accept` has its own remark hint; every other type shares the common one.
     */
    private fun getRemarkHint(): String {
        return if (this.noticeType == "check_accept") {
            getString(TaskResourceIds.checkAcceptRemarkHint)
        } else {
            getString(TaskResourceIds.remarkHint)
        }
    }

    override fun getView(): CoordinatorLayout {
        return viewBinding.root
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        viewBinding.toolbar.setTitle(getInputTitle())
        // Runs for every type so that `radioValue` starts at 1 before any listener fires.
        initRadioGroup()
        // 评分监听
        if (noticeType == "visit_accept") {
            viewBinding.contentBinding.ratingContainer.visibility = View.VISIBLE
            // The `fromUser` check ignores changes made by code. The float rating is truncated, so
            // 3.5 becomes 3. A rating of 4 or 5 hides the summary and 1 to 3 shows it. That
            // visibility later decides whether `needRework` is sent.
            viewBinding.contentBinding.ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating1, fromUser ->
                if (fromUser) {
                    rated = true
                    rating = rating1.toInt()
                    refreshSubmitState()

                    if (noticeType == "visit_accept") {
                        viewBinding.contentBinding.summary.visibility =
                            if (rating > 3) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        // 审批类操作：选择投诉等级
        if (noticeType == "approve" || noticeType == "approve_reject" || noticeType == "approve_force") {
            // The complaint-level row is shown only for the three approval types, and those are
            // the only types whose button rule checks `selectedIndex`.
            viewBinding.contentBinding.container.visibility = View.VISIBLE
            // This is the content area's own button, not the submit button `viewBinding.button`;
            // it opens the level picker.
            viewBinding.contentBinding.button.setOnDebouncedClickListener {
                val dialog = MaterialDialog(this)
                val types = listOf("常规重要投诉", "重大重点投诉")
                // The first open passes -1, so nothing is preselected. A pick of index 1 later
                // becomes `nextIndex` 2 in the approve request.
                dialog.listItemsSingleChoice(items = types, initialSelection = selectedIndex) { _, index, _ ->
                    // 记录选中项
                    selectedIndex = index
                    viewBinding.contentBinding.subtitle.text = types[index]

                    refreshSubmitState()
                }
                dialog.show()
            }
        }

        inputInfoViewModel.validState.let {
            it.value = true // 备注信息可以为空
        }

        uploadImagesModel.validState.value = true

        // 提交数据请求
        viewBinding.button.setOnDebouncedClickListener {
            // 提交事件
            lifecycleScope.launch {
                // 防止重复提交
                viewBinding.button.isEnabled = false
                // The button is disabled before the loading indicator is shown, so a second tap
                // cannot start a parallel submission while the upload runs.
                showLoading()
                // `upload()` must finish before the request is built, because every request reads
                // `uploadPaths`. When it returns false, the screen is restored and no request is
                // sent.
                val result = if (uploadImagesModel.upload()) {
                    when (noticeType) {
                        "visit_accept", "visit_failure",
                        "check_accept", "check_reject" -> {
                            // This set of four types must stay identical to the set in the success
                            // branch below, which expects a `CreateWorkOrderSuccessResponse`
                            // payload.
                            handleWorkOrderV2(noticeType)
                        }
                        else -> {
                            handleWorkOrder(noticeType)
                        }
                    }
                } else {
                    // TODO 没有处理文件上传错误
                    dismissLoadingDialog()
                    viewBinding.button.isEnabled = true
                    return@launch
                }
                // 处理结果
                if (result.isSuccess()) {
                    // The `as?` cast yields null if the payload has another type; the
                    // `handleWorkOrder` types never reach this cast.
                    val data = result.getOrNull()
                    // to 验收成功页
                    when (noticeType) {
                        "visit_accept", "visit_failure",
                        "check_accept", "check_reject" -> {
                            // Request code 150 is the one `onActivityResult` waits for to forward
                            // the result and close this screen.
                            ARouter.getInstance().build("/task/work_order/go/create/success/v2")
                                .withSerializable("RESULT_DATA", data as? CreateWorkOrderSuccessResponse)
                                .navigation(this@WorkOrderOperationCommonActivity, 150)
                        }
                        else -> {
                            // `noticeName` is read here after the call, so for `transfer` it
                            // already holds the handler's name set in `handleWorkOrder`.
                            ARouter.getInstance().build("/task/work_order/go/operation/notice")
                                .withString("notice_type", noticeType)
                                .withString("notice_name", noticeName)
                                .withString("work_order_id", workOrderId)
                                .withString("work_order_source", workOrderSource)
                                .navigation(this@WorkOrderOperationCommonActivity, 150)
                        }
                    }
                } else {

                    // Only for `transfer_reject`, a failure closes the screen with result code
                    // 201. The error toast is still shown, and the rest of the block still runs.
                    if (noticeType == "transfer_reject") {
                        // 关闭页面并返回结果
                        setResult(201)
                        finish()
                    }
                    ToastHelper.showToastWithError(result.message)
                }

                // 提交完成
                dismissLoadingDialog()
                // The button is re-enabled after both success and failure.
                viewBinding.button.isEnabled = true
            }
        }

        // Sets the first button state: with an empty remark most types start disabled, and
        // `check_accept` starts enabled.
        refreshSubmitState()
    }

    /**
     * Switches to the IO dispatcher, builds the request for `type` from the current fields and
     * calls the matching endpoint. Any throwable is logged and turned into a `ResponseResult`
     * through `ApiException.from`, so callers only inspect the result.
     */
    suspend fun handleWorkOrder(type: String): ResponseResult<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                when (type) {
                    "cancel" -> {
                        apiService.closeWorkOrder(
                            CloseRequest(
                                taskId, CloseFormData(
                                    remark, uploadImagesModel.uploadPaths
                                )
                            )
                        )
                    }
                    "reject", "audit" -> {
                        // One endpoint serves both types: `audit` sends flag 1 and `reject` sends
                        // 0.
                        apiService.auditWorkOrder(
                            AuditRequest(
                                taskId, AuditFormData(
                                    remark,
                                    if (type == "audit") 1 else 0,
                                    imgUrls = uploadImagesModel.uploadPaths
                                )
                            )
                        )
                    }
                    "approve", "approve_reject", "approve_force" -> {
                        // Example: `approve_force` with the second level picked sends `nextIndex`
                        // 2 and `approveType` 2; `approve_reject` with the first level sends 1 and
                        // 0.
                        apiService.approveWorkOrder(
                            ApproveRequest(
                                taskId,
                                ApproveFormData(
                                    remark,
                                    nextIndex,
                                    approveType,
                                    uploadImagesModel.uploadPaths
                                )
                            )
                        )
                    }
                    "transfer" -> {
                        // The receivers list holds exactly one id. The `also` block runs whenever
                        // the call returns without throwing, so `noticeName` changes even when the
                        // result is a failure.
                        apiService.transferWorkOrder(
                            TransferRequest(
                                taskId,
                                TransferFormData(
                                    remark,
                                    imgUrls = uploadImagesModel.uploadPaths
                                ),
                                mutableListOf(workOrderHandler?.userId ?: "")
                            )
                        ).also {
                            this@WorkOrderOperationCommonActivity.noticeName = workOrderHandler?.userName ?: ""
                        }
                    }
                    "transfer_reject" -> {
                        // Refusing a transfer goes through the accept-transfer endpoint with
                        // `isPassed` set to 0 and the remark as the reason.
                        apiService.acceptTransfer(
                            AcceptTransferRequest(
                                taskId,
                                AcceptTransferFormData(
                                    isPassed = 0,
                                    reason = remark,
                                    imgUrls = uploadImagesModel.uploadPaths
                                )
                            )
                        )
                    }
                    "take_refuse" -> {
                        apiService.takeWorkOrder(
                                TakeRequest.createWithReason(
                                taskId = taskId,
                                reason = remark,
                                imgUrls = uploadImagesModel.uploadPaths
                            )
                        )
                    }
                    else -> {
                        // An unknown type makes no network call and returns a result carrying only
                        // a message.
                        ResponseResult(message = "类型错误")
                    }
                }
            } catch (e: Throwable) {
                Logger.e("apiCall", "request error", e)
                ApiException.from(e).toResponseResult()
            }
        }
    }

    /**
     * 请求接口
     */
    suspend fun handleWorkOrderV2(type: String): ResponseResult<CreateWorkOrderSuccessResponse> {
        // Same structure as `handleWorkOrder`, but for the return-visit and acceptance-check
        // types, whose endpoints answer with a `CreateWorkOrderSuccessResponse` used by the
        // success page.
        return withContext(Dispatchers.IO) {
            try {
                when (type) {
                    "visit_accept", "visit_failure" -> {
                        // `isSuccess` is 1 only for `visit_accept`, and the star rating is sent
                        // only for that type. `needRework` takes `radioValue` (1 or 0) only while
                        // the summary is visible, which the rating listener sets for ratings of 3
                        // or less; otherwise it is null.
                        apiService.returnVisitAudit(
                            VisitAuditRequest(
                                taskId = taskId,
                                formData = VisitAuditFormData(
                                    isSuccess = if (type == "visit_accept") 1 else 0,
                                    reason = remark,
                                    star = if (type == "visit_accept") rating else null,
                                    needRework = if (viewBinding.contentBinding.summary.visibility == View.VISIBLE) radioValue else null,
                                    imgUrls = uploadImagesModel.uploadPaths
                                ),
                                workOrderId = workOrderId
                            )
                        )
                    }
                    "check_accept", "check_reject" -> {
                        // Shares `AuditRequest` with the audit endpoint. An empty remark on
                        // `check_accept` is replaced by a fixed reason, while `check_reject` sends
                        // the remark unchanged.
                        apiService.checkAccept(
                            AuditRequest(
                                taskId = taskId,
                                formData = AuditFormData(
                                    reason = if (type == "check_accept" && remark.isEmpty()) "验收通过" else remark,
                                    isPassed = if (type == "check_accept") 1 else 0,
                                    imgUrls = uploadImagesModel.uploadPaths
                                ),
                                workOrderId = workOrderId
                            )
                        )
                    }
                    else -> {
                        ResponseResult(message = "类型错误")
                    }
                }
            } catch (e: Throwable) {
                Logger.e("apiCall", "request error", e)
                ApiException.from(e).toResponseResult()
            }
        }
    }

    // 审批类型：approve_reject 0，approve 1，approve_force 2，其他 -1
    private val approveType: Int
        get() {
            return when (noticeType) {
                "approve_reject" -> {
                    0
                }
                "approve" -> {
                    1
                }
                "approve_force" -> {
                    2
                }
                else -> {
                    -1
                }
            }
        }

    /**
     * Turns the 0-based dialog index into the 1-based level sent to the server; with nothing
     * picked, -1 becomes 0.
     */
    private val nextIndex: Int
        get() {
            return selectedIndex + 1
        }

    /**
     * Checks the first radio and sets `radioValue` to 1 by hand, so the default exists before any
     * change event. The first radio maps to 1, the second to 0, and any other id leaves the value
     * as it is.
     */
    private fun initRadioGroup() {
        viewBinding.contentBinding.radioGroup.check(viewBinding.contentBinding.firstRadio.id)
        radioValue = 1
        viewBinding.contentBinding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == viewBinding.contentBinding.firstRadio.id) {
                radioValue = 1
            } else if (i == viewBinding.contentBinding.secondRadio.id) {
                radioValue = 0
            }
        }
    }

    override fun unbind() {

    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    /**
     * Only the page opened with code 150 after a successful submission is handled. Its result code
     * is copied to this activity, which then closes, so the original caller receives the child's
     * outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag, "onActivityResult:$requestCode $resultCode")
        if (requestCode == 150) {
            setResult(resultCode)
            finish()
        }
    }

}
