/*
 * Searches for a house, parking space or virtual asset and then shows the temporary bills of the
 * chosen asset in a paged list. The user picks a search type from a popup, which sets
 * searchViewModel.pageIndex and swaps the result adapter, then submits a keyword from the keyboard
 * to run the matching search in TempBillSearchViewModel. When a result is picked, the selectedId
 * observer writes the asset into the page controller params and refreshes it, and
 * listViewModel.requestPage loads the bills into pageView as TempBillListCard items. The result
 * list is shown only while both loadingState and loadingFlag are false.
 */
package com.belberio.norvatro.work.tempCharge

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListPopupWindow
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.utils.MDUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.work.ArrayResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityBillSearchBinding
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillListCard
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillListViewModel
import com.belberio.norvatro.work.tempCharge.viewModel.TempBillSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.state.emptyStateFactory
import com.belberio.norvatro.work.tempCharge.model.TempBillListResponse
import app.page.nested.NestedPageHelper
import app.res.DrawableRes
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

/**
 * 临时账单-搜索账单 Activity
 *
 */
@Route(path = "/work/go/temp_charge/bill/search")
class TempBillSearchActivity : BaseActivity(), ToolbarHost {

    /**
     * Router-injected community id; it is copied to searchViewModel.searchText and sent as the
     * communityId page param after StringUtils.nullToEmpty.
     */
    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    /**
     * Only the value 1 turns on virtual mode; the raw value is also sent as the isVirtualCommunity
     * param on each bill refresh.
     */
    @JvmField
    @Autowired(name = "isVirtualCommunity")
    var isVirtualCommunity: Int = 0

    val listViewModel: TempBillListViewModel by viewModels()
    val searchViewModel: TempBillSearchViewModel by viewModels()

    /**
     * Binding is tied to searchViewModel and this lifecycle owner so layout expressions follow its
     * LiveData.
     */
    val viewBinding: ActivityBillSearchBinding by lazy {
        ActivityBillSearchBinding.inflate(layoutInflater).apply {
            this.setSearchViewModel(this@TempBillSearchActivity.searchViewModel)
            this.setLifecycleOwner(this@TempBillSearchActivity)
        }
    }

    /**
     * Built on first access, which happens in initData; every page load is passed to
     * listViewModel.requestPage with the page params and result callback.
     */
    private val pageController: NestedPageHelper by lazy {
        val controller = viewBinding.pageView.bindPage(
            StateDataPageInit(
                createStateView(),
                emptyStateFactory(
                    getString(StringIds.empty_hint),
                    DrawableRes.empty_icon
                )
            )
        ) { pageParam, callback ->
            listViewModel.requestPage(
                pageParam,
                callback
            )
        }
        controller.dataProvider.cardFactory = object : CardFactory {
                override fun createItem(
                    cardModel: CardModel<*>,
                    groupViewModel: CardGroupViewModel
                ): CardItem<CardModel<*>>? {
                    // Non-bill items give null, and the as? cast also gives null if the card does
                    // not match CardItem<CardModel<*>>.
                    return when {
                        cardModel.item is TempBillListResponse ->
                            TempBillListCard(cardModel as CardModel<TempBillListResponse>, groupViewModel)
                        else -> null
                    } as? CardItem<CardModel<*>>
                }
            }
        controller
    }

