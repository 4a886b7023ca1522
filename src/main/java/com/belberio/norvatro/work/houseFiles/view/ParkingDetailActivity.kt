package com.belberio.norvatro.work.houseFiles.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.utils.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.arrearsPushHelper.model.IntentHouseInfo
import com.belberio.norvatro.work.databinding.ParkingDetailHeadBinding
import com.belberio.norvatro.work.databinding.ToolbarRecyclerRefreshBinding
import com.belberio.norvatro.work.houseFiles.archives.ParkingDetailViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.permission.CheckPermission
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import app.service.lazy.ProviderLazy
import app.report.ReportManager
import app.res.DrawableRes
import router.Router
import app.util.ToastHelper
import ui.setOnDebouncedClickListener

@Route(path = "/work/parkingPlace/go/detail")
class ParkingDetailActivity : BaseActivity(), PageView, ToolbarHost {

    override fun pageRoot(): CoordinatorLayout = viewBinding.root


    val viewBinding by lazy { ToolbarRecyclerRefreshBinding.inflate(layoutInflater) }

    val headBinding by lazy { ParkingDetailHeadBinding.inflate(layoutInflater) }

    override fun getToolbar(): Toolbar = viewBinding.toolbar
    override fun recyclerView(): View = viewBinding.recyclerView


    @Autowired(name = "communityId") @JvmField
    var communityId: String? = null

    @Autowired(name = "parkingPlaceId") @JvmField
    var parkingPlaceId: String? = null

