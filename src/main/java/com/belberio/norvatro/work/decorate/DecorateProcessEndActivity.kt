/*
 * Screen for ending a decorate record: the user picks one of three radio types and enters a
 * description, and the submit button is enabled only when both are present. Submitting sends a
 * status update with the record id from the route on the IO dispatcher. On success it posts an
 * update event and closes the screen; on failure it shows the error message in a toast.
 */
package com.belberio.norvatro.work.decorate

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.api.DecorateApiService
import com.belberio.norvatro.work.databinding.FormInputBinding
import com.belberio.norvatro.work.decorate.bean.DecorateStatusRequest
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.viewmodel.InputInfoBean
import com.belberio.lib.common.viewmodel.InputInfoViewModel
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import app.util.ToastHelper
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.setOnDebouncedClickListener

@Route(path = "/work/decorate_manager/go/end")
class DecorateProcessEndActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Filled from the route extra named id and sent unchanged as the request id.
     */
    @Autowired(name = "id")
    @JvmField var decorateId: String? = null

    val viewBinding: FormInputBinding by lazy { FormInputBinding.inflate(layoutInflater) }

    /**
     * Holds the chosen type's display text, not the radio id; an empty value keeps submit
     * disabled.
     */
    private var selectedType: String = ""

    /**
     * Built on first access; its callback re-checks the submit button state.
     */
    private val inputInfoViewModel by lazy {
        InputInfoViewModel(
            this,
            InputInfoBean(
                getString(StringIds.inputTitle),
                getString(StringIds.inputHint),
                100
            ),
            viewBinding.inputInfo,
            callback = { updateSubmitEnabled() }
        )
    }

    override fun initView() {
        // An unrecognized checked id leaves the previous type in place.
        viewBinding.typeView.setOnCheckedChangeListener { _, checkedId ->
            selectedType = when (checkedId) {
                WorkResourceIds.typeFirst -> getText(StringIds.typeFirst).toString()
                WorkResourceIds.typeSecond -> getText(StringIds.typeSecond).toString()
                WorkResourceIds.typeThird -> getText(StringIds.typeThird).toString()
                else -> selectedType
            }
            updateSubmitEnabled()
        }
        inputInfoViewModel.validState.value = true
        viewBinding.doneButton.setOnDebouncedClickListener { request() }
        // Runs once at setup so the button starts disabled while nothing is chosen or typed.
        updateSubmitEnabled()
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun unbind() = Unit

    val pageView: NestedScrollView
        get() = viewBinding.inputScroll

    override fun getView(): CoordinatorLayout = viewBinding.root

    private fun updateSubmitEnabled() {
        val typeSelected = selectedType.isNotEmpty()
        // At least three characters are required, so "ab" keeps the button disabled even after a
        // type is picked.
        val textValid = inputInfoViewModel.getInputText().length >= 3
        viewBinding.doneButton.isEnabled = textValid && typeSelected
    }

    fun request() {
        Logger.d("ModifyInfoViewModel", "request")
        lifecycleScope.launch {
            showLoading()
            // The call runs off the main thread; any thrown error is logged and turned into a
            // failed result, so the code below always gets a result with isSuccess and message.
            val result = withContext(Dispatchers.IO) {
                runCatching {
                    val api = DecorateApiService.getInstance()
                    api.updateDecorateStatus(
                        DecorateStatusRequest(
                            id = decorateId,
                            status = 99,
                            type = selectedType,
                            description = inputInfoViewModel.getInputText()
                        )
                    )
                }.getOrElse { t ->
                    Logger.e("apiCall", "request error", t)
                    ApiException.from(t).toResult()
                }
            }
            // Loading is hidden before the branch, so both outcomes clear it.
            hideLoading()

            if (result.isSuccess()) { //提交成功
                // The update event is posted before finish().
                EventBus.post("decorate_manager_update")
                finish()
            } else {
                ToastHelper.showToastWithError(result.message)
            }

        }
    }

    override fun onStart() {
        super.onStart()
    }
}