    /**
     * Virtual mode offers a single entry, so count is 1 and initView hides typeSwitch; otherwise
     * entries come from bill_search_type_array.
     */
    val searchTypeAdapter: ArrayAdapter<String> by lazy {
        if (isVirtualCommunityMode) {
            val data = arrayListOf(
                getString(StringIds.virtual_search_type)
            )
            ArrayAdapter(this, android.R.layout.simple_list_item_1, data)
        } else {
            ArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                resources.getStringArray(ArrayResIds.bill_search_type_array)
            )
        }
    }

    private val searchTypePopup: ListPopupWindow by lazy {
        ListPopupWindow(this).apply {
            width = ConvertUtils.dp2px(120f)
            setAdapter(searchTypeAdapter)
            // The position indexes both bill_search_type_array and bill_search_type_parking_array,
            // so both must have an entry for every adapter row. Re-picking the current type
            // returns early and keeps the typed text. Example: picking row 1 while on row 0 sets
            // both keywords from index 1, sets pageIndex to 1 and switches to parkingAdapter.
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                if (searchViewModel.pageIndex.value == position) {
                    return@setOnItemClickListener
                }
                searchViewModel.houseKeyword.value =
                    resources.getStringArray(ArrayResIds.bill_search_type_array)[position]
                searchViewModel.parkingKeyword.value =
                    resources.getStringArray(ArrayResIds.bill_search_type_parking_array)[position]
                searchViewModel.pageIndex.value = position
                updateRecyclerAdapter()
            }
        }
    }

    override fun initView() {
        with(viewBinding) {
            tvCancel.setOnDebouncedClickListener { finish() }
            typeSwitch.isVisible = searchTypeAdapter.count > 1
            searchTypeView.setOnDebouncedClickListener { view ->
                showSearchTypePopup(view)
            }
            // Empty text runs no search but still hides the keyboard; false is returned in every
            // case, so the action is not consumed.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.text.toString().isNotEmpty()) {
                        // Clearing loadingFlag lets the result list show again once loading ends.
                        this@TempBillSearchActivity.searchViewModel.loadingFlag.value = false
                        this@TempBillSearchActivity.searchViewModel.plateNumber.value = etSearch.text.toString()
                        // Index 0 searches houses, or virtual assets in virtual mode; 1 searches
                        // parking; 2 searches virtual assets; any other value runs nothing.
                        when (this@TempBillSearchActivity.searchViewModel.pageIndex.value) {
                            0 -> {
                                if (isVirtualCommunityMode) {
                                    this@TempBillSearchActivity.searchViewModel.searchVirtualInfo()
                                } else {
                                    this@TempBillSearchActivity.searchViewModel.searchHouseInfo()
                                }
                            }
                            1 -> {
                                this@TempBillSearchActivity.searchViewModel.searchParkingInfo()
                            }
                            2 -> {
                                this@TempBillSearchActivity.searchViewModel.searchVirtualInfo()
                            }
                        }
                    }
                    KeyboardUtils.hideSoftInput(etSearch)
                    false
                } else {
                    false
                }
            }
            // Same choice as index 0 in updateRecyclerAdapter.
            recyclerView.adapter =
                if (isVirtualCommunityMode) this@TempBillSearchActivity.searchViewModel.virtualAdapter else this@TempBillSearchActivity.searchViewModel.houseAdapter
            // Posted to run after the view is laid out: the result list stays hidden until a
            // search, and the keyboard opens.
            root.post {
                recyclerView.isVisible = false
                KeyboardUtils.showSoftInput(etSearch)
            }
        }
    }

    override fun initData() {
        // The controller must be set before getPageController is used below; if it returns null,
        // the default params are skipped.
        listViewModel.setPageController(pageController)
        searchViewModel.searchText = communityId
        // Defaults match position 0 of each array, the first popup entry.
        searchViewModel.houseKeyword.value = if (isVirtualCommunityMode) getString(StringIds.virtual_search_type) else resources.getStringArray(ArrayResIds.bill_search_type_array).first()
        searchViewModel.parkingKeyword.value = if (isVirtualCommunityMode) getString(StringIds.virtual_search_type) else resources.getStringArray(ArrayResIds.bill_search_type_parking_array).first()
        listViewModel.getPageController()?.apply {
            params["communityId"] = StringUtils.nullToEmpty(searchViewModel.searchText)
            params["pageNum"] = 1
            params["pageSize"] = 20
        }
        // Example: after a search loadingFlag is false, so the list is hidden while loadingState
        // is true and shown when it turns false.
        searchViewModel.loadingState.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
            viewBinding.recyclerView.isVisible =
                (!it && searchViewModel.loadingFlag.value == false)
        }
        // Recomputes the same condition as the loadingState observer, since either value can
        // change first.
        searchViewModel.loadingFlag.observe(this) {
            viewBinding.recyclerView.isVisible =
                (!it && searchViewModel.loadingState.value == false)
        }
        // A null id is ignored; a non-null id hides the result list through loadingFlag and
        // reloads bills for that asset, with HOUSE as the asset type when selectedType is null.
        searchViewModel.selectedId.observe(this) {
            if (it != null) {
                searchViewModel.loadingFlag.value = true
                listViewModel.getPageController()?.run {
                    params["assetType"] =
                        searchViewModel.selectedType.value ?: AssetsType.HOUSE.value
                    params["assetId"] = it
                    params["isVirtualCommunity"] = isVirtualCommunity
                    dataSource.refresh()
                }
            }
        }
        // Each adapter gets its own inflated empty view with the same icon and hint.
        searchViewModel.houseAdapter.setEmptyView(
            ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.empty_icon)
                subtitleText.text = getString(StringIds.empty_hint)
            }.root
        )
        searchViewModel.parkingAdapter.setEmptyView(
            ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.empty_icon)
                subtitleText.text = getString(StringIds.empty_hint)
            }.root
        )
        searchViewModel.virtualAdapter.setEmptyView(
            ButtonImageBinding.inflate(layoutInflater).apply {
                iconImage.setImageResource(DrawableRes.empty_icon)
                subtitleText.text = getString(StringIds.empty_hint)
            }.root
        )
    }

    override fun getView(): View {
        return viewBinding.root
    }

    /**
     * Uses the same index-to-adapter mapping as the search dispatch, then hides the list, clears
     * the text and reopens the keyboard for a fresh search.
     */
    private fun updateRecyclerAdapter() {
        when (searchViewModel.pageIndex.value) {
            0 -> {
                viewBinding.recyclerView.adapter =
                    if (isVirtualCommunityMode) searchViewModel.virtualAdapter else searchViewModel.houseAdapter
            }
            1 -> {
                viewBinding.recyclerView.adapter = searchViewModel.parkingAdapter
            }
            2 -> {
                viewBinding.recyclerView.adapter = searchViewModel.virtualAdapter
            }
        }
        viewBinding.recyclerView.isVisible = false
        viewBinding.etSearch.setText("")
        KeyboardUtils.showSoftInput(viewBinding.etSearch)
    }

    /**
     * The clicked view stays checked while the popup is open, but the popup is anchored to
     * helpAnchorView. The dismiss listener is set again on every call, even when the popup is
     * already showing.
     */
    private fun showSearchTypePopup(view: CheckedTextView) {
        with(searchTypePopup) {
            if (!isShowing) {
                view.isChecked = true
                anchorView = viewBinding.helpAnchorView
                show()
            }
            setOnDismissListener {
                view.isChecked = false
            }
        }
    }

    /**
     * Read anew from isVirtualCommunity on each access.
     */
    val isVirtualCommunityMode: Boolean
        get() = isVirtualCommunity == 1
}
