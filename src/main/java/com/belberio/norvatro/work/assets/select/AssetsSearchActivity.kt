/*
 * Search screen, opened by route with an assetType parameter, for picking either a house or a
 * parking place. initView chooses the adapter and input hint from that type, copies every text
 * change into the view model's keyword and starts a search when the editor action fires on a
 * non-blank keyword. initData gives both adapters to the view model as its pagers and reacts to
 * status codes. Tapping a result posts an AssetInfoBean on the event bus under
 * "event_choose_assets" and closes the screen. Scrolling to the end of either list asks the view
 * model for more results.
 */
package com.belberio.norvatro.work.assets.select

import work.adapter.HouseSearchAdapter
import work.adapter.ParkingSearchAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.SearchListBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.AssetInfoBean
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.utils.Logger
import dialog.DialogHelper
import event.ConsumableEvent
import event.EventBus
import ui2.ToolbarHost
import res.CommonStrings
import app.res.DrawableRes
import ui.setOnDebouncedClickListener
import com.belberio.lib.utils.extensions.logTag

/**
 *
 * @Description 资产搜索
 */
@Route(path = "/work/assets/go/search")
class AssetsSearchActivity: BaseActivity(), ToolbarHost {
    private val viewBinding by lazy { SearchListBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<AssetsSearchViewModel>()
    /**
     * Created lazily together with its empty view, click handler and load-more listener. initData
     * reads it, so it exists even when the parking list is shown.
     */
    private val houseAdapter by lazy {
        HouseSearchAdapter().apply {
            // This "no data" icon and text appear in the list area when the adapter has no items.
            ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.icon_empty)
                subtitleText.text = getString(CommonStrings.no_data)
                setEmptyView(root)
            }

            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // The selected house is turned into an AssetInfoBean. assetType is read from the
                // activity field at the moment of the click.
                val chooseParkingAssets = AssetInfoBean(
                    assetId = item.houseId,
                    assetInfo = item.fullHouseName,
                    houseType = item.houseType, assetType = assetType
                )
                // The choice is returned through the event bus rather than an activity result, and
                // the screen then finishes.
                EventBus.post("event_choose_assets", ConsumableEvent(data = chooseParkingAssets))
                finish()
            }

            // Load-more passes true, while the first search from the keyboard action uses the
            // call's default argument.
            loadMoreModule.setOnLoadMoreListener {
                // 加载更多
                viewModel.searchByType(true)
            }
        }
    }
    private val parkingAdapter by lazy {
        ParkingSearchAdapter().apply {
            ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.icon_empty)
                subtitleText.text = getString(CommonStrings.no_data)
                setEmptyView(root)
            }

            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // The parking label joins lot name and place number with nothing between them, so
                // "Lot A" and "12" give "Lot A12". No houseType is set.
                val chooseParkingAssets = AssetInfoBean(
                    assetId = item.parkingPlaceId,
                    assetInfo = item.parkingLotName + item.placeNo,
                    assetType = assetType
                )
                EventBus.post("event_choose_assets", ConsumableEvent(data = chooseParkingAssets))
                finish()
            }

            loadMoreModule.setOnLoadMoreListener {
                // 加载更多
                viewModel.searchByType(true)
            }
        }
    }

    /**
     * Filled from the route's "assetType" parameter; it stays at the HOUSE value if none is
     * supplied.
     */
    @Autowired(name = "assetType")
    @JvmField
    var assetType: Int = AssetsType.HOUSE.value

    override fun getView(): View {
        return viewBinding.root
    }

    override fun initView() {
        // Only the HOUSE and PARKING values are handled. Any other value leaves the list without
        // an adapter and the input without a hint.
        when {
            assetType == AssetsType.HOUSE.value -> {
                viewBinding.recyclerView.adapter = houseAdapter
                viewBinding.inputView.hint = StringUtils.getString(StringIds.search_house_hint)
            }

            assetType == AssetsType.PARKING.value -> {
                viewBinding.recyclerView.adapter = parkingAdapter
                viewBinding.inputView.hint = StringUtils.getString(StringIds.search_parking_hint)
            }
        }

        viewBinding.tvHint.setOnDebouncedClickListener {
            finish()
        }

        viewBinding.inputView.requestFocus()
        // A search runs only when a keyword exists and is not blank after trimming. The keyboard
        // is hidden either way. Returning false leaves the default editor-action handling in
        // place.
        viewBinding.inputView.setOnEditorActionListener { v, _, _ ->
            viewModel.searchKeyword.value?.let {
                if (it.trim().isNotEmpty()) {
                    viewModel.searchByType()
                }
            }

            KeyboardUtils.hideSoftInput(this)
            return@setOnEditorActionListener false
        }

        viewBinding.inputView.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit only updates the keyword; no search starts until the editor action
                // fires.
                viewModel.searchKeyword.value = s.toString()
            }
        })
    }

    override fun initData() {
        viewModel.apply {
            // The adapters and type are handed over before the status is observed, so the view
            // model's searches can fill the right list.
            houseAddressPager = houseAdapter
            parkingPager = parkingAdapter
            assetsType = assetType

            statusLiveData.observe(this@AssetsSearchActivity) {
                Logger.info(logTag, "pageStatus $it")
                when (it) {
                    // Status 6 shows an information dialog with the empty icon and "no data" text.
                    6 -> {
                        DialogHelper.info(
                            this@AssetsSearchActivity,
                            imageRes = DrawableRes.icon_empty,
                            desc = this@AssetsSearchActivity.getString(CommonStrings.no_data))
                    }
                    7 -> {
                        // Status 7 shows a retry error whose action repeats the search with the
                        // default argument.
                        showError(getString(CommonStrings.error_retry), true) {
                            viewModel.searchByType()
                        }
                    }
                    else -> {
                        // Any other status goes to the base handler, and a null value throws here.
                        handleStatus(it!!)
                    }
                }
            }
        }
    }

    /**
     * Exposes the result list view.
     */
    fun getRecyclerView(): View {
        return viewBinding.recyclerView
    }
}
