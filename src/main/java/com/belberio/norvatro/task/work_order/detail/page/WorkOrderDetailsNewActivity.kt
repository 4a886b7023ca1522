/*
 * Shows one work order and runs the actions its current user may take on it. Each refresh asks
 * WorkOrderDetailViewModel for the detail, and its detail observer rebuilds the bottom buttons and
 * the toolbar menu. Those come either from server-sent button groups (updateFormView) or from
 * checks on the task state (updateView). An action either calls WorkOrderApi directly and
 * refreshes, or opens an operation page with a request code; onActivityResult turns a successful
 * result into a "work_order_operation" event, which calls refreshPage again. When a quality
 * inspection id is passed, editing and the menu stay off and QualityInspectionDetailViewModel
 * backs the check and result sheets.
 */
package com.belberio.norvatro.task.work_order.detail.page

import com.belberio.lib.utils.extensions.logTag
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.belberio.norvatro.task.TaskMenuIds
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.FormContext
import com.belberio.norvatro.task.bean.WorkOrderDetails
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.bean.AcceptTransferFormData
import com.belberio.norvatro.task.bean.AcceptTransferRequest
import com.belberio.norvatro.task.bean.CancelSuspendRequest
import com.belberio.norvatro.task.bean.CancelTransferRequest
import com.belberio.norvatro.task.bean.FormHandleRequest
import com.belberio.norvatro.task.bean.TakeRequest
import com.belberio.norvatro.task.databinding.ActivityWorkOrderDetailNewBinding
import com.belberio.norvatro.task.databinding.DialogQualityCheckBinding
import com.belberio.norvatro.task.databinding.DialogQualityResultBinding
import com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel
import com.belberio.norvatro.task.work_order.page.bean.ButtonBean
import com.belberio.norvatro.task.work_order.page.bean.ButtonStyleBinding
import com.belberio.lib.base.router.createRouter
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.ClassifyBean
import com.belberio.lib.common.bean.workorder.WorkOrderBean
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.constant.QualityPlanType
import com.belberio.lib.common.media.PictureSelectorHelper
import com.belberio.lib.common.media.WaterMarkInfo
import com.belberio.lib.common.page.form.bean.WorkOrderParam
import com.belberio.lib.common.service.ILoginService
import com.belberio.lib.common.service.bean.Community
import com.belberio.lib.common.utils.ResUtil
import com.belberio.lib.common.utils.TimeUtils
import com.belberio.lib.common.view.forms.bean.FormGroupSelectBean
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import dialog.DialogHelper
import event.EventBus
import kotlinx.coroutines.launch
import ui2.ToolbarHost as IPageToolbar
import ui2.PageView as IPageView
import app.service.lazy.ProviderLazy
import app.res.ColorRes
import app.res.DrawableRes
import router.Router
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/details")
class WorkOrderDetailsNewActivity : BaseActivity(), IPageView, IPageToolbar {
    companion object

    /**
     * Id of the order on this page: the detail load, the comment load, the URL placeholder, the
     * photo watermark and the transfer navigation all use it.
     */
    @Autowired(name = "work_order_id")
    @JvmField
    var workOrderId: String = ""

    /**
     * A non-null, non-empty value puts the page in quality mode, which keeps canEdit false and
     * leaves the toolbar menu unbuilt.
     */
    @Autowired(name = "quality_inspection_id")
    @JvmField
    var qualityInspectionId: String? = null

    /**
     * Inflated lazily on first access. It hands both view models to the layout and makes this
     * activity its lifecycle owner, so data-bound views follow LiveData changes.
     */
    private val viewBinding: ActivityWorkOrderDetailNewBinding by lazy {
        ActivityWorkOrderDetailNewBinding.inflate(layoutInflater).apply {
            viewModel = workOrderDetailViewModel
            qualityViewModel = qualityInspectionViewModel
            lifecycleOwner = this@WorkOrderDetailsNewActivity
        }
    }

    /**
     * Scoped to the activity through viewModels(), so the detail, pageResult and canEdit state
     * survive configuration changes.
     */
    private val workOrderDetailViewModel: WorkOrderDetailViewModel by viewModels()

    override fun getView(): View {
        return viewBinding.root
    }

    fun getScrollView(): NestedScrollView {
        return viewBinding.scrollView
    }

    /**
     * The cards subscribe to the shared detail view model before any load starts, and the quality
     * sheets are wired before the buttons that open them can be tapped.
     */
    override fun initView() {
        initStatusBar()

        viewBinding.headerCard.bindViewModel(workOrderDetailViewModel)
        viewBinding.personCard.bindViewModel(workOrderDetailViewModel)
        viewBinding.deviceCard.bindViewModel(workOrderDetailViewModel)
        viewBinding.recordCard.bindViewModel(workOrderDetailViewModel)
        viewBinding.commentCard.bindViewModel(workOrderDetailViewModel)

        qualityUI()
        // The detail and the comments load separately. refreshPage reloads only the detail, and
        // that is the path the operation events use.
        refreshPage()
        fetchDetails()
    }

