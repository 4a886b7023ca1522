/*
 * Shows a state-managed page of receipt cards for unpaid charges. The page loads through the
 * fragment-scoped view model, using query values held by the activity-scoped view model. The
 * lazily built page controller combines the state view, an empty-state message and a request
 * lambda that passes each page request and its callback to the fragment view model. When unbind
 * runs, it fills the controller's params and hands the controller, the owner-only flag and this
 * fragment (as card adapter) to the fragment view model. It then saves the receipt selection on
 * the activity view model.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptSelectionManager
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptRemark
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsReceiptFragmentViewModel
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsReceiptViewModel
import com.belberio.norvatro.work.databinding.StatePageLayoutBinding
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.constant.ChargeObjectType
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupFactory
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.group.single.GroupSingleViewModel
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.utils.Logger
import ui2.ToolbarHost

@Route(path = "/work/arrears/go/receipt/fragment")
class ArrearsReceiptFragment : BaseFragment<StatePageLayoutBinding>(), ToolbarHost,
    ReceiptRemarkView {
    /**
     * Shared with the host activity, so house, community, asset and selection state outlive this
     * fragment.
     */
    private val activityViewModel: ArrearsReceiptViewModel by activityViewModels()
    /**
     * Scoped to this fragment; the page controller's requests, receipt card, remarks and item flag
     * are read from it.
     */
    private val fragmentViewModel: ArrearsReceiptFragmentViewModel by viewModels()
    /**
     * Built on first access and reads binding, so it must not be touched before the view binding
     * exists.
     */
    private val pageController by lazy {
        binding.statePageView.bindPage(
            StateDataPageInit(
                createStateView(),
                emptyStateFactory("\u6682\u65e0\u53ef\u50ac\u7f34\u9879")
            )
        ) { request, callback ->
            fragmentViewModel.request(request, callback)
        }.apply {
            // 关闭加载更多
            dataProvider.adapter.loadMoreModule.isEnableLoadMore = false
            // Decides for each group whether it gets a view model; returning null leaves that
            // group without one.
            dataProvider.groupViewModelFactory = object : CardGroupFactory {
                override fun create(
                    groupModel: CardGroupModel<*>,
                    dataProvider: PageDataProvider<out CardGroupAdapter>
                ): CardGroupViewModel? {
                    // 只为首张卡片类型为 101 的单卡分组创建 ViewModel
                    return if (
                        groupModel.cards.isNullOrEmpty()
                        || groupModel.groupType != 1
                        || groupModel.cards?.firstOrNull()?.cardType != 101
                    ) null
                    else GroupSingleViewModel(groupModel, dataProvider).apply {
                        // currentCard may be absent, in which case the log shows null for the card
                        // id.
                        Logger.verbose("Receipt", "create CardViewModel ${this.currentCard?.model?.cardId}")
                    }
                }
            }
        }
    }

    /**
     * Exposed as a plain field so the injector in the same package can assign it; when it stays
     * null, both unbind and the selection save fall back to the owner value.
     */
    @JvmField
    @Autowired(name = "chargeObjectType")
    var chargeObjectType: String? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): StatePageLayoutBinding {
        return StatePageLayoutBinding.inflate(inflater, group, false)
    }

    override fun bind2() {
    }


    override fun unbind() {
        // Every key is always put: a null houseId becomes "", and a null assetList becomes an
        // empty list.
        pageController.params.apply {
            put("customerId", activityViewModel.houseId ?: "")
            put("communityId", activityViewModel.communityId ?: "")
            put("assetList", activityViewModel.assetList ?: emptyList<String>())
            put("chargeObjectType", chargeObjectType ?: ChargeObjectType.OWNER.value)
        }
        // The params are filled before the controller is handed over, so the view model receives
        // them already set.
        fragmentViewModel.bindPageController(pageController)
        // A null multiItem value counts as false.
        fragmentViewModel.ownerOnly = activityViewModel.multiItem.value ?: false
        fragmentViewModel.cardAdapter = this
        // Saves under the resolved type, the same value put into the params.
        activityViewModel.saveSelection(
            fragmentViewModel.receiptCard,
            chargeObjectType ?: ChargeObjectType.OWNER.value
        )
    }

    /**
     * Read straight from the fragment view model on each call; nothing is cached here.
     */
    override fun getRemarks(): List<ReceiptRemark>? = fragmentViewModel.receiptRemarks

    /**
     * chargeObjectType is passed as is and may be null here, and hasChildren is read at the time
     * of the callback.
     */
    override fun setSelectionListener(receiptSelection: ReceiptSelectionManager) {
        // 选中关联收据的回调
        activityViewModel.onSelectionChanged(
            receiptSelection = receiptSelection,
            chargeObjectType = chargeObjectType,
            hasChildren = fragmentViewModel.hasItems
        )
    }

}
