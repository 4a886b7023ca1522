/*
 * Lets the user suspend a work order and posts the choice to the work-order API. The suspension is
 * either until a chosen future time, or with a written reason and photos. The radio group sets
 * isPermanentHang, which decides whether the time header is shown, what the submit button needs
 * and which fields go into the SuspendRequest. getView must inflate viewBinding before any lazy
 * helper is used, since each of them reads views from it. initData creates apiService and loads
 * night settings that limit the time picker. A successful submit opens a notice screen for result
 * with request code 104, and that result is passed back as this screen's result before it
 * finishes.
 */
package com.belberio.norvatro.task.work_order.operation

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.SuspendFormData
import com.belberio.norvatro.task.bean.SuspendRequest
import com.belberio.norvatro.task.databinding.NestedScrollBinding
import com.belberio.norvatro.task.layout.BookTimeHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.common.viewmodel.UploadImagesBean
import com.belberio.lib.common.viewmodel.UploadImagesViewModel
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ui.setOnDebouncedClickListener
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import router.Router
import app.util.ToastHelper

@Route(path = "/task/work_order/go/operation/hang")
class WorkOrderOperationHangActivity :
    BaseActivity(),
    ToolbarHost,
    PageView {

    /**
     * Assigned in getView; every view access and each lazy helper below depends on that having run
     * first.
     */
    private lateinit var viewBinding: NestedScrollBinding

    private lateinit var apiService: WorkOrderApi

    @Autowired(name = "assetInfo")
    @JvmField
    var assetInfo: AssetInfoBean? = null

    @Autowired(name = "work_order_id")
    @JvmField
    var workOrderId: String? = null

    /**
     * Holds the time picked in bookTimeHelper and stays null until a pick arrives. It is checked
     * before submit and sent as expectServiceTime only for the timed suspension.
     */
    private var selectedTime: String? = null

    @Autowired(name = "task_id")
    @JvmField
    var taskId: String = ""

    @Autowired(name = "is_from_customer")
    @JvmField
    var isFromCustomer: Boolean = true

    /**
     * Created on first use. Each non-null pick is stored in selectedTime and shown as the header
     * title; null results and status changes are ignored.
     */
    private val bookTimeHelper: BookTimeHelper by lazy {
        BookTimeHelper(this, object : BookTimeHelper.ResultCallback {
            override fun onStatusChanged(ok: Boolean, message: String?) {
            }

            override fun onResult(result: String?) {
                result?.let {
                    selectedTime = it
                    viewBinding.formBinding.headerBinding.titleText.text = it
                }
            }
        })
    }

    /**
     * True when optionOne is checked. It picks the timed suspension (type "0", time required, no
     * form) over the reasoned one (type "1", reason and images, no time).
     */
    private var isPermanentHang: Boolean = true
    private val inputInfoViewModel: InputInfoViewModel by lazy {
        val inputInformationBean = InputInfoBean(
            getString(R.string.task_input_information_hint)
        )
        InputInfoViewModel(
            this,
            inputInformationBean,
            viewBinding.formBinding.inputInfoBinding
        ) {
            // 输入内容变化时更新提交按钮状态
            updateSubmitEnabled()
        }
    }

    /**
     * Bound to workOrderId as it is at first access, so the routed extras must already be injected
     * by then.
     */
    private val uploadImagesViewModel: UploadImagesViewModel by lazy {
        val bean = UploadImagesBean()
        UploadImagesViewModel(
            this,
            bean,
            viewBinding.formBinding.uploadImagesBinding,
            workOrderId,
            true
        )
    }

    override fun getView(): View {
        viewBinding = NestedScrollBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    @SensorsDataInstrumented
    private fun onHangTypeChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than optionOne's counts as the reasoned suspension.
        isPermanentHang = checkedId == viewBinding.formBinding.optionOne.id
        if (isPermanentHang) {
            // The time header shows only for the timed option, where the input's validState is set
            // false; the reasoned option hides the header and sets it true.
            viewBinding.formBinding.headerBinding.root.visibility = View.VISIBLE
            inputInfoViewModel.validState.value = false
        } else {
            viewBinding.formBinding.headerBinding.root.visibility = View.GONE
            inputInfoViewModel.validState.value = true
        }
        updateSubmitEnabled()
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    /**
     * For the timed option the button is always enabled, and the time is checked only on click.
     * Otherwise it needs non-empty input text, so an empty reason disables it.
     */
    private fun updateSubmitEnabled() {
        if (isPermanentHang) {
            viewBinding.actionButton.isEnabled = true
        } else {
            val inputVal = inputInfoViewModel.getInputText().isNotEmpty()
            viewBinding.actionButton.isEnabled = inputVal
        }
    }

    private fun requestNightSettings() {
        lifecycleScope.launch {
            // Without a community id no request is made, and the picker keeps whatever range it
            // already has.
            if (assetInfo?.communityId.isNullOrEmpty()) {
                ToastHelper.showToast("项目id不能为空")
                return@launch
            }
            val response = apiCall {
                apiService.getNightSettings(assetInfo?.communityId.orEmpty(), assetInfo?.assetType, assetInfo?.assetId.orEmpty())
            }
            // Enabled night settings narrow the picker to startTime through endTime, while a
            // disabled setting or a failed call refreshes it instead. A successful response with
            // null data leaves the picker untouched.
            if (response.isSuccess()) {
                response.data?.let {
                    if (it.isEnabled) {
                        bookTimeHelper.setTimeRange(
                            it.startTime,
                            it.endTime
                        )
                    } else {
                        bookTimeHelper.refresh()
                    }
                }
            } else {
                bookTimeHelper.refresh()
                Logger.error(logTag, response.errorMsg)
            }
        }

        // Sets the header button to open the picker, the same action initView binds.
        viewBinding.formBinding.headerBinding.actionButton.setOnDebouncedClickListener {
            bookTimeHelper.show()
        }
    }

    override fun initView() {
        // The listener is attached before the default option is checked below, so that check runs
        // onHangTypeChanged and sets the header and button state.
        viewBinding.formBinding.optionGroup.setOnCheckedChangeListener { group, checkedId ->
            onHangTypeChanged(group, checkedId)
        }

        // When not from a customer, optionOne is hidden and the reasoned option is forced, along
        // with hiding the subtitle and status text.
        if (isFromCustomer) {
            viewBinding.formBinding.optionOne.isChecked = true
        } else {
            viewBinding.formBinding.optionOne.visibility = View.GONE
            viewBinding.formBinding.optionTwo.isChecked = true
            viewBinding.subtitleView.visibility = View.GONE
            viewBinding.formBinding.statusText.visibility = View.GONE
        }
        // 初始化时间选择按钮点击事件
        viewBinding.formBinding.headerBinding.actionButton.setOnDebouncedClickListener {
            bookTimeHelper.show()
        }

        // Set after the default option is applied, so the input's validState starts true whichever
        // option was chosen.
        inputInfoViewModel.validState.value = true
        uploadImagesViewModel.validState.value = true
        viewBinding.actionButton.setOnDebouncedClickListener {
            // Stops a timed suspension whose selectedTime bookTimeHelper.isFutureTime does not
            // accept.
            if (isPermanentHang &&
                !bookTimeHelper.isFutureTime(selectedTime)
            ) {
                ToastHelper.showToast(getString(R.string.task_time_must_future))
                return@setOnDebouncedClickListener
            }

            lifecycleScope.launch {
                // The button stays disabled during upload and request, so repeat taps cannot send
                // a second suspension.
                viewBinding.actionButton.isEnabled = false
                showLoading()

                // The request is sent only if the image upload reports success; uploadPaths then
                // supplies the image list for the reasoned form.
                if (uploadImagesViewModel.upload()) {
                    val response = apiCall {
                        val suspendForm = if (isPermanentHang) {
                            null // 当 suspensionType 为 0 时，suspend_form 应为 null
                        } else {
                            SuspendFormData(
                                reason = inputInfoViewModel.getInputText(),
                                imgUrls = uploadImagesViewModel.uploadPaths
                            )
                        }
                        // type "0" goes with a time and no form, and type "1" goes with a form and
                        // no time.
                        apiService.suspendWorkOrder(
                            SuspendRequest(
                                taskId = taskId,
                                type = if (isPermanentHang) "0" else "1",
                                formData = suspendForm,
                                expectServiceTime = if (isPermanentHang) {
                                    selectedTime
                                } else {
                                    null
                                }
                            )
                        )
                    }
                    if (response.isSuccess()) {
                        // On success the notice screen opens for result with request code 104, and
                        // notice_type tells it which kind of suspension was made.
                        Router.getInstance().build("/task/work_order/go/operation/notice")
                            .withString("notice_type", if (isPermanentHang) "hang_time" else "hang")
                            .navigation(
                                this@WorkOrderOperationHangActivity,
                                104
                            )
                    } else {
                        ToastHelper.showToast(response.errorMsg)
                    }
                }
                // Reached after a failed upload, a failed request or the start of navigation
                // alike, so loading always ends and the button becomes usable again.
                dismissLoadingDialog()
                viewBinding.actionButton.isEnabled = true
            }
        }
    }

    override fun initData() {
        // Must run before requestNightSettings and any submit, since both call apiService.
        apiService = NetworkCentral.get().createService(WorkOrderApi::class.java)

        requestNightSettings()
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(logTag, "onActivityResult:$requestCode $resultCode")
        when (requestCode) {
            // Passes the notice screen's result code on to this screen's caller and then closes
            // this screen.
            104 -> {
                setResult(resultCode)
                finish()
            }

            else -> {}
        }
    }
}
