/*
 * Screen for choosing a new service time for a work order and submitting it. unbind sets
 * selectedTime from resultData and sets up BookTimeHelper. Tapping the form selector opens the
 * picker with the current choice. Each picker result updates selectedTime and the selector, and
 * enables submit only when the choice differs from resultData. Submitting sends selectedTime with
 * taskId. On success the screen closes and the success route opens; on failure a toast shows the
 * error.
 */
package com.belberio.norvatro.task.work_order.operation

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.ModifyServiceTimeRequest
import com.belberio.norvatro.task.databinding.WorkOrderOperationModifyTimeBinding
import com.belberio.norvatro.task.layout.BookTimeHelper
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import ui.setOnDebouncedClickListener
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import router.Router
import app.util.ToastHelper

@Route(path = "/task/work_order/go/operation/modify/time")
class WorkOrderOperationModifyTimeActivity : BaseActivity(), ToolbarHost, PageView {

    private val viewBinding: WorkOrderOperationModifyTimeBinding by lazy {
        WorkOrderOperationModifyTimeBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Set from the "RESULT_DATA" extra by the generated injector; it is the current time that
     * selections are compared against.
     */
    @Autowired(name = "RESULT_DATA")
    @JvmField
    var resultData: String? = null

    @Autowired(name = "task_id")
    @JvmField
    var taskId: String? = null

    private val apiService by lazy { NetworkCentral.get().createService(WorkOrderApi::class.java) }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): View = viewBinding.root

    /**
     * The time sent on submit; it starts as resultData in unbind and is replaced by each non-null
     * picker result.
     */
    private var selectedTime: String? = null
    private val bookTimeHelper: BookTimeHelper  by lazy {
        BookTimeHelper(this, object : BookTimeHelper.ResultCallback {
            override fun onResult(time: String?) {
                // A null result leaves the previous selection and the button state unchanged.
                time ?: return

                selectedTime = time
                viewBinding.formSelector.setSelectValue(time)
                // Submitting is only possible once the time differs from the current one
                viewBinding.submitButton.isEnabled = resultData != selectedTime
            }

            override fun onStatusChanged(isSuccess: Boolean, message: String?) {

            }
        })
    }

    override fun initView() {
        // The selector only shows a value if selectedTime is already set at this point.
        selectedTime?.let {
            viewBinding.formSelector.setSelectValue(it)
        }

        viewBinding.formSelector.selectCallback = {
            bookTimeHelper.showWithSelection(selectedTime)
        }

        viewBinding.submitButton.setOnDebouncedClickListener {
            // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                showLoading()
                val response = apiCall {
                    apiService.modifyServiceTime(ModifyServiceTimeRequest(selectedTime, taskId))
                }

                // Loading is hidden before branching, so it is dismissed on both success and
                // failure.
                hideLoading()
                if (response.isSuccess()) {
                    // The screen finishes before navigating, so back from the success page does
                    // not return here.
                    finish()
                    Router.getInstance()
                        .build("/task/work_order/go/modify/service_time/success")
                        .navigation()
                } else {
                    ToastHelper.showToastWithError(response.message)
                }
            }
        }
    }

    override fun unbind() {
        // Resets the selection to the current time, so a picker result equal to resultData leaves
        // submit disabled.
        selectedTime = resultData
        bookTimeHelper.setup(autoLoad = true)
    }
}