    /**
     * Registers every event and LiveData observer with this activity as owner.
     */
    override fun initData() {
        // Any finished operation, including those posted from onActivityResult, reloads the
        // detail.
        EventBus.observe("work_order_operation", this) {
            Logger.d(logTag, "EVENT_WORK_ORDER_OPERATION")
            refreshPage()
        }
        // The eshop cancel and reject events close the web view sheet before reloading, so no
        // sheet is left over the refreshed page.
        EventBus.observe("workorder_eshop_cancel", this) {
            Logger.d(logTag, "EVENT_WORKORDER_ESHOP_CANCEL")
            dismissWebViewSheet()
            refreshPage()
        }
        EventBus.observe("workorder_eshop_reject", this) {
            Logger.d(logTag, "EVENT_WORKORDER_ESHOP_REJECT")
            dismissWebViewSheet()
            refreshPage()
        }
        EventBus.observe("workorder_eshop_confirmed", this) {
            Logger.d(logTag, "EVENT_WORKORDER_ESHOP_CONFIRMED")
            dismissWebViewSheet()
            // On confirmation the order is pre-handled with the button that opened the sheet.
            // currentButtonBean is null if the sheet was opened another way, and nothing happens
            // while no detail is loaded.
            workOrderDetailViewModel.detail.value?.let { details ->
                preHandle(details, currentButtonBean)
            }
        }
        EventBus.observe("work_order_show_url_dialog", this) { message ->
            Logger.d(logTag, "EVENT_WORK_ORDER_SHOW_URL_DIALOG")
            // Closing the open sheet first, with its pending transaction run, lets
            // showWebViewDialog pass its tag check and open the new URL. A null or empty URL only
            // closes the sheet.
            dismissWebViewSheet()
            val url = message.value as? String
            if (!url.isNullOrEmpty()) {
                showWebViewDialog(url)
            }
        }

        // Null details are ignored. Orders that carry server button groups get the configured
        // layout; the others get the buttons built from task state.
        workOrderDetailViewModel.detail.observe(this) { details ->
            if (details != null) {
                if (details.hasButtonGroup()) {
                    updateFormView(details)
                } else {
                    updateView(details)
                }
            }
        }

        // Code 200 counts as success and changes nothing here.
        workOrderDetailViewModel.pageResult.observe(this) { pageResult ->
            if (pageResult.code == 200) return@observe
            // Code 100901 shows the message and closes the page one second later. Any other code
            // keeps the page open behind a retry view.
            if (pageResult.code == 100901) {
                ToastHelper.show(pageResult.message)
                viewBinding.root.postDelayed({
                    finish()
                }, 1000L)
            } else {
                // Error page whose retry reloads the detail and the comments
                DialogHelper.DialogActions.showRetry(this) {
                    refreshPage()
                    fetchDetails()
                }
                ToastHelper.show(pageResult.message)
            }
        }

        // Quality mode only. It loads the inspection status for the QUALITY_TASK plan type and
        // mirrors submit progress: when a submit starts, the check sheet is dismissed and a
        // loading dialog takes its place. materialDialog is null if the sheet was never opened.
        if (qualityInspectionId.isNullOrEmpty().not()) {
            viewBinding.tvTitle.text = "日常工单质检"
            qualityInspectionViewModel.refreshStatus(qualityInspectionId, QualityPlanType.QUALITY_TASK.value)
            qualityInspectionViewModel.isSubmitting.collectIn(lifecycleScope) { isLoading ->
                if (isLoading) {
                    materialDialog?.dismiss()
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        }
        // isNormalDetail is true exactly when no inspection id was passed, and layout bindings can
        // switch sections on it.
        workOrderDetailViewModel.isNormalDetail.value = isQualityInspectionIdEmpty()

        EventBus.observe("form_btn_click_jump_form", this) { event ->
            Logger.d(logTag, "EventBus EVENT_FORM_BTN_CLICK_JUMP_FORM")

            // Payloads that are not a ButtonBean are ignored. The rest builds a fresh operation
            // order from the loaded detail. With no detail loaded, its detail-based fields stay
            // null and the flags fall back to can_change_classify true and canCharge false.
            val buttonBean = event.value as? ButtonBean ?: return@observe
            val details = workOrderDetailViewModel.detail.value
            val formContext = details?.buildFormContext(buttonBean)
            val previousButtonParam = details?.config?.buttonParam
            val workOrderBean = WorkOrderBean.createOperationOrder()
            workOrderBean.type = details?.getSourceType()
            workOrderBean.classifyType = details?.getWorkOrderTypeCode()
            // Grid info is passed only when validate() accepts it; otherwise the field stays null.
            workOrderBean.gridInfo = details?.formData?.gridInfo?.takeIf { it.validate() }
            // A community is attached only when the asset has an id. A missing community name
            // becomes an empty string, and the property form is always UNKNOWN.
            details?.asset?.communityId?.let { communityId ->
                workOrderBean.community = Community(
                    communityId,
                    details.asset?.communityName ?: "",
                    propertyForm = BusinessType.UNKNOWN.value
                )
            }
            workOrderBean.workOrderId = details?.workOrderId
            workOrderBean.strangerPhone = loginService.getUserInfo()?.mobile
            // Classify names are joined with " - ", so ["A", "B"] gives "A - B". A null name list
            // leaves the name null.
            details?.formData?.classifyId?.let { classifyId ->
                workOrderBean.classify = ClassifyBean(
                    classifyId,
                    details.formData!!.classifyName?.joinToString(" - ")
                )
            }
            workOrderBean.source = details?.formData?.source

            // Only the fields named by the button are kept; see buildWorkOrderParam.
            val workOrderParam = buildWorkOrderParam(previousButtonParam, buttonBean.params?.paramFieldList)

            // Request code 204 is in onActivityResult's refresh list, so a successful submit
            // reloads this page.
            Router.getInstance().build("/task/work_order/go/operation/new")
                .withSerializable("formContext", formContext)
                .withSerializable("buttonParam", workOrderParam)
                .withSerializable("work_order_bean", workOrderBean)
                .withBoolean("can_change_classify", details?.isChangeClassifyEnabled() ?: true)
                .withStringArrayList(
                    "classifyName",
                    ArrayList(details?.formData?.classifyName ?: emptyList())
                )
                .withBoolean("canCharge", details?.isChargeable() ?: false)
                .navigation(this, 204)
        }

        // A cancel from a form button closes the page.
        EventBus.observe("form_btn_click_cancel", this) { event ->
            Logger.d(logTag, "EventBus EVENT_FORM_BTN_CLICK_CANCEL")

            event.consume {
                finish()
            }
        }

        EventBus.observe("form_btn_click_navigate", this) { event ->
            Logger.d(logTag, "EventBus EVENT_FORM_BTN_CLICK_NAVIGATE")

            // Modal URLs for photo check-in, start handle and snatch are served here and return
            // early. Any other URL, or a null one, goes on to the generic navigation below.
            val buttonBean = event.value as? ButtonBean
            if (buttonBean == null) return@observe

            val details = workOrderDetailViewModel.detail.value
            // formContext is null when no detail is loaded, and it is handed on as null to the
            // modal flows.
            val formContext = details?.buildFormContext(buttonBean)
            val buttonParams = buttonBean.params?.url
            if (buttonParams != null) {
                when (buttonParams) {
                    "modal://workOrder.photoCheckIn" -> {
                        getPhotoPicture(formContext)
                        return@observe
                    }

                    "modal://workOrder.startHandle" -> {
                        showHandleDialog(formContext)
                        return@observe
                    }

                    "modal://workOrder.snatch" -> {
                        // Snatch posts the form context of the tapped button. The page reloads
                        // whether or not the call succeeded, so the buttons are rebuilt from the
                        // server's state; a failure also shows the error.
                        lifecycleScope.launch {
                            showLoadingDialog()
                            val result = apiCall { apiService.preSnatchForm(FormHandleRequest(formContext)) }
                            dismissLoadingDialog()
                            if (!result.isSuccess()) {
                                ToastHelper.show(result.errorMessage)
                            }
                            refreshPage()
                        }
                        return@observe
                    }

                }
            }

            val previousButtonParam = workOrderDetailViewModel.detail.value?.config?.buttonParam
            val buttonParam = buildWorkOrderParam(previousButtonParam, buttonBean.params?.paramFieldList)

            val targetUrl = buttonBean.urlFilter()?.let {
                replaceWorkOrderIdPlaceholder(it).let { url ->
                    buildUrlWithParams(url, buttonParam?.toParamMap())
                }
            } ?: return@observe

            // A modal button opens the sheet and is remembered, so the eshop confirmed event can
            // pre-handle with it. Other buttons route by URL.
            if (buttonBean.isModal) {
                currentButtonBean = buttonBean
                showWebViewDialog(targetUrl)
            } else {
                createRouter(targetUrl).start()
            }
        }
    }

    /**
     * Before loading it hides menu group 0 and turns editing off, so old actions can't be used
     * while the new detail is in flight. updateView or updateFormView brings them back when the
     * detail observer fires.
     */
    internal fun refreshPage() {
        Logger.d(logTag, "fresh")
        viewBinding.toolbar.menu.setGroupVisible(0, false)
        workOrderDetailViewModel.canEdit.value = false
        showLoading()
        workOrderDetailViewModel.loadDetail(workOrderId)
    }

    /**
     * Pre-handles the order for the given button, which may be null. It then clears
     * currentButtonBean so a later confirmation can't reuse it, and reloads on success and on
     * failure alike.
     */
    fun preHandle(details: WorkOrderDetails, btn: ButtonBean?) {
        lifecycleScope.launch {
            showLoadingDialog()
            val formContext = details.buildFormContext(btn)
            val result = apiCall { apiService.preHandleForm(FormHandleRequest(formContext)) }
            dismissLoadingDialog()
            currentButtonBean = null
            if (result.isSuccess()) {
                refreshPage()
            } else {
                ToastHelper.show(result.errorMessage)
                refreshPage()
            }
        }
    }

    /**
     * Button whose modal web view is open. The navigate event handler writes it, the eshop
     * confirmed handler reads it, and preHandle clears it.
     */
    private var currentButtonBean: ButtonBean? = null

    /**
     * Created once, on first use, from the shared network client.
     */
    internal val apiService: WorkOrderApi by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }
    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    private val qualityInspectionViewModel: QualityInspectionDetailViewModel by viewModels()
    /**
     * The last quality check sheet opened from btnCheck, kept so that a starting submit can
     * dismiss it.
     */
    private var materialDialog: MaterialDialog? = null

    /**
     * One binding is reused by every check sheet, so the chosen result and the remark stay on the
     * view model across openings.
     */
    private val dialogBinding: DialogQualityCheckBinding by lazy {
        DialogQualityCheckBinding.inflate(layoutInflater).apply {
            vm = qualityInspectionViewModel
            lifecycleOwner = this@WorkOrderDetailsNewActivity
        }
    }

    private val detailDialogBinding: DialogQualityResultBinding by lazy {
        DialogQualityResultBinding.inflate(layoutInflater).apply {
            vm = qualityInspectionViewModel
            lifecycleOwner = this@WorkOrderDetailsNewActivity
        }
    }

    /**
     * The result sheet is built once and shown again on each tvGoDetail tap. Its content follows
     * the inspection view model through data binding.
     */
    private val detailDialog: MaterialDialog by lazy {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(view = detailDialogBinding.root, scrollable = true)
            lifecycleOwner(this@WorkOrderDetailsNewActivity)
        }
    }

