/*
 * Shows a paged list of temporary-charge bills for one community, reached through the router path
 * with a community id and a virtual-community flag. Both fields are filled before unbind runs,
 * which copies them into the view model and gives it the page controller. The controller's page
 * requests go back through the view model, and each TempBillListResponse item is drawn as a
 * TempBillListCard. A bill-deleted event reloads the list.
 */
package com.belberio.norvatro.work.tempCharge

import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.card.CardFactory
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.databinding.ActivityTempBillListBinding
import com.belberio.norvatro.work.tempCharge.model.TempBillListResponse
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillListCard
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillListViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.norvatro.work.StringIds
import event.ConsumableEvent
import event.EventBus
import ui.setOnDebouncedClickListener
import ui2.ToolbarHost

/**
 * 暂收费账单管理
 *
 */

@Route(path = "/work/go/temp_charge/bill/list")
class TempBillListActivity : BaseActivity(), ToolbarHost {
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    @Autowired(name = "isVirtualCommunity")
    @JvmField
    var isVirtualCommunity: Int = 0

    val viewBinding by lazy {
        ActivityTempBillListBinding.inflate(layoutInflater).apply {
            viewModel = this@TempBillListActivity.viewModel
            lifecycleOwner = this@TempBillListActivity
        }
    }

    val viewModel by viewModels<TempBillListViewModel>()

    /**
     * Lazy, so the page view is first bound when unbind passes the controller to initPaging.
     */
    private val pageController by lazy {
        viewBinding.pageView.bindPage(StateDataPageInit(createStateView { getString(StringIds.pageStateText) })) { it, callback ->
            viewModel.requestPage(it, callback)
        }.apply {
            // Items of any other type get no card from this factory.
            dataProvider.cardFactory = CardFactory { it, vm ->
                when (it.item) {
                    is TempBillListResponse -> TempBillListCard(it as CardModel<TempBillListResponse>, vm) as CardItem<CardModel<*>>
                    else -> null
                }
            }
        }
    }

    override fun getView(): View {
        return viewBinding.root
    }

    override fun initView() {
        viewBinding.ivBack.setOnDebouncedClickListener {
            finish()
        }
    }

    override fun unbind() {
        // The community id reaches the view model through its keyword field.
        viewModel.getKeyword().value = communityId
        viewModel.setVirtualCommunity(isVirtualCommunity)
        viewModel.initPaging(pageController)

        // After a bill is deleted elsewhere, the list reloads from its data source.
        EventBus.observe("event_delete_bill_success", this) {
            pageController.dataSource.refresh()
        }
    }
}
