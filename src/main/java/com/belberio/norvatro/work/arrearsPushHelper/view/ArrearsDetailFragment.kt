/*
 * Shows one house's arrears, prestore or deposit detail, with the variant picked by tabType, which
 * the router injects. It shares ArrearsDetailViewModel with its host activity and reuses that view
 * model's adapters, segment tabs, loading flag and house info instead of holding its own. initView
 * wires the list, header, empty view and bottom button for the chosen variant, and initData binds
 * the header total to detailModel. The bottom button reads houseInfo and opens a receipt, prestore
 * list or temp charge page through Router.
 */
package com.belberio.norvatro.work.arrearsPushHelper.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.model.ArrearsDetailModel
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptAssetModel
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel
import com.belberio.norvatro.work.databinding.FragmentArrearsDetailBinding
import com.belberio.norvatro.work.databinding.LayoutArrearsHeadViewBinding
import com.belberio.lib.common.base.BaseFragment
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.service.ICommunityService
import app.report.ReportManager
import app.res.DrawableRes
import router.Router
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

@Route(path = "/work/arrears/go/detail/fragment")
class ArrearsDetailFragment : BaseFragment<FragmentArrearsDetailBinding>(), ToolbarHost {

    @JvmField
    @Autowired(name = "tab_type")
    var tabType: String = "type_arrears"

