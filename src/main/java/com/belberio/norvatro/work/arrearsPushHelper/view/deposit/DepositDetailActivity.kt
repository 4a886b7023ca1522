/*
 * Shows a deposit detail page that ARouter opens with an asset id, asset type, transaction id and
 * predeposit account id, and hands these to DepositDetailViewModel. initData registers the refund
 * listener and then loads the detail. Passing pageController is its first use, so it is created
 * lazily then, and creating it builds the lazy binding. The view model is therefore bound into the
 * layout before any page request. A refund-success event later refreshes the same page data
 * source.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view.deposit

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityDepositDetailBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.group.GroupCardHelper
import com.belberio.lib.page.mixc.StateDataPageInit
import app.page.nested.NestedPageHelper
import com.belberio.norvatro.work.StringIds
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost

@Route(path = "/work/deposit/go/detail")
class DepositDetailActivity : BaseActivity(), PageView, ToolbarHost {

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    override fun getView(): View = viewBinding.root

    @JvmField
    @Autowired(name = "assetId")
    var assetId: String? = null

    /**
     * Defaults to the house asset type when the route passes no assetType.
     */
    @JvmField
    @Autowired(name = "assetType")
    var assetType: Int = AssetsType.HOUSE.value

    @JvmField
    @Autowired(name = "assetTransactionId")
    var assetTransactionId: String? = null

    @JvmField
    @Autowired(name = "predepositAccountId")
    var predepositAccountId: String? = null

    private val viewBinding: ActivityDepositDetailBinding by lazy {
        ActivityDepositDetailBinding.inflate(layoutInflater).apply {
            vm = viewModel
            lifecycleOwner = this@DepositDetailActivity
        }
    }

    private val viewModel: DepositDetailViewModel by viewModels()

    private val pageController: NestedPageHelper by lazy {
        val pageInit = StateDataPageInit(
            createStateView { getString(StringIds.stateViewText) }
        )
        // The cast throws ClassCastException if the adapter is not a GroupCardHelper; on this page
        // the helper is disabled.
        pageInit.dataProvider.adapter.apply {
            (this as GroupCardHelper).setEnabled(false)
        }

        // Each page request from the view goes to the view model together with its callback.
        viewBinding.pageView.bindPage(pageInit) { params, callback ->
            viewModel.requestPage(params, callback)
        }
    }

    private fun registerEvents() {
        EventBus.observe(
            "event_refund_success",
            this,
            ::onRefundSuccess
        )
    }

    private fun onRefundSuccess(consumableEvent: ConsumableEvent) {
        // Reloads through the existing controller and does not call loadDepositDetail again.
        pageController.dataSource.refresh()
    }

    override fun initData() {
        registerEvents()
        viewModel.loadDepositDetail(
            pageController,
            assetId,
            assetType,
            assetTransactionId,
            predepositAccountId
        )
    }
}
