/*
 * Status screen for a parking monthly card application, opened through ARouter with a community
 * id, record id and expected effective date. On start it resets the view model, observes its state
 * code and asks the server how many people are queuing for the community, writing the count into
 * the view model bound to the layout. The enter button sends action 1 for the record and, on
 * success, moves to the detail screen. The apply button reopens the create screen with the same
 * arguments. Both buttons close this screen on leaving.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.work.api.ChargeApiService
import com.belberio.norvatro.work.databinding.ActivityMonthlyCardApplyStatusBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.HandleMonthlyRequest
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardMessageViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.network.ApiException
import com.belberio.lib.utils.Logger
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui2.PageView
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener
import app.util.ToastHelper

@Route(path = "/work/go/parking_monthly_card/add/status")
class MonthlyCardApplyStatusActivity : BaseActivity(), ToolbarHost, PageView {

    /**
     * Filled by ARouter from the route argument of the same name, and left null when the caller
     * does not pass it.
     */
    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    @JvmField
    @Autowired(name = "recordId")
    var recordId: String? = null

    @JvmField
    @Autowired(name = "expectEffectiveDate")
    var expectEffectiveDate: String? = null

    private val viewModel by viewModels<MonthlyCardMessageViewModel>()

    /**
     * The binding is inflated on first use and gets the view model and this activity as lifecycle
     * owner, so LiveData-bound views follow the activity's lifecycle.
     */
    private val binding: ActivityMonthlyCardApplyStatusBinding by lazy {
        ActivityMonthlyCardApplyStatusBinding.inflate(layoutInflater).apply {
            viewModel = this@MonthlyCardApplyStatusActivity.viewModel
            lifecycleOwner = this@MonthlyCardApplyStatusActivity
        }
    }

    override fun initView() {
        binding.btnEnter.setOnDebouncedClickListener {
            submitMonthlyRequest()
        }
        binding.btnApply.setOnDebouncedClickListener {
            ARouter.getInstance()
                .build("/work/go/parking_monthly_card/create")
                .withString("communityId", communityId)
                .withString("recordId", recordId)
                .withInt("openCardType", 0)
                .withString("expectEffectiveDate", expectEffectiveDate)
                .navigation()
            // Finishing removes this status screen from the back stack, so back from the create
            // screen does not return here.
            finish()
        }
    }

    override fun initData() {
        // The reset runs before the observer is registered, so the observer starts from the reset
        // state.
        viewModel.reset()
        viewModel.stateCode.observe(this) {
            val pageStatus = StatusCode.nameOf(it)
            Logger.d(logTag, "pageStatus $pageStatus")
            // A null state code would throw here.
            handleStatus(it!!)
        }
        // The queue request starts only after the observer is in place.
        requestStatus()
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun getView(): View {
        return binding.root
    }

    fun getPageRootView(): View {
        return binding.root
    }

    private fun requestStatus() {
        lifecycleScope.launch {
            showLoading()
            // Network call on IO; any failure is logged and turned into an error result
            val response = withContext(Dispatchers.IO) {
                try {
                    // communityId is passed as received, even when it is null.
                    ChargeApiService.getInstance().getQueuePeoples(communityId)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.parse(e).toResponseResult()
                }
            }
            hideLoading()
            // A failed response or a null people count leaves the message unchanged and shows
            // nothing. For example, a count of 3 puts 3 into the queue text.
            if (response.isSuccess()) {
                response.data?.let {
                    it.peopleNum?.toInt()?.run {
                        viewModel.message.setValue("当前有${this}人正在排队")
                    }
                }
            }
        }
    }

    private fun submitMonthlyRequest() {
        // The request always uses action code 1 for the current record.
        val request = HandleMonthlyRequest(recordId, 1)
        lifecycleScope.launch {
            showLoading()
            // Network call on IO; any failure is logged and turned into an error result
            val response = withContext(Dispatchers.IO) {
                try {
                    ChargeApiService.getInstance().handleMonthlyCardAction(request)
                } catch (e: Throwable) {
                    Logger.e("apiCall", "request error", e)
                    ApiException.parse(e).toResponseResult()
                }
            }
            hideLoading()
            if (response.isSuccess()) {
                ARouter.getInstance()
                    .build("/work/go/parking_monthly_card/detail")
                    .withString("recordId", recordId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
                finish()
            } else {
                // On failure the screen stays open, so the user can tap enter again.
                Logger.d(logTag, response.message)
                ToastHelper.showToastWithError(response.message)
            }
        }
    }

    override fun onBackPressed() {
        // The refresh event is posted after the default back handling has run.
        super.onBackPressed()
        // Ask the monthly card screens to reload their data
        EventBus.post("monthly_card_data_refresh")
    }
}