    /**
     * Inflated once per fragment instance, on first use, and bound to the shared view model. Its
     * lifecycle owner is the fragment itself, not viewLifecycleOwner.
     */
    private val headView: LayoutArrearsHeadViewBinding by lazy {
        LayoutArrearsHeadViewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ArrearsDetailFragment
            viewModel = arrearsViewModel
        }
    }

    /**
     * The subtitle is chosen from tabType when this is first read, so tabType must already be
     * injected by then. For example, "type_deposit" gives the deposit empty text, and an unknown
     * value falls back to the generic empty_data text.
     */
    private val emptyView: ButtonImageBinding by lazy {
        ButtonImageBinding.inflate(layoutInflater).apply {
            iconImage.setImageResource(DrawableRes.icon_empty)
            subtitleText.text = when (tabType) {
                "type_arrears" -> resources.getString(StringIds.arrears_detail_empty_arrears)
                "type_prestore" -> resources.getString(StringIds.arrears_detail_empty_prestore)
                "type_deposit" -> resources.getString(StringIds.arrears_detail_empty_deposit)
                else -> resources.getString(StringIds.empty_data)
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment in that activity gets the same instance, with the
     * same adapters and houseInfo.
     */
    private val arrearsViewModel: ArrearsDetailViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentArrearsDetailBinding {
        // Inflates with the fragment's own layoutInflater, not the inflater argument. It passes
        // attachToRoot false so the base class can return the root itself.
        return FragmentArrearsDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.vm = arrearsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.isEnabled = false
        // Observed with viewLifecycleOwner, so the observer lives as long as this fragment's
        // view; the refresh spinner is driven only by loading, since user pull-to-refresh is
        // turned off.
        arrearsViewModel.loading.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = it
            // The list is hidden while loading, so only the spinner shows until loading turns
            // false.
            binding.recyclerView.visibility = if (it) View.GONE else View.VISIBLE
        }

        // Exactly one branch runs per tab type. Each gives the view model's adapter for that type
        // the shared header and empty view, then sets the button's label, click action and the
        // header's title and tabs.
        when (tabType) {
            "type_arrears" -> {
                val arrearsAdapter = arrearsViewModel.arrearsAdapter
                // The adapter lives in the activity-scoped view model and can outlive this
                // fragment's view. Clearing headers first stops a second header being added when
                // initView runs again.
                arrearsAdapter.removeAllHeaderView()
                arrearsAdapter.addHeaderView(headView.root)
                arrearsAdapter.setEmptyView(emptyView.root)
                binding.recyclerView.adapter = arrearsAdapter
                binding.btnPrestorePush.text = getString(StringIds.arrears_button_text)
                headView.tvArrearsAmountAllTitle.text = resources.getString(StringIds.arrears_amount_title)
                binding.btnPrestorePush.setOnDebouncedClickListener {
                    navigateToReceipt()
                }
                // The segment tabs come from the view model, which builds a separate set for
                // arrears and for prestore; the deposit branch sets none.
                headView.segmentTab.setTab(arrearsViewModel.buildArrearsSegmentTabs())
            }

            "type_prestore" -> {
                val prestoreAdapter = arrearsViewModel.prestoreAdapter
                prestoreAdapter.removeAllHeaderView()
                prestoreAdapter.addHeaderView(headView.root)
                prestoreAdapter.setEmptyView(emptyView.root)
                binding.recyclerView.adapter = prestoreAdapter
                binding.btnPrestorePush.text = getString(StringIds.prestore_button_text)
                headView.tvArrearsAmountAllTitle.text = resources.getString(StringIds.prestore_amount_title)
                binding.btnPrestorePush.setOnDebouncedClickListener {
                    navigateToPrestoreList()
                }
                headView.segmentTab.setTab(arrearsViewModel.buildPrestoreSegmentTabs())
            }

            "type_deposit" -> {
                val depositAdapter = arrearsViewModel.depositAdapter
                depositAdapter.removeAllHeaderView()
                depositAdapter.addHeaderView(headView.root)
                depositAdapter.setEmptyView(emptyView.root)
                binding.recyclerView.adapter = depositAdapter
                binding.btnPrestorePush.text = getString(StringIds.deposit_button_text)
                headView.tvArrearsAmountAllTitle.text = resources.getString(StringIds.deposit_amount_title)
                binding.btnPrestorePush.setOnDebouncedClickListener {
                    // The click is tracked before any navigation happens.
                    ReportManager.trackEvent(requireContext(), "x09004005")
                    // Make the house's community the current one before opening the charge page
                    Router.getInstance().navigation(ICommunityService::class.java).apply {
                        // If the list is null or no community's communityId equals the house's
                        // communityMsId, the current community is left unchanged.
                        getCommunityList()?.find { it.communityId == arrearsViewModel.houseInfo?.communityMsId }?.let { setFirstCommunity(it) }
                    }
                    // Opens the charge page with deposit preselected. assetType falls back to
                    // AssetsType.HOUSE when houseInfo or its assetType is null.
                    Router.getInstance().build("/work/go/temp_charge_main")
                        .withBoolean("is_choose_deposit", true)
                        .withString("assetId", arrearsViewModel.houseInfo?.houseMsId)
                        .withString("assetInfo", arrearsViewModel.houseInfo?.houseName)
                        .withInt("assetType", arrearsViewModel.houseInfo?.assetType ?: AssetsType.HOUSE.value)
                        .navigation()
                }
            }
        }
    }


    private fun navigateToReceipt() {
        // Sends a one-item asset list built from houseInfo. If houseInfo is null, the ids go as
        // null and the asset type falls back to HOUSE.
        Router.getInstance().build("/work/arrears/go/receipt")
            .withString("communityId", arrearsViewModel.houseInfo?.communityMsId)
            .withString("customer_id", arrearsViewModel.houseInfo?.customerId)
            .withParcelableArrayList(
                "assetList", arrayListOf(
                    ReceiptAssetModel(arrearsViewModel.houseInfo?.assetType ?: AssetsType.HOUSE.value, arrearsViewModel.houseInfo?.houseMsId)
                )
            )
            .navigation()
    }

    private fun navigateToPrestoreList() {
        // House fields are packed by Gson into one JSON string under "houseData". communityName
        // comes from the community service's current community, not from houseInfo. customer_id is
        // also passed as its own extra.
        Router.getInstance().build("/work/arrears/prestore/go/list")
            .withString(
                "houseData", GsonUtils.toJson(
                    IntentHouseInfo(
                        communityId = arrearsViewModel.houseInfo?.communityId,
                        communityMsId = arrearsViewModel.houseInfo?.communityMsId,
                        communityName = Router.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityName,
                        houseId = arrearsViewModel.houseInfo?.houseId,
                        houseMsId = arrearsViewModel.houseInfo?.houseMsId,
                        houseName = arrearsViewModel.houseInfo?.houseName,
                        assetType = arrearsViewModel.houseInfo?.assetType,
                        customerId = arrearsViewModel.houseInfo?.customerId
                    )
                )
            )
            .withString("customer_id", arrearsViewModel.houseInfo?.customerId)
            .navigation()
    }

    override fun initData() {
        // Also observed with viewLifecycleOwner, so the header total follows detailModel while
        // this fragment's view exists.
        arrearsViewModel.detailModel.observe(viewLifecycleOwner) { data: ArrearsDetailModel ->
            headView.tvArrearsAmountAll.text = when (tabType) {
                "type_arrears" -> data.houseArrearsInfo?.getFormattedWholeArrears()
                "type_prestore" -> data.prestoreDTO?.getTotalPrestore()
                "type_deposit" -> data.depositInfo?.formatTotalAvailableBalance
                else -> null
            }
        }
    }
}