    /**
     * Opens the transfer crland page under request code 120, whose successful result reloads this
     * page. crlandOrderType is the count from getCrlandCount(false).
     */
    private fun transferCrland(details: WorkOrderDetails) {
        Logger.d(logTag, "go transfer crland")
        Router.getInstance().build("/task/work_order/go/operation/transfer_crland")
            .withString("task_id", details.task?.id)
            .withString("notice_type", "transfer_crland")
            .withString("communityId", details.asset?.communityId)
            .withString("assetId", details.asset?.assetId)
            .withString("classifyId", details.formData!!.classifyId)
            .withString("work_order_id", details.workOrderId)
            .withInt("crlandOrderType", details.getCrlandCount(false))
            .navigation(this, 120)
    }

    /**
     * Asks before handling starts. Confirming pre-handles with the given form context and reloads
     * either way; the negative button only closes the dialog.
     */
    fun showHandleDialog(formContext: FormContext?) {
        MaterialDialog(this).show {
            message(res = TaskResourceIds.work_order_start_handle_tip)
            positiveButton(res = TaskResourceIds.work_order_start_handle) {
                lifecycleScope.launch {
                    showLoadingDialog()
                    val result = apiCall { apiService.preHandleForm(FormHandleRequest(formContext)) }
                    dismissLoadingDialog()
                    if (!result.isSuccess()) {
                        ToastHelper.show(result.errorMessage)
                    }
                    refreshPage()
                }
            }
            negativeButton(res = TaskResourceIds.cancel) {
                it.dismiss()
            }
        }
    }