    @Autowired(name = "customer_id") @JvmField
    var customerId: String? = null

    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)
    val viewModel by viewModels<ParkingDetailViewModel>()

    var baseInfoExpanded = true

    /**
     * Hides the arrears parts and the tab; a null message keeps the text already in the empty
     * view.
     */
    fun showEmptyState(message: String?) {
        headBinding.clEmpty.visibility = View.VISIBLE
        headBinding.tvArrearsDetail.visibility = View.GONE
        headBinding.arrearsGroup.visibility = View.GONE
        headBinding.segmentTab.visibility = View.GONE

        message?.let {
            headBinding.tvEmptyMessage.text = it
        }
    }

    override fun initView() {
        //标题

        viewBinding.textView.text = StringUtils.getString(StringIds.parkingDetailTitle)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewModel.customerAdapter.setHeaderView(headBinding.root)
        viewBinding.recyclerView.adapter = viewModel.customerAdapter

        // 部门信息
        headBinding.clDepartmentBaseInfo.visibility = View.GONE
        headBinding.tvDepartmentTitle.text = StringUtils.getString(StringIds.departmentInfoTitle)

        headBinding.tvCommunityLabel.text = StringUtils.getString(StringIds.communityLabel)
        headBinding.tvParkingLabel.text = StringUtils.getString(StringIds.parkingLabel)
        headBinding.tvBaseInfoLabel.text = StringUtils.getString(StringIds.baseInfoLabel)
        headBinding.tvOwnerLabel.text = StringUtils.getString(StringIds.ownerLabel)
        headBinding.tvPlaceLabel.text = StringUtils.getString(StringIds.placeLabel)

        // 基本信息展开/收起
        headBinding.tvToggleBaseInfo.setOnDebouncedClickListener {
            // The flag starts true, so the first tap collapses; the tracking event is sent only
            // when the section is opened.
            baseInfoExpanded = !baseInfoExpanded
            headBinding.tvToggleBaseInfo.text =
                getString(if (baseInfoExpanded) StringIds.baseInfoExpandedText else StringIds.baseInfoCollapsedText)
            headBinding.ivToggleArrow.rotation = if (baseInfoExpanded) 0f else 180f
            headBinding.clOpenBaseInfo.visibility = if (baseInfoExpanded) View.VISIBLE else View.GONE
            // 埋点：展开基本信息
            if (baseInfoExpanded) {
                ReportManager.trackEvent(this, "x09002001")
            }
        }

        headBinding.tvArrearsDetail.setOnDebouncedClickListener {
            // 埋点：进入欠费详情
            ReportManager.trackEvent(this, "x09004003")
            val data = viewModel.arrearsPushList.value
            val parkingData = viewModel.parkingApiData.value
            val intentHouseInfo = IntentHouseInfo(
                communityId = data?.communityId,
                communityMsId = data?.communityMsId,
                communityName = parkingData?.communityName,
                houseId = data?.houseId,
                houseMsId = data?.houseMsId,
                houseName = "${parkingData?.parkingLotName}${parkingData?.name}",
                assetType = AssetsType.PARKING.j(),
                customerId = customerId
            )


            Router.getInstance().build("/work/arrears/go/bill/detail")
                .withSerializable("houseData", intentHouseInfo)
                .navigation()
        }


        // 添加住客
        headBinding.tvAddCustomer.setOnDebouncedClickListener {
            Router.getInstance().build("/work/house/go/customer/add")
                .withBoolean("is_house", false)
                .withString("assetId", parkingPlaceId)
                .withString("communityId", communityId)
                .withString("assetInfo", "${viewModel.parkingApiData.value?.parkingLotName}${viewModel.parkingApiData.value?.name}")
                .navigation(this, 1005)
        }


        //联系电话
        headBinding.ivPhone.setOnDebouncedClickListener {
            // A non-empty prefix gives "tel:prefix-phone", e.g. "tel:0755-1234567"; otherwise only
            // "tel:phone" is dialed.
            val telephone = with(viewModel.parkingNetInfo.value) {
                if (!this?.prefix.isNullOrEmpty()) {
                    "tel:${this?.prefix}-${this?.phone}"
                } else {
                    "tel:${this?.phone}"
                }
            }
            // The dial intent starts only from the permission callback, so nothing is launched
            // until the check passes.
            CheckPermission.checkActionDial(this) {
                val uri = Uri.parse(telephone)
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = uri
                startActivity(intent)
            }

        }

        // 基本信息
        headBinding.clBaseInfo.visibility =
            communityService.isCommunityValid("room_portfolio_baseinfo").let {
                if (it) View.VISIBLE else View.GONE
            }


        viewModel.hasMore.observe(this) {
            headBinding.emptyView.visibility = if (it) View.VISIBLE else View.GONE

        }

        // 添加住客按钮
        headBinding.tvAddCustomer.visibility =
            communityService.isCommunityValid("room_portfolio_custinfo_create_btn").let {
                if (it) View.VISIBLE else View.GONE
            }

        headBinding.clHouseMemo.visibility = View.GONE

        // 下拉刷新
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        // 押金提示
        headBinding.tvDepositNotice.setOnDebouncedClickListener {
            ToastHelper.showToastWithError("押金未区分业主/开发商")
        }
        headBinding.segmentTab.setTab(buildSegmentTabs())
    }

    /**
     * 构建费用类型分段 Tab，切换时展示对应费用明细。
     */
    fun buildSegmentTabs(): List<SegmentTabItem> {
        // One listener serves both tabs; the tab index picks the entry in paymentList, and an
        // index past the list end changes nothing.
        val onFeeTypeChanged: (View, Int) -> Unit = { _, index ->
            viewModel.arrearsPushList.value?.paymentList?.getOrNull(index)?.let { d ->
                headBinding.tvArrearsAgeLabel.text = d.arrearsAgeLabel
                headBinding.tvHouseTotalArrearsSpan.text = d.houseTotalArrearsSpan
                headBinding.tvHouseTotalPrestoreSpan.text = d.houseTotalPrestoreSpan
            }
        }
        return listOf(
            SegmentTabItem(StringIds.feeTypeFirstTab, onFeeTypeChanged),
            SegmentTabItem(StringIds.feeTypeSecondTab, onFeeTypeChanged),
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.reload(parkingPlaceId, communityId)

        // 加载状态
        viewModel.loading.observe(this) {
            // The list is hidden while loading and the refresh spinner follows the same flag, so
            // both change together.
            viewBinding.recyclerView.isVisible = !it
            viewBinding.swipeRefreshLayout.isRefreshing = it
        }

        viewModel.parkingApiData.observe(this) { data ->
            if (data != null) {
                headBinding.tvParkingLotName.text=  data.parkingLotName
                headBinding.tvSecRowTitle.text = StringUtils.getString(StringIds.smallOwnerTitle)
                headBinding.tvSecRowValue.text = data.smallOwnerDesc()
                // Title and value share one visibility check so one never shows without the other.
                headBinding.tvSecRowTitle.isVisible = data.showSmallOwner()
                headBinding.tvSecRowValue.isVisible = data.showSmallOwner()
                headBinding.groupThirdRow.isVisible = true
                //停车位基本信息
                headBinding.tvHouseExpireTimeTitle.isVisible = false
                headBinding.tvHouseExpireTime.isVisible = false
                headBinding.tvPlaceNo.text = StringUtils.nullOrBlankToDash(data.placeNo)
                // Only null gives "-"; any other size is shown as written with "m²", e.g. 12.5
                // gives "12.5m²".
                val area =if (data.areaSize != null) {
                    data.areaSize?.toDouble()
                    "${data.areaSize}m²" ?: "-"
                } else "-"
                headBinding.tvAreaSize.text = area

                headBinding.tvParkingPlaceUse.text = data.parkingPlaceUseName()
                headBinding.tvUsageStatus.text = data.parkingPlaceUsageStatusName()
                headBinding.tvParkingType.text = data.parkingPlaceTypeName()
                headBinding.tvParkingSubType.text = data.parkingPlaceSubTypeName()
                headBinding.tvCrlandParkingPlaceId.text = StringUtils.nullOrBlankToDash(data.crlandParkingPlaceId)

            }

        }

        // A null payload falls through to false and shows the empty state; a payload with
        // isIdMissing returns true early and leaves the header untouched.
        viewModel.arrearsPushList.observe(this) { p ->
            val success = p?.let { it ->
                if (it.isIdMissing) {
                    return@let true
                }

                // Only an empty list shows the empty view; a null list leaves it hidden.
                headBinding.clEmpty.isVisible = it.paymentList?.isEmpty() == true

                headBinding.tvArrearsDetail.visibility = View.VISIBLE

                headBinding.tvArrearsSummary.text = it.formatPaymentDetail()

                // 显示首条数据
                val first = it.paymentList?.firstOrNull()
                headBinding.arrearsGroup.visibility = if (first != null) View.VISIBLE else View.GONE
                if (first != null) {
                    headBinding.tvArrearsAgeLabel.text = first.arrearsAgeLabel
                    headBinding.tvHouseTotalArrearsSpan.text = first.houseTotalArrearsSpan
                    headBinding.tvHouseTotalPrestoreSpan.text = first.houseTotalPrestoreSpan
                    headBinding.tvHouseDepositSpan.text = first.houseDepositSpan
                }
                // 仅当有两个 tab 时才显示
                headBinding.segmentTab.isVisible = it.hasTwoPayments()
                // 默认选中第一个 tab
                headBinding.segmentTab.setIndicator(0)

                return@let true
            } ?: false

            // Only a null payload reaches here as false.
            if (!success) {
                showEmptyState(StringUtils.getString(StringIds.arrearsEmptyMessage))
            }
        }

        viewModel.message.observe(this) { message ->
            if (message.isBlank()) return@observe
            showEmptyState(message)
            headBinding.ivNetImage.setImageResource(DrawableRes.emptyStateImage)
        }
        viewModel.parkingNetInfo.observe(this) { info ->
            val visible = !info?.gridName.isNullOrEmpty() && !info?.masterUesrName.isNullOrEmpty()
            headBinding.clNet.isVisible = visible

            headBinding.run {
                if (info != null) {
                    tvNetName.text = StringUtils.nullOrBlankToDash(info.gridName)
                    tvNetPhone.text = StringUtils.nullOrBlankToDash(info.masterUesrName)
                    val visible = !info.phone.isNullOrEmpty()
                    ivPhone.isVisible = visible
                }
            }

        }
        //客户信息
        EventBus.observe(
            "customer_profile_update",
            this
        ) {
            // A profile change elsewhere reloads the whole page, but a refund only asks for the
            // arrears info again.
            viewModel.refresh()
        }

        // 退费成功后刷新欠费信息
        EventBus.observe("event_refund_success", this) {
            viewModel.requestArrearsInfo()
        }

    }

    /**
     * Result code and data are ignored, so the page also refreshes when the add screen is
     * cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1005 -> {
                viewModel.refresh()
            }
        }
    }
}
