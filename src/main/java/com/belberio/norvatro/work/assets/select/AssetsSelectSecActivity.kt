/*
 * Shows a routed second-step picker that lists either houses or parking spaces, picked by the
 * assetType route argument, and posts the tapped item as an AssetInfoBean under the
 * event_choose_assets key. Both list adapters are built lazily, but only the one matching
 * assetType is attached to the list. Both are handed to AssetsSelectSecViewModel, and load-more
 * and pull-to-refresh call back into it. Its isLoading and viewStatus values drive the refresh
 * spinner and the dialog or error states. The screen also observes its own selection key, so a tap
 * both publishes the choice and closes the page.
 */
package com.belberio.norvatro.work.assets.select

import android.annotation.SuppressLint
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ListRefreshToolbarBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.utils.Logger
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import house.adapter.HouseArchivesAdapter
import house.adapter.ParkingListAdapter
import dialog.DialogHelper
import common.R as CommonR
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/assets/go/select/second")
class AssetsSelectSecActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Filled from the route extra of the same name when ARouter injection runs; otherwise it stays
     * the house type.
     */
    @Autowired(name = "assetType")
    @JvmField
    var assetType = AssetsType.HOUSE.value

    /**
     * Forwarded to the view model as parkingLotId when the list type is set up.
     */
    @Autowired(name = "assetId")
    @JvmField
    var assetId: String? = null

    /**
     * Appended after the community name to form the toolbar title.
     */
    @Autowired(name = "assetInfo")
    @JvmField
    var assetInfo: String? = null

    private val viewBinding by lazy { ListRefreshToolbarBinding.inflate(layoutInflater) }

    /**
     * Looked up once, on first use, through the community service that ARouter provides.
     */
    private val communityName: String? by lazy {
        ARouter.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityName
    }
    val viewModel: AssetsSelectSecViewModel by viewModels()

    val houseAddressAdapter by lazy {
        HouseArchivesAdapter().apply {
            this.loadMoreModule.setOnLoadMoreListener {
                // Load-more goes back to the view model with the flag set to true; the parking
                // adapter does the same.
                this@AssetsSelectSecActivity.viewModel.loadByAssetsType(true)
            }
            this.setOnItemClickListener { _, _, position ->
                val house = this.getItem(position)
                // The house's id, name and type become the chosen asset, tagged with the route's
                // assetType.
                val assetResult = AssetInfoBean(
                    assetId = house.houseId,
                    assetInfo = house.houseName,
                    assetType = assetType,
                    houseType = house.houseType
                )

                EventBus.post(
                    "event_choose_assets",
                    ConsumableEvent(data = assetResult)
                )
            }
        }
    }

    val parkingListAdapter: ParkingListAdapter by lazy {
        ParkingListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val parking = this.getItem(position)
                // Parking picks carry no house type, and their label joins the lot name and place
                // number with no separator.
                val assetResult = AssetInfoBean(
                    assetId = parking.parkingPlaceId,
                    assetInfo = parking.parkingLotName.plus(parking.placeNo),
                    assetType = assetType,
                )

                EventBus.post(
                    "event_choose_assets",
                    ConsumableEvent(data = assetResult)
                )
            }

            loadMoreModule.setOnLoadMoreListener { this@AssetsSelectSecActivity.viewModel.loadByAssetsType(true) }
        }
    }

    override fun getView(): ConstraintLayout = viewBinding.root

    @SuppressLint("SetTextI18n")
    override fun bind2() {
        // Plain concatenation, so community "A" and assetInfo "B" give the title "AB".
        viewBinding.tvTitle.text = communityName + assetInfo
        // Any other assetType leaves the list without an adapter, subtitle or empty view.
        when (assetType) {
            AssetsType.HOUSE.value -> {
                viewBinding.tvSubTitle.text = StringUtils.getString(R.string.assets_select_house)
                viewBinding.recyclerView.adapter = houseAddressAdapter
                // Each branch inflates its own copy of the shared button-image layout as the empty
                // view.
                houseAddressAdapter.setEmptyView(ButtonImageBinding.inflate(layoutInflater).root)
            }
            AssetsType.PARKING.value -> {
                viewBinding.tvSubTitle.text = StringUtils.getString(R.string.assets_select_parking)
                viewBinding.recyclerView.adapter = parkingListAdapter
                parkingListAdapter.setEmptyView(ButtonImageBinding.inflate(layoutInflater).root)
            }
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun initData() {
        // The view model gets both adapters, including the one that is not shown.
        viewModel.houseAdapter = houseAddressAdapter
        viewModel.parkingAdapter = parkingListAdapter
        // assetId is passed as the parking lot id whatever the asset type is.
        viewModel.switchAssetsType(assetType, parkingLotId = assetId)
        // The refresh spinner follows the view model's loading flag.
        viewModel.isLoading.observe(this) {
            viewBinding.refreshLayout.isRefreshing = it
        }
        viewModel.viewStatus.observe(this) {
            Logger.info(logTag, "pageStatus $it")
            // Status 6 opens the dialog actions, and values not matched here go to the base
            // handleStatus.
            when (it) {
                6 -> {
                    DialogHelper.DialogActions.show(this)
                }
                // status 7 shows a message with a retry that reloads the list
                7 -> {
                    showError(getString(CommonR.string.common_retry_hint), true) {
                        viewModel.refresh()
                    }
                }
                else -> handleStatus(it)
            }
        }

        // Any post on this key, including this screen's own item clicks, finishes the activity;
        // the payload is not read.
        EventBus.observe(
            "event_choose_assets", this
        ) {
            finish()
        }
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar
    val scrollableView: View
        get() = viewBinding.recyclerView

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_assets_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            // Search opens a separate route and passes only assetType as an int extra; the result
            // still comes from the superclass.
            ARouter.getInstance().build("/work/assets/go/search")
                .withInt("assetType", assetType)
                .navigation()
        }
        return super.onOptionsItemSelected(item)
    }
}