    fun showWebViewDialog(htmlUrl: String) {
        Logger.d(logTag, "showWebViewDialog $htmlUrl")
        // Showing a DialogFragment after state is saved would commit a fragment transaction too
        // late and throw, so the request is dropped with a warning.
        if (supportFragmentManager.isStateSaved) {
            Logger.warn(logTag, "skip WebView BottomSheet after state was saved")
            return
        }
        // The fixed tag allows one sheet at a time: a second URL is ignored while a sheet is open,
        // which is why callers dismiss first.
        if (supportFragmentManager.findFragmentByTag("WorkOrderWebViewBottomSheet") != null) {
            Logger.d(logTag, "WebView BottomSheet is already visible")
            return
        }
        WebViewBottomSheetFragment.newInstance(htmlUrl).show(supportFragmentManager, "WorkOrderWebViewBottomSheet")
    }

    fun dismissWebViewSheet() {
        val sheet = supportFragmentManager.findFragmentByTag("WorkOrderWebViewBottomSheet") as? WebViewBottomSheetFragment
            ?: return
        // After state is saved only dismissAllowingStateLoss may be used. Otherwise the pending
        // removal runs at once, so a following findFragmentByTag no longer finds the sheet.
        if (supportFragmentManager.isStateSaved) {
            sheet.dismissAllowingStateLoss()
        } else {
            sheet.dismiss()
            supportFragmentManager.executePendingTransactions()
        }
    }

    fun initStatusBar() {
        // 0 is a fully transparent colour. The light appearance asks for dark status bar icons.
        window.statusBarColor = 0
        val insetsController = ViewCompat.getWindowInsetsController(findViewById(android.R.id.content))
        if (insetsController != null) {
            insetsController.show(WindowInsetsCompat.Type.statusBars())
            insetsController.isAppearanceLightStatusBars = true
        }
    }

    /**
     * Loads the comments only; the detail load lives in refreshPage.
     */
    private fun fetchDetails() {
        workOrderDetailViewModel.loadComments(workOrderId = workOrderId)
    }

    fun qualityUI() {
        // The two result options carry 1 and -1, and the picked value is copied into
        // evaluateRequest. A payload that is not an Int is ignored.
        dialogBinding.formQualityCheckResult.setDataWithCallback(
            listOf(
                FormGroupSelectBean(true, "通过", 1),
                FormGroupSelectBean(false, "不通过", -1)
            )
        ) { select ->
            (select.data as? Int)?.let {
                qualityInspectionViewModel.evaluateRequest.evaluateResult = it
            }
        }

        // remarkFilled tracks whether the remark is non-empty; the remark itself is stored as it
        // is, even when empty or null.
        dialogBinding.formEditText.selectCallback = {
            qualityInspectionViewModel.remarkFilled.value = it.isNullOrEmpty().not()
            qualityInspectionViewModel.evaluateRequest.evaluateRemark = it
        }

        // Each tap builds a new bottom sheet around the same dialogBinding view and records it in
        // materialDialog.
        viewBinding.btnCheck.setOnDebouncedClickListener {
            val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.customView(view = dialogBinding.root, scrollable = true)
            dialog.lifecycleOwner(this)
            dialog.show()
            materialDialog = dialog
        }
        viewBinding.tvGoDetail.setOnDebouncedClickListener {
            detailDialog.show()
        }
    }

    /**
     * The quality-mode test behind canEdit, isNormalDetail and both menu builders.
     */
    fun isQualityInspectionIdEmpty(): Boolean {
        return qualityInspectionId.isNullOrEmpty()
    }

