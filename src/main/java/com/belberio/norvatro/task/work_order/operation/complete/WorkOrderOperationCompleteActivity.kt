/*
 * Screen for completing a work order operation. It gathers a description, media, tags, co-handlers
 * and an optional online charge, plus a problem type and position picked from trees loaded from
 * WorkOrderApi when crlandOrderRequired asks for them. Router injection fills the @Autowired
 * fields before initView reads them, and several lazy helpers read those fields only when first
 * used. Every input callback calls updateSubmitButton, which enables the action button only when
 * each condition that applies holds. Tapping it runs an optional charge check and then
 * handleRequest, which uploads media, posts the completion and opens a notice screen whose result
 * finishes this activity.
 */
package com.belberio.norvatro.task.work_order.operation.complete

import com.belberio.lib.utils.extensions.logTag
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.adapter.WorkOrderHandlerAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.BillItem
import com.belberio.norvatro.task.bean.CompleteCrlandFormData
import com.belberio.norvatro.task.bean.CompleteFormData
import com.belberio.norvatro.task.bean.CompleteRequest
import com.belberio.norvatro.task.bean.WorkOrderHandler
import com.belberio.norvatro.task.bean.transfer.CrlandPosition
import com.belberio.norvatro.task.bean.transfer.CrlandProblemType
import com.belberio.norvatro.task.databinding.WorkOrderHandleDetailBinding
import com.belberio.norvatro.task.layout.ThreeLevelChoiceHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.ChargeCheckService
import com.belberio.lib.common.viewmodel.ChangePayBean
import com.belberio.lib.common.viewmodel.ChangePayViewModel
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import decoration.GridSpacingItemDecoration
import density.DensityUtils
import ui2.PageView
import ui2.ToolbarHost
import app.pay.ChargeNoticeStore
import kotlinx.coroutines.launch
import app.util.ToastHelper
import router.Router
import ui.setOnDebouncedClickListener

@Route(path = "/task/work_order/go/operation/complete")
class WorkOrderOperationCompleteActivity : BaseActivity(), ToolbarHost, PageView {

    @JvmField
    @Autowired(name = "work_order_source")
    var workOrderSource: String? = null

    @JvmField
    @Autowired(name = "can_pay")
    var canPay: Boolean = false

    @JvmField
    @Autowired(name = "can_coordinate")
    var canCoordinate: Boolean = false

    @JvmField
    @Autowired(name = "crlandOrderType")
    var crlandOrderType: Int = 0

