/*
 * Lets the user change the charge on one work order, picking online, offline or no payment, and
 * submits it through WorkOrderApi.amountModify. The route parameters arrive in the @Autowired
 * fields, and the lazy view models read them on first access. The radio group and the change-pay
 * callback both update payType or canPay and then call updateViewState, which sets the title, the
 * pay layout, the sub-form states and the button. On click, a no-pay choice uploads images first
 * and then sends the request. Success returns RESULT_MODIFY_PAY and closes the screen.
 */
package com.belberio.norvatro.task.work_order.operation

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.task.TaskResourceIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.AmountRequest
import com.belberio.norvatro.task.bean.WorkOrderFormData
import com.belberio.norvatro.task.databinding.TaskFormBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.viewmodel.ChangePayBean
import com.belberio.lib.common.viewmodel.ChangePayViewModel
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import kotlinx.coroutines.launch
import ui2.PageView
import ui2.ToolbarHost
import app.service.lazy.ProviderLazy
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

/**
 * 修改金额页面
 */
@Route(path = "/task/work_order/operation/go/pay/change")
class WorkOrderOperationChangePayActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Route parameter with this name. It is read when uploadImagesViewModel is first created and
     * again in every request.
     */
    @Autowired(name = "work_order_id")
    @JvmField
    var workOrderId: String = ""

    /**
     * Starting amount for the change-pay form. It is read only once, when changePayViewModel is
     * first built.
     */
    @Autowired(name = "amount")
    @JvmField
    var amount: Float = 0f

    @Autowired(name = "remark")
    @JvmField
    var remark: String? = null

    private val binding by lazy { TaskFormBinding.inflate(layoutInflater) }

    /**
     * Starts as online. It changes only through the radio group listener, and it decides both the
     * request's payType and the layout.
     */
    private var payType: Int = PayType.TYPE_ONLINE
    /**
     * Filled by the remark input callback. It is sent as the remark only when payType is no-pay.
     */
    var remarkText: String? = null

    private val apiService: WorkOrderApi by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    private val communityService by ProviderLazy(null, ICommunityService::class)

    /**
     * Last canCharge value from the change-pay callback. When false, updateViewState enables the
     * button whatever the cost.
     */
    private var canPay = true

    // 修改金额 ViewModel
    val changePayViewModel: ChangePayViewModel by lazy {
        // The callback shows the warning only when charging is possible and the amount is over
        // PAY_LIMIT. For example, 25000 shows it and 15000 or a non-chargeable amount hides it.
        // The callback then stores canPay and refreshes the screen state.
        ChangePayViewModel(
            this,
            ChangePayBean(needToggle = false, amount = amount, remark = remark ?: ""),
            binding.changePay
        ) { canCharge, amount, viewModel ->
            viewModel.showWarning(canCharge && amount > PAY_LIMIT, "线上收费暂不支持2万元以上收款")
            canPay = canCharge
            updateViewState()
        }
    }

    /**
     * 原因备注 Input ViewModel
     */
    val inputViewModel: InputInfoViewModel by lazy {
        InputInfoViewModel(
            this,
            InputInfoBean(
                StringUtils.getString(TaskResourceIds.remarkTitle),
                StringUtils.getString(TaskResourceIds.remarkHint)
            ),
            binding.inputInfo
        ) {
            remarkText = it
        }
    }

    /**
     * 图片上传View Model
     */
    val uploadImagesViewModel: UploadImagesViewModel by lazy {
        // The trailing true and workOrderId are passed unchanged. Images are uploaded by upload()
        // during submission, and uploadPaths is read afterwards.
        UploadImagesViewModel(
            this,
            UploadImagesBean(),
            binding.uploadImages,
            workOrderId,
            true
        )
    }

    fun getScrollView(): NestedScrollView = binding.scrollView

    override fun getView(): CoordinatorLayout = binding.root

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun initView() {

        // 按开关显示免收费选项
        if (communityService.isCommunityValid(ToggleKey.UNRECEIVE_CHANGE_FEES_KEY)) {
            binding.firstRadio.visibility = View.VISIBLE
        } else {
            binding.firstRadio.visibility = View.GONE
        }

        // 默认可以切换修改金额选项
        changePayViewModel.callbackEnabled.postValue(true)

        binding.thirdRadio.isChecked = true
        // An unknown radio id keeps the current payType, so the screen still refreshes without
        // changing mode.
        binding.radioGroup.setOnCheckedChangeListener { _, radioId ->
            payType = when (radioId) {
                ViewIds.radioOnline -> PayType.TYPE_ONLINE
                ViewIds.radioOffline -> PayType.TYPE_OFFLINE
                ViewIds.radioNoPay -> PayType.TYPE_NO_PAY
                else -> payType
            }
            // 更新界面状态
            updateViewState()
        }

        // 按钮
        binding.button.setOnDebouncedClickListener {
            // For no-pay, the cost is forced to 0 and the note comes from the remark input instead
            // of the change-pay form.
            var cost = changePayViewModel.getCost()
            var content = changePayViewModel.getNoteText()
            if (payType == PayType.TYPE_NO_PAY) {
                cost = 0f
                content = remarkText ?: ""
            }
            lifecycleScope.launch {
                // 禁止点击按钮
                binding.button.isEnabled = false
                showLoading()
                if (payType == PayType.TYPE_NO_PAY) {
                    // The upload must finish before the request is built, because the request
                    // reads uploadPaths. If the upload fails, submission stops and the button is
                    // re-enabled.
                    val canCommit = uploadImagesViewModel.upload()
                    // 图片未上传成功
                    if (!canCommit) {
                        hideLoading()
                        // 允许按钮点击
                        binding.button.isEnabled = true
                        return@launch
                    }
                }
                val result = apiCall {
                    val request = AmountRequest(
                        workOrderId = workOrderId,
                        modifiedAmount = cost,
                        remark = content,
                        payType = payType,
                        formData = WorkOrderFormData(
                            imgUrls = if (payType == PayType.TYPE_NO_PAY) {
                                uploadImagesViewModel.uploadPaths
                            } else {
                                null
                            }
                        )
                    )
                    apiService.amountModify(request)
                }

                // 处理响应结果
                if (result.isSuccess()) {
                    // Tells the caller that the amount changed. On failure, only the server
                    // message is shown and the screen stays open.
                    setResult(RESULT_MODIFY_PAY)
                    finish()
                } else {
                    ToastHelper.show(result.message())
                }

                // 隐藏等待框
                hideLoading()
                // 允许按钮点击
                binding.button.isEnabled = true
            }
        }

        updateViewState()
    }

    override fun unbind() {
        // do nothing
    }

    /**
     * Online mode keeps the defaults: the pay layout is hidden, the change-pay form is enabled,
     * and the remark and images are not required.
     */
    private fun updateViewState() {
        var showPayLayout = false
        var changePayEnabled = true
        var isNoPay = false
        when (payType) {
            PayType.TYPE_OFFLINE -> {
                binding.title.setText(TaskResourceIds.offlinePayTitle)
                showPayLayout = true
            }
            PayType.TYPE_NO_PAY -> {
                // 无需支付
                binding.title.setText(TaskResourceIds.noPayTitle)
                showPayLayout = true
                changePayEnabled = false
                isNoPay = true
            }
        }
        binding.payLayout.isVisible = showPayLayout
        // postValue delivers the new state later on the main thread, so observers do not see it
        // within this call.
        changePayViewModel.callbackEnabled.postValue(changePayEnabled)
        inputViewModel.validState.postValue(isNoPay)
        uploadImagesViewModel.validState.postValue(isNoPay)

        // 更新控件状态
        with(binding) {
            // In online mode with canPay true, a cost of 0 disables the button and a cost of 50
            // enables it. Either no-pay or canPay false enables the button regardless of cost.
            button.isEnabled = payType == PayType.TYPE_NO_PAY
                    || !canPay
                    || changePayViewModel.getCost() > 0f
        }
    }

    object ToggleKey {
        /**
         * Community toggle key checked in initView to show the free option.
         */
        const val UNRECEIVE_CHANGE_FEES_KEY = "service_order_change_fees_free"
    }

    /**
     * The integer values are sent as the request's payType.
     */
    object PayType {
        const val TYPE_ONLINE = 0

        const val TYPE_OFFLINE = 1

        /**
         * 无需支付
         */
        const val TYPE_NO_PAY = 2
    }

    companion object {

        /**
         * Result code set on success for the calling screen to check.
         */
        private const val RESULT_MODIFY_PAY = 201

        /**
         * 修改线上支付 金额上限
         */
        private const val PAY_LIMIT = 20000f
    }
}