    /**
     * Picks the actions from task state. The branches are tested in order and the first true one
     * wins: a task that both canTake and canHandle gets agree and refuse, not handle. Each branch
     * sets labels and click listeners; the shared tail then shows or hides the buttons by those
     * labels and rebuilds the menu.
     */
    private fun updateView(details: WorkOrderDetails) {
        hideLoading()
        var confirmText: Int? = null
        var cancelText: Int? = null
        // Take: agree calls takeWorkOrder at once with no reason and reloads either way. Refuse
        // opens the operation page under request code 140.
        if (details.task?.canTake() == true) {
            confirmText = TaskResourceIds.agree
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                Logger.d(logTag, "taken agree")
                lifecycleScope.launch {
                    showLoadingDialog()
                    val result = apiCall { apiService.takeWorkOrder(TakeRequest.createWithoutReason(details.task?.id.orEmpty())) }
                    dismissLoadingDialog()
                    if (!result.isSuccess()) {
                        ToastHelper.show(result.errorMessage)
                    }
                    refreshPage()
                }
            }
            cancelText = TaskResourceIds.refuse
            // Only this branch restyles the cancel button with the refuse background and text
            // colour.
            viewBinding.btnCancel.apply {
                setBackgroundResource(DrawableRes.bg_refuse_button)
                setTextColor(ContextCompat.getColor(this@WorkOrderDetailsNewActivity, ColorRes.refuse_text_color))
                setOnDebouncedClickListener {
                    Logger.d(logTag, "taken refuse")
                    Router.getInstance().build("/task/work_order/go/operation")
                        .withString("task_id", details.task?.id)
                        .withString("notice_type", "take_refuse")
                        .navigation(this@WorkOrderDetailsNewActivity, 140)
                }
            }
        } else if (details.isCrlandWorkOrder() && details.task?.canHandle() == true) {
            // Crland orders that can be handled go to the transfer crland page instead of the
            // plain handle flow. This test must stay ahead of the plain canHandle branch, or it
            // would never be reached.
            confirmText = TaskResourceIds.work_order_transfer_crland_handle
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                transferCrland(details)
            }
        } else if (details.task?.canHandle() == true) {
            // Handling opens the hang page under request code 104.
            confirmText = TaskResourceIds.work_order_handle
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                navigateHang(details)
            }
        } else if (details.task?.canAudit() == true) {
            // Audit agree and disagree open the same operation page with notice types audit and
            // reject. Both use request code 111 and pass the submitter's name.
            confirmText = TaskResourceIds.agree
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                Logger.d(logTag, "audit agree")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("task_id", details.task?.id)
                    .withString("work_order_id", details.workOrderId)
                    .withString("notice_type", "audit")
                    .withString("notice_name", details.formData!!.submitUserName)
                    .navigation(this, 111)
            }
            cancelText = TaskResourceIds.disagree
            viewBinding.btnCancel.setOnDebouncedClickListener {
                Logger.d(logTag, "audit disagree")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("task_id", details.task?.id)
                    .withString("work_order_id", details.workOrderId)
                    .withString("notice_type", "reject")
                    .withString("notice_name", details.formData!!.submitUserName)
                    .navigation(this, 111)
            }
        } else if (details.task?.canApprove() == true) {
            // Approve uses request code 112, which navigateForceFinish shares.
            confirmText = TaskResourceIds.agree
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                Logger.d(logTag, "approve agree")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("task_id", details.task?.id)
                    .withString("work_order_id", details.workOrderId)
                    .withString("notice_type", "approve")
                    .withString("notice_name", details.formData!!.submitUserName)
                    .navigation(this, 112)
            }
            cancelText = TaskResourceIds.disagree
            viewBinding.btnCancel.setOnDebouncedClickListener {
                Logger.d(logTag, "approve disagree")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("task_id", details.task?.id)
                    .withString("work_order_id", details.workOrderId)
                    .withString("notice_type", "approve_reject")
                    .withString("notice_name", details.formData!!.submitUserName)
                    .navigation(this, 112)
            }
        } else if (details.task?.canReturnVisit() == true) {
            // Return visit success and failure both use request code 110.
            confirmText = TaskResourceIds.visit_success
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                Logger.d(logTag, "visit agree")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("work_order_id", details.workOrderId)
                    .withString("task_id", details.task?.id)
                    .withString("notice_type", "visit_accept")
                    .navigation(this, 110)
            }
            cancelText = TaskResourceIds.visit_failure
            viewBinding.btnCancel.setOnDebouncedClickListener {
                Logger.d(logTag, "visit back")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("work_order_id", details.workOrderId)
                    .withString("task_id", details.task?.id)
                    .withString("notice_type", "visit_failure")
                    .navigation(this, 110)
            }
        } else if (details.task?.canCheckAccept() == true) {
            // Check pass and check reject share request code 109.
            confirmText = TaskResourceIds.check_pass
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                Logger.d(logTag, "check agree")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("work_order_id", details.workOrderId)
                    .withString("task_id", details.task?.id)
                    .withString("notice_type", "check_accept")
                    .navigation(this, 109)
            }
            cancelText = TaskResourceIds.check_reject
            viewBinding.btnCancel.setOnDebouncedClickListener {
                Logger.d(logTag, "check back")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("work_order_id", details.workOrderId)
                    .withString("task_id", details.task?.id)
                    .withString("notice_type", "check_reject")
                    .navigation(this, 109)
            }
        } else if (details.task?.canSuspend() == true) {
            // Cancelling a suspension asks for confirmation, then calls cancelSuspend and reloads
            // whether or not it succeeded.
            confirmText = TaskResourceIds.cancel_hang
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                MaterialDialog(this).show {
                    title(res = TaskResourceIds.tips)
                    message(res = TaskResourceIds.cancel_hang_tip)
                    positiveButton(res = TaskResourceIds.cancel_hang) {
                        lifecycleScope.launch {
                            showLoadingDialog()
                            val result = apiCall { apiService.cancelSuspend(CancelSuspendRequest(details.task?.id.orEmpty())) }
                            dismissLoadingDialog()
                            if (!result.isSuccess()) {
                                ToastHelper.show(result.errorMessage)
                            }
                            refreshPage()
                        }
                    }
                    negativeButton(res = TaskResourceIds.cancel_hang_negative)
                }
            }
        } else if (details.task?.canRespondAsAssignee() == true) {
            // The assignee side of a transfer can only withdraw it, through cancelTransfer after
            // confirmation.
            confirmText = TaskResourceIds.cancel_transfer
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                MaterialDialog(this).show {
                    title(res = TaskResourceIds.tips)
                    message(res = TaskResourceIds.cancel_transfer_tip)
                    positiveButton(res = TaskResourceIds.cancel_transfer) {
                        lifecycleScope.launch {
                            showLoadingDialog()
                            val result = apiCall { apiService.cancelTransfer(CancelTransferRequest(details.task?.id.orEmpty())) }
                            dismissLoadingDialog()
                            if (!result.isSuccess()) {
                                ToastHelper.show(result.errorMessage)
                            }
                            refreshPage()
                        }
                    }
                    negativeButton(res = TaskResourceIds.cancel_transfer_negative)
                }
            }
        } else if (details.task?.canRespondAsCandidate() == true) {
            // Candidate side: accepting calls acceptTransfer with isPassed = 1 directly, and
            // rejecting opens the operation page under request code 113.
            confirmText = TaskResourceIds.accept_transfer
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                Logger.d(logTag, "transfer agree")
                lifecycleScope.launch {
                    showLoadingDialog()
                    val result = apiCall {
                        apiService.acceptTransfer(AcceptTransferRequest(details.task?.id.orEmpty(), AcceptTransferFormData(isPassed = 1)))
                    }
                    dismissLoadingDialog()
                    if (!result.isSuccess()) {
                        ToastHelper.show(result.errorMessage)
                    }
                    refreshPage()
                }
            }
            cancelText = TaskResourceIds.reject_transfer
            viewBinding.btnCancel.setOnDebouncedClickListener {
                Logger.d(logTag, "transfer reject")
                Router.getInstance().build("/task/work_order/go/operation")
                    .withString("task_id", details.task?.id)
                    .withString("work_order_id", details.workOrderId)
                    .withString("notice_type", "transfer_reject")
                    .navigation(this, 113)
            }
        } else if (details.task?.isPay() == true) {
            // The pay state opens the change pay page under request code 130.
            confirmText = TaskResourceIds.work_order_pay
            viewBinding.btnConfirm.setOnDebouncedClickListener {
                navigateChangePay(details)
            }
        }
        // Editing is on only when some action exists and the page is not in quality mode.
        workOrderDetailViewModel.canEdit.value = confirmText != null && isQualityInspectionIdEmpty()
        if (confirmText != null) {
            viewBinding.btnConfirm.visibility = View.VISIBLE
            viewBinding.btnConfirm.setText(confirmText)
        } else {
            viewBinding.btnConfirm.visibility = View.GONE
        }

        // The cancel button gets a 20dp end margin while it shows, and the margin goes back to 0
        // when it is hidden.
        if (cancelText != null) {
            viewBinding.btnCancel.visibility = View.VISIBLE
            viewBinding.btnCancel.setText(cancelText)
            val marginLayoutParams = viewBinding.btnCancel.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.marginEnd = SizeUtils.dp2px(20f)
            viewBinding.btnCancel.layoutParams = marginLayoutParams
        } else {
            viewBinding.btnCancel.visibility = View.GONE
            val marginLayoutParams = viewBinding.btnCancel.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.marginEnd = SizeUtils.dp2px(0f)
            viewBinding.btnCancel.layoutParams = marginLayoutParams
        }

        // The menu is built only outside quality mode, and only once onCreateOptionsMenu has made
        // it; a detail that arrived earlier is replayed from there. Items are plain titles that
        // onOptionsItemSelected matches back by text, so each title must equal a resource string
        // checked there.
        if (isQualityInspectionIdEmpty()) {
            val menu = viewBinding.toolbar.menu ?: return
            viewBinding.toolbar.menu?.setGroupVisible(0, true)
            viewBinding.toolbar.menu?.clear()
            if (details.task?.canHandle() == true) {
                menu.add(ResUtil.getString(TaskResourceIds.transfer))
            }
            if (details.hasModifyServiceTimeMenu()) {
                menu.add(ResUtil.getString(TaskResourceIds.modify_service_time))
            }
            if (details.hasTransferCrlandMenu()) {
                menu.add(ResUtil.getString(TaskResourceIds.transfer_crland))
            }
            if (details.task?.canHandle() == true) {
                menu.add(ResUtil.getString(TaskResourceIds.void_work_order))
            }
            if (details.task?.canApprove() == true) {
                menu.add(ResUtil.getString(TaskResourceIds.force_finish))
            }
            if (details.hasAmountModifyMenu()) {
                menu.add(ResUtil.getString(TaskResourceIds.change_pay))
            }
        }
    }

    /**
     * Server-configured layout: the first main button goes on btnCancel and the second on
     * btnConfirm, each styled and clicked through its ButtonBean. A third or later main button is
     * not shown, and secondary buttons become menu items.
     */
    private fun updateFormView(details: WorkOrderDetails) {
        hideLoading()
        if (details.hasButtonGroup()) {
            val btnByMainButtonGroup: List<ButtonBean>? = details.config?.mainButtonGroup

            // canEdit follows whether the main group has entries; a null group sets it to null.
            workOrderDetailViewModel.canEdit.value = btnByMainButtonGroup?.isNotEmpty()

            val buttonBeanInMain = btnByMainButtonGroup?.getOrNull(0)
            if (buttonBeanInMain != null) {
                viewBinding.btnCancel.visibility = View.VISIBLE
                viewBinding.btnCancel.text = buttonBeanInMain.text
                ButtonStyleBinding.applyButtonStyle(viewBinding.btnCancel, buttonBeanInMain)
                viewBinding.btnCancel.setOnDebouncedClickListener {
                    Logger.d(logTag, "check btnOne")
                    buttonBeanInMain.onClick()
                }
                val marginLayoutParams =
                    viewBinding.btnCancel.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.marginEnd = SizeUtils.dp2px(0f)
                viewBinding.btnCancel.layoutParams = marginLayoutParams
            } else {
                viewBinding.btnCancel.visibility = View.GONE
            }

            val buttonBeanTwo = btnByMainButtonGroup?.getOrNull(1)
            if (buttonBeanTwo != null) {
                viewBinding.btnConfirm.visibility = View.VISIBLE
                viewBinding.btnConfirm.text = buttonBeanTwo.text
                ButtonStyleBinding.applyButtonStyle(viewBinding.btnConfirm, buttonBeanTwo)
                viewBinding.btnConfirm.setOnDebouncedClickListener {
                    Logger.d(logTag, "check btnTwo")
                    buttonBeanTwo.onClick()
                }
                val marginLayoutParams =
                    viewBinding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams
                // The 20dp start margin separates the two buttons when both show, and it is reset
                // to 0 when the second button is absent.
                marginLayoutParams.marginStart = SizeUtils.dp2px(20f)
                viewBinding.btnConfirm.layoutParams = marginLayoutParams
            } else {
                viewBinding.btnConfirm.visibility = View.GONE
                val marginLayoutParams =
                    viewBinding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.marginStart = SizeUtils.dp2px(0f)
                viewBinding.btnConfirm.layoutParams = marginLayoutParams
            }

            if (isQualityInspectionIdEmpty()) {
                // With no secondary group the method returns before touching the menu, so the menu
                // stays hidden as refreshPage left it. onOptionsItemSelected finds a button by
                // comparing its text with the item title.
                val btnBySecondButtonGroup = details.config?.secButtonGroup ?: return
                val menu = viewBinding.toolbar.menu ?: return
                viewBinding.toolbar.menu?.setGroupVisible(0, true)
                viewBinding.toolbar.menu?.clear()
                btnBySecondButtonGroup.forEach {
                    menu.add(it.secButtonCharSequence())
                }
            }
        }
    }

    /**
     * Fills only the exact "workOrderId=${workOrderId}" placeholder, wherever it occurs, with this
     * page's id: "a?workOrderId=${workOrderId}" becomes "a?workOrderId=42". Other placeholders and
     * spellings are left as they are.
     */
    fun replaceWorkOrderIdPlaceholder(url: String): String {
        return if (url.contains("workOrderId=\${workOrderId}")) {
            url.replace("workOrderId=\${workOrderId}", "workOrderId=${workOrderId}")
        } else {
            url
        }
    }

    /**
     * Appends each entry through toString() as an encoded query parameter and keeps the query
     * parameters already there. A null map returns the parsed URL unchanged.
     */
    fun buildUrlWithParams(url: String, params: Map<String, Any?>?): String {
        val builder = Uri.parse(url).buildUpon()
        params?.forEach { (key, value) ->
            builder.appendQueryParameter(key, value.toString())
        }
        return builder.build().toString()
    }

    // Keeps only the fields of the configured parameter that the button asks for
    fun buildWorkOrderParam(
        previousParam: WorkOrderParam?,
        paramFieldList: List<String>?
    ): WorkOrderParam? {
        // A null previous param gives null. Each of the six fields is copied only if the list
        // names it, so ["source", "classifyId"] keeps those two and nulls the rest; a null list
        // nulls all six.
        return previousParam?.let {
            WorkOrderParam(
                if (paramFieldList?.contains("workOrderId") == true) it.workOrderId else null,
                if (paramFieldList?.contains("source") == true) it.source else null,
                if (paramFieldList?.contains("classifyId") == true) it.classifyId else null,
                if (paramFieldList?.contains("classifyName") == true) it.classifyName else null,
                if (paramFieldList?.contains("propertyForm") == true) it.propertyForm else null,
                if (paramFieldList?.contains("workOrderTimeout") == true) it.workOrderTimeout else null
            )
        }
    }

    /**
     * Photo check-in stamps a watermark with the user's mobile and the order id. A successful
     * upload refreshes the page through the operation event.
     */
    fun getPhotoPicture(formContext: FormContext?) {
        // The watermark takes the logged-in user's mobile, which is null when no user info is
        // available.
        val waterMarkInfo = WaterMarkInfo(
            phone = loginService.getUserInfo()?.mobile,
            workOrderId = workOrderId,
            waterMarkEnabled = true
        )
        PictureSelectorHelper().showSourceChooser(this, 4, 1, waterMarkInfo) {
            onResult { medias ->
                // The upload hands the photo on to the pre-handle form.
                if (!medias.isNullOrEmpty()) {
                    workOrderDetailViewModel.uploadPicture(medias, formContext)
                }
            }
            // Cancelling the chooser clears any loading dialog that is still up.
            onCancel {
                dismissLoadingDialog()
            }
        }
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    /**
     * Colours the whole title of the more item with the menu title colour.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(TaskMenuIds.menu_work_order_detail, menu)
        val menuItem = menu.findItem(ViewIds.menu_more)
        if (menuItem != null) {
            val spannable = SpannableString(menuItem.title)
            spannable.setSpan(
                ForegroundColorSpan(
                    ColorUtils.getColor(ColorRes.menu_title_color)
                ),
                0,
                menuItem.title?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            menuItem.setTitle(spannable)
        }
        // The menu is made after the first frame: a detail that arrived before it fills it now.
        workOrderDetailViewModel.detail.value?.let { if (it.hasButtonGroup()) updateFormView(it) else updateView(it) }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each listed request code treats RESULT_OK, 201 and 202 as done and posts the operation
     * event, which reloads the page through initData. A 202 also closes this page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag, "onActivityResult:$requestCode $resultCode")
        val details = workOrderDetailViewModel.detail.value
        when (requestCode) {
            101, 102, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 120, 130, 140, 204 -> {
                if (resultCode == Activity.RESULT_OK || resultCode == 201 || resultCode == 202) {
                    EventBus.post("work_order_operation")
                }
                if (resultCode == 202) {
                    finish()
                }
            }

            // The handler picked for a transfer continues to the transfer operation page
            103 -> if (resultCode == 201) {
                // Only the first chosen handler is used. The transfer page then reports back under
                // 102, which is in the refresh list.
                val handlerList = data?.getSerializableExtra("handler_list") as ArrayList<WorkOrderHandler>
                handlerList.getOrNull(0)?.let {
                    Router.getInstance().build("/task/work_order/go/operation")
                        .withString("work_order_id", workOrderId)
                        .withString("task_id", details?.task?.id)
                        .withString("notice_type", "transfer")
                        .withString("work_order_source", details?.formData?.source)
                        .withSerializable("notice_handler", it)
                        .navigation(this, 102)
                }
            }
        }

        // Results are also forwarded to an open web view sheet
        val webViewFragment = supportFragmentManager.findFragmentByTag("WorkOrderWebViewBottomSheet") as? WebViewBottomSheetFragment
        webViewFragment?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The header card's counter stops when the page is destroyed.
        TimeUtils.stopCounting()
    }

    /**
     * Configured secondary buttons come first, matched by comparing each button's text with the
     * item title. Four modal URLs run flows built into this page; other navigate URLs and buttons
     * that don't navigate run their own onClick.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val details = workOrderDetailViewModel.detail.value
        val buttonBean = details?.config?.secButtonGroup?.find { it.text == item.title.toString() }
        if (details != null && buttonBean != null) {
            if (buttonBean.isNavigate && buttonBean.params?.url != null) {
                when (buttonBean.params?.url) {
                    "modal://workOrder.close" -> cancelWorkOrder(details)
                    "modal://workOrder.modifyServiceTime" -> navigateModifyTime(details)
                    "modal://workOrder.transferCrland" -> handleTransferCrland(details)
                    "modal://workOrder.transfer" -> navigateTransfer(details)
                    else -> buttonBean.onClick()
                }
            } else {
                buttonBean.onClick()
            }
            return true
        }
        // Otherwise the title is compared with the fixed menu strings that updateView adds. Each
        // match is consumed, even when no detail is loaded.
        return when (item.title) {
            ResUtil.getString(TaskResourceIds.transfer) -> {
                if (details != null) {
                    navigateTransfer(details)
                }
                true
            }

            ResUtil.getString(TaskResourceIds.hang) -> {
                if (details != null) {
                    navigateHang(details)
                }
                true
            }

            ResUtil.getString(TaskResourceIds.void_work_order) -> {
                if (details != null) {
                    cancelWorkOrder(details)
                }
                true
            }

            ResUtil.getString(TaskResourceIds.force_finish) -> {
                if (details != null) {
                    navigateForceFinish(details)
                }
                true
            }

            ResUtil.getString(TaskResourceIds.transfer_crland) -> {
                if (details != null) {
                    handleTransferCrland(details)
                }
                true
            }

            ResUtil.getString(TaskResourceIds.change_pay) -> {
                if (details != null) {
                    navigateChangePay(details)
                }
                true
            }

            ResUtil.getString(TaskResourceIds.modify_service_time) -> {
                if (details != null) {
                    navigateModifyTime(details)
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passes the current price (0 when there is no charge info) and the memo. Request code 130
     * reloads on success.
     */
    fun navigateChangePay(details: WorkOrderDetails) {
        Logger.d(logTag, "go change pay")
        Router.getInstance().build("/task/work_order/operation/go/pay/change")
            .withString("work_order_id", details.workOrderId)
            .withFloat("amount", details.chargeInfo?.price ?: 0f)
            .withString("remark", details.chargeInfo?.memo)
            .navigation(this, 130)
    }

    /**
     * Started without a request code, so its result never reaches onActivityResult.
     */
    fun navigateModifyTime(details: WorkOrderDetails) {
        Logger.d(logTag, "go change time")
        Router.getInstance().build("/task/work_order/go/operation/modify/time")
            .withString("RESULT_DATA", workOrderDetailViewModel.detail.value?.formData?.expectServiceTime)
            .withString("task_id", workOrderDetailViewModel.detail.value?.task?.id)
            .navigation()
    }

    /**
     * Force finish shares approve's request code 112 and sends an empty notice name.
     */
    fun navigateForceFinish(details: WorkOrderDetails) {
        Logger.d(logTag, "go force finish")
        Router.getInstance().build("/task/work_order/go/operation")
            .withString("task_id", details.task?.id)
            .withString("work_order_id", details.workOrderId)
            .withString("notice_type", "approve_force")
            .withString("notice_name", "")
            .navigation(this, 112)
    }

    /**
     * is_from_customer comes from isGeneralFormType, and request code 104 reloads on success.
     */
    fun navigateHang(details: WorkOrderDetails) {
        Logger.d(logTag, "go hang")
        Router.getInstance().build("/task/work_order/go/operation/hang")
            .withString("task_id", details.task?.id)
            .withSerializable("assetInfo", details.asset)
            .withString("notice_type", "hang")
            .withString("work_order_id", details.workOrderId)
            .withBoolean("is_from_customer", details.isGeneralFormType())
            .navigation(this, 104)
    }

    /**
     * Transfer needs a transfer count. Without one the feature is reported unavailable, and a
     * count of zero means there is no handler to pick. A positive count opens the handler picker
     * under 103, and onActivityResult carries that result on to the transfer page.
     */
    fun navigateTransfer(details: WorkOrderDetails) {
        Logger.d(logTag, "go transfer")
        if (details.hasCountTransfer()) {
            if (details.countTransfer > 0) {
                Router.getInstance().build("/task/work_order/go/operation/handler")
                    .withString("task_id", details.task?.id)
                    .withString("handler_type", "Transfer")
                    .navigation(this, 103)
            } else {
                ToastHelper.show(getString(TaskResourceIds.no_transfer_handler))
            }
        } else {
            ToastHelper.show(getString(TaskResourceIds.transfer_unavailable))
        }
    }

    /**
     * Voids the order through the operation page with notice type cancel and the order source,
     * under request code 106.
     */
    fun cancelWorkOrder(details: WorkOrderDetails) {
        Logger.d(logTag, "go void")
        Router.getInstance().build("/task/work_order/go/operation")
            .withString("task_id", details.task?.id)
            .withString("work_order_id", details.workOrderId)
            .withString("notice_type", "cancel")
            .withString("work_order_source", details.formData!!.source)
            .navigation(this, 106)
    }

    /**
     * A zero crland count stops with a toast. With an asset id the house info is checked first: an
     * empty house code shows the server message and goes no further, and a failed call shows the
     * error and reloads. Any other success, including one with no data, transfers. Without an
     * asset id the transfer happens directly.
     */
    fun handleTransferCrland(details: WorkOrderDetails) {
        Logger.d(logTag, "handle transfer crland")

        if (details.getCrlandCount(false) == 0) {
            ToastHelper.show(getString(TaskResourceIds.transfer_crland_unavailable))
            return
        }

        if (details.asset?.assetId != null) {
            lifecycleScope.launch {
                showLoadingDialog()
                val result = apiCall { apiService.getCrlandHouseInfo(details.asset?.assetId.orEmpty(), details.asset?.assetType) }
                dismissLoadingDialog()
                if (result.isSuccess()) {
                    val crlandHouseInfo = result.data
                    // A null result.data makes this test false, so the transfer still goes ahead.
                    if (crlandHouseInfo?.isCrlandHouseCodeEmpty() == true) {
                        ToastHelper.show(result.message)
                    } else {
                        transferCrland(details)
                    }
                } else {
                    ToastHelper.show(result.errorMessage)
                    refreshPage()
                }
            }
        } else {
            transferCrland(details)
        }
    }

}