    @JvmField
    @Autowired(name = "crlandOrderRequired")
    var crlandOrderRequired: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "problemTypeId")
    var problemTypeId: String? = null

    @JvmField
    @Autowired(name = "problemTypeName")
    var problemTypeName: String? = null

    @JvmField
    @Autowired(name = "positionId")
    var positionId: String? = null

    @JvmField
    @Autowired(name = "positionName")
    var positionName: String? = null

    @JvmField
    @Autowired(name = "is_from_employee")
    var fromEmployee: Boolean = false

    /**
     * Compared with BusinessType values to switch school and street behaviour, and passed to the
     * view model as businessType in initData.
     */
    @JvmField
    @Autowired(name = "propertyForm")
    var propertyForm: Int = 0

    @JvmField
    @Autowired(name = "communityId")
    var communityId = ""

    @JvmField
    @Autowired(name = "task_id")
    var taskId = ""

    @JvmField
    @Autowired(name = "work_order_id")
    var workOrderId = ""

    @JvmField
    @Autowired(name = "houseId")
    var houseId = ""

    /**
     * Falls back to 5 when not passed. It caps the helper adapter, fills the helper count text and
     * is forwarded to the handler picker.
     */
    @JvmField
    @Autowired(name = "max_coordinates")
    var maxCoordinates = 5

    /**
     * Mirrors the charge toggle. It decides whether bill items are sent and whether the charge
     * status check runs before submitting.
     */
    private var payChecked = false
    /**
     * Latest description text from the input callback. While it is empty, the action button stays
     * disabled.
     */
    private var inputInfo = ""

    private val viewBinding by lazy {
        WorkOrderHandleDetailBinding.inflate(layoutInflater)
    }

    private val apiService by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    private val viewModel: WorkOrderCompleteViewModel by viewModels()

    /**
     * Lazy, so isStreetOrder reads the injected propertyForm. Street orders get the "required"
     * subtitle, and only they re-check the submit button when uploading finishes, since only they
     * require media.
     */
    private val uploadImagesViewModel by lazy {
        UploadImagesViewModel(
            this,
            UploadImagesBean(
                subTitle = if (isStreetOrder()) {
                    "(必填，最多6张图片/1个视频)"
                } else {
                    "(选填，最多6张图片/1个视频)"
                }
            ),
            viewBinding.handleBinding.uploadImage,
            workOrderId,
            true,
            onFinished = {
                if (isStreetOrder()) updateSubmitButton()
            }
        )
    }

    private val inputInfoViewModel by lazy {
        InputInfoViewModel(
            this,
            InputInfoBean(
                title = getString(TaskResourceIds.inputInfoTitle),
                hint = getString(
                    if (fromEmployee) TaskResourceIds.inputInfoHintEmployee
                    else TaskResourceIds.inputInfoHint
                )
            ),
            viewBinding.handleBinding.inputInfo
        ) {
            // Stores the text and re-evaluates the action button on each change.
            inputInfo = it
            updateSubmitButton()
        }
    }

    private val helperAdapter by lazy {
        WorkOrderHandlerAdapter(this, ArrayList())
    }

    private val problemChoiceHelper by lazy {
        ThreeLevelChoiceHelper(this, object : ThreeLevelChoiceHelper.SelectionCallback<CrlandProblemType> {
            // The selected node's id is stored whether or not isLeaf is true.
            override fun onSelected(id: String?, name: String?, isLeaf: Boolean, data: CrlandProblemType) {
                problemTypeId = id
                viewBinding.handleBinding.problemGroup.detailText.text = name
                updateSubmitButton()
            }
        }).apply {
            setTitleRes(TaskResourceIds.problemTypeTitle)
        }
    }

    private val positionChoiceHelper by lazy {
        ThreeLevelChoiceHelper(this, object : ThreeLevelChoiceHelper.SelectionCallback<CrlandPosition> {
            override fun onSelected(id: String?, name: String?, isLeaf: Boolean, data: CrlandPosition) {
                positionId = id
                viewBinding.handleBinding.positionGroup.subtitleText.text = name
                updateSubmitButton()
            }
        }).apply {
            setTitleRes(TaskResourceIds.positionTitle)
        }
    }

    /**
     * The callback gets the toggle state and amount. The warning shows only when checked and above
     * 20000 (25000 shows it, 20000 does not). The notice dialog appears when the store says it
     * should, and only its positive button calls markChargeNoticeShown.
     */
    private val changePayViewMode by lazy {
        ChangePayViewModel(
            this,
            ChangePayBean(),
            viewBinding.handleBinding.payChargeGroup
        ) { isChecked, amount, viewModel ->
                payChecked = isChecked
                viewModel.showWarning(isChecked && amount > 20000f, "线上收费暂不支持2万元以上收款")
                if (isChecked && ChargeNoticeStore.shouldShowChargeNotice()) {
                    val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                        title(res = TaskResourceIds.payDialogTitle)
                        message(res = TaskResourceIds.payDialogMessage)
                        negativeButton(res = TaskResourceIds.payDialogNegative)
                        positiveButton(res = TaskResourceIds.payDialogPositive) {
                            ChargeNoticeStore.markChargeNoticeShown()
                        }
                    }
                    dialog.show()
                }
                updateSubmitButton()
        }
    }

    /**
     * False when the list is null, so with no requirement list neither picker is shown or checked.
     */
    private val hasPositionRequirement: Boolean
        get() = crlandOrderRequired?.contains("position") == true

    private val hasProblemTypeRequirement: Boolean
        get() = crlandOrderRequired?.contains("problemType") == true

    override fun getView(): ConstraintLayout = viewBinding.root

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    // 学校或街道
    private fun isSchoolOrStreet(): Boolean {
        return propertyForm == BusinessType.SCHOOL.value || propertyForm == BusinessType.STREET.value
    }

    // 是不是街道
    private fun isStreetOrder(): Boolean {
        return propertyForm == BusinessType.STREET.value
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        // Gives the layout's data binding the view model and a lifecycle owner so its LiveData
        // bindings update.
        viewBinding.handleBinding.viewModel = viewModel
        viewBinding.handleBinding.lifecycleOwner = this
        viewBinding.handleBinding.includeTag.bindViewModel(viewModel)

        // Any tag selection change can flip the action button's enabled state.
        viewModel.selectedTags.observe(this) { updateSubmitButton() }

        // 问题类型和作业面
        problemTypeName?.let { viewBinding.handleBinding.problemGroup.detailText.text = it }
        viewBinding.handleBinding.problemGroup.root.visibility = if (hasProblemTypeRequirement) View.VISIBLE else View.GONE
        viewBinding.handleBinding.problemDivider.root.visibility = if (hasProblemTypeRequirement) View.VISIBLE else View.GONE
        //问题类型的数据加载接口请求
        if (hasProblemTypeRequirement && problemChoiceHelper.isTreeEmpty())
            requestCrlandProblemType()
        viewBinding.handleBinding.problemGroup.actionButton.setOnDebouncedClickListener {
            problemChoiceHelper.show2()
        }

        positionName?.let { viewBinding.handleBinding.positionGroup.subtitleText.text = it }
        viewBinding.handleBinding.positionGroup.root.visibility = if (hasPositionRequirement) View.VISIBLE else View.GONE
        viewBinding.handleBinding.positionDivider.root.visibility = if (hasPositionRequirement) View.VISIBLE else View.GONE
        // 作业面的数据加载接口请求
        if (hasPositionRequirement && positionChoiceHelper.isTreeEmpty())
            requestCrlandPositionType()
        viewBinding.handleBinding.positionGroup.confirmButton.setOnDebouncedClickListener {
            positionChoiceHelper.show2()
        }


        //图文说明
        inputInfoViewModel.validState.setValue(true)

        // Quick-input buttons appear only for school or street orders. Each button replaces the
        // whole description with a preset text.
        viewBinding.handleBinding.quickInput.root.visibility =
            if (isSchoolOrStreet()) View.VISIBLE else View.GONE
        viewBinding.handleBinding.quickInput.let {
            it.firstButton.setOnDebouncedClickListener {btn->
                Logger.d(logTag, "quickInput btn1 click")
                viewBinding.handleBinding.inputInfo.inputInfoEdit.setText(TaskResourceIds.quickInputText1)
            }
            it.secondButton.setOnDebouncedClickListener {btn->
                Logger.d(logTag, "quickInput btn2 click")
                viewBinding.handleBinding.inputInfo.inputInfoEdit.setText(TaskResourceIds.quickInputText2)
            }
            it.thirdButton.setOnDebouncedClickListener {btn->
                Logger.d(logTag, "quickInput btn3 click")
                viewBinding.handleBinding.inputInfo.inputInfoEdit.setText(TaskResourceIds.quickInputText3)
            }
        }

        // 上传图片
        uploadImagesViewModel.validState.postValue(true)

        // 协办人
        if (canCoordinate) {
            viewBinding.handleBinding.addHelperGroup.visibility = View.VISIBLE
            viewBinding.handleBinding.textHelperCount.text = String.format(getString(TaskResourceIds.helperCountFormat), maxCoordinates)

            viewBinding.handleBinding.recyclerViewHelper.apply {
                // Five-column grid; the decoration is also given 5 columns and 12dp spacing.
                layoutManager = GridLayoutManager(this@WorkOrderOperationCompleteActivity, 5,
                    GridLayoutManager.VERTICAL, false)
                addItemDecoration(GridSpacingItemDecoration(5, DensityUtils.dp2px(this@WorkOrderOperationCompleteActivity, 12f), false))
                adapter = helperAdapter
            }
            helperAdapter.setMaxCount(maxCoordinates)
            helperAdapter.setListener(object : WorkOrderHandlerAdapter.HandlerActionListener {
                override fun onItemClick(view: View, position: Int) {}

                // Opens the handler picker with the current handlers and the cap. The chosen list
                // comes back in onActivityResult under REQUEST_HANDLER_COORDINATE.
                override fun onAddClick() {
                    Router.getInstance()
                        .build("/task/work_order/go/operation/handler")
                        .withString("task_id", taskId)
                        .withString("handler_type", "Coordinate")
                        .withInt("max_coordinates", maxCoordinates)
                        .withSerializable("handler_list", helperAdapter.handlers)
                        .navigation(this@WorkOrderOperationCompleteActivity, REQUEST_HANDLER_COORDINATE)
                }
            })
        }

        // 线上收款
        if (TextUtils.isEmpty(houseId)) {
            viewBinding.handleBinding.payUnable.textView.visibility = View.VISIBLE
            changePayViewMode.callbackEnabled.setValue(false)
        } else {
            changePayViewMode.callbackEnabled.setValue(canPay)
        }

        // 完成按钮
        viewBinding.actionButton.setOnDebouncedClickListener {
            // When charging, submission waits for the check's callback. Otherwise it submits
            // directly.
            if (payChecked) {
                ChargeCheckService.checkPayStatusAndShowDialog(
                    context = this,
                    apiType = "CREATE_ORDER_PAY",
                    communityId = communityId,
                    callback = {
                        handleRequest()
                    }
                )
            } else {
                handleRequest()
            }
        }
    }

    /**
     * Call after any change to input, pay, tags, pickers or images. Position and problem type are
     * each checked only when that value is required.
     */
    private fun updateSubmitButton() {
        // Each requirement is skipped when it does not apply. For example, a street order with
        // text but no media stays disabled, while the same input on a non-street order can pass.
        viewBinding.actionButton.isEnabled =
            inputInfo.isNotEmpty() &&
            (!payChecked || changePayViewMode.getCost() > 0) &&
            (!hasPositionRequirement || positionId != null) &&
            (!hasProblemTypeRequirement || problemTypeId != null) &&
            viewModel.isSubmitAllowed() &&
            (!isStreetOrder() || uploadImagesViewModel.mediaList.isNotEmpty()) // 街道单必须上传图片
    }

    private fun requestCrlandPositionType() {
        // Runs in lifecycleScope, so it is cancelled with the activity. A success with null data
        // leaves the picker empty and shows no toast.
        lifecycleScope.launch {
            val result = apiCall {
                apiService.crlandPositionTree()
            }
            if (result.isSuccess()) {
                result.data?.let {
                    positionChoiceHelper.setData(CrlandPosition.createRoot(it).toTree())
                }
            } else {
                ToastHelper.showToast(result.message)
            }
        }
    }

    private fun requestCrlandProblemType() {
        lifecycleScope.launch {
            val result = apiCall {
                // The problem type tree is requested for the injected crlandOrderType.
                apiService.selectCrlandOrderTypeInfoTree(crlandOrderType)
            }
            if (result.isSuccess()) {
                result.data?.let {
                    problemChoiceHelper.setData(CrlandProblemType.createRoot(it).toTree())
                }
            } else {
                ToastHelper.showToast(result.message)
            }
        }
    }

    private fun handleRequest() {
        lifecycleScope.launch {
            // The button is disabled while uploading and submitting so repeated taps cannot send
            // twice.
            viewBinding.actionButton.isEnabled = false
            showLoading()
            // A failed upload restores the button and stops before any completion request is sent.
            if (!uploadImagesViewModel.upload()) {
                hideLoading()
                viewBinding.actionButton.isEnabled = true
                return@launch
            }
            val result = apiCall {
                apiService.handleComplete(
                    CompleteRequest(
                        taskId,
                        formData = CompleteFormData(
                            completeDesc = inputInfo,
                            imgUrls = uploadImagesViewModel.uploadPaths,
                            billItemList = if (payChecked) buildBillItems() else null,
                            coordinates = helperAdapter.handlers.map{ it.userId },
                            crlandWorkOrderInfo = if (positionId != null || problemTypeId != null) {
                                CompleteCrlandFormData(
                                    problemTypeId = problemTypeId,
                                    positionId = positionId
                                )
                            } else {
                                null
                            }
                        ),
                        labelList = viewModel.getSelectedTagList()
                    )
                )
            }
            if (result.isSuccess()) {
                // On success, the notice screen opens. Its result is handled under
                // REQUEST_WORK_ORDER_NOTICE.
                Router.getInstance()
                    .build("/task/work_order/go/operation/notice")
                    .withString("notice_type", "complete")
                    .withString("work_order_source", workOrderSource)
                    .navigation(this@WorkOrderOperationCompleteActivity, REQUEST_WORK_ORDER_NOTICE)
            } else {
                ToastHelper.showToast(result.message)
            }
            // Loading and the button are restored on both success and failure.
            hideLoading()
            viewBinding.actionButton.isEnabled = true
        }
    }

    private fun buildBillItems(): List<BillItem>? {
        // Builds a single bill item from the entered cost and the trimmed note. Any exception
        // yields null, so the request goes out without bill items.
        return try {
            val notes = viewBinding.handleBinding.payChargeGroup.editNote
            listOf(BillItem(changePayViewMode.getCost(), notes.text?.trim().toString()))
        } catch (e: Exception) {
            null
        }
    }

    override fun initData() {
        // businessType is set before the tag request so the view model has it when loading tags.
        viewModel.businessType = propertyForm
        viewModel.requestTagList(workOrderId)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag, "onActivityResult:$requestCode $resultCode")
        // The notice screen's result code is passed through unchanged, and this screen always
        // closes.
        if (requestCode == REQUEST_WORK_ORDER_NOTICE) {
            setResult(resultCode)
            finish()
        } else if (requestCode == REQUEST_HANDLER_COORDINATE && resultCode == REQUEST_RESULT_HANDLER) {
            val coordinateList = data?.getSerializableExtra("handler_list") as ArrayList<WorkOrderHandler>
            helperAdapter.handlers.clear()
            helperAdapter.handlers.addAll(coordinateList)
            helperAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Request codes tell apart the two screens this activity launches. 201 is the result code
     * expected back from the handler picker.
     */
    companion object {
        private const val REQUEST_WORK_ORDER_NOTICE = 107
        private const val REQUEST_HANDLER_COORDINATE = 301
        private const val REQUEST_RESULT_HANDLER = 201
    }
}
