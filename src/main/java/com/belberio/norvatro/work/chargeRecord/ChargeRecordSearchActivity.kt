/*
 * Runs a two-stage search with RecordSearchViewModel. The user picks a search type in a popup and
 * types a keyword, and the view model searches customers, houses or parking spaces into that
 * type's adapter. When the view model sets selectedId, the page controller's params are rewritten
 * and the charge record list reloads. pageIndex holds the popup position, houseKeyword the label
 * shown for the type, and loadingFlag tells the stages apart: false while search results are
 * shown, true while records load, which keeps the result list hidden.
 */
package com.belberio.norvatro.work.chargeRecord

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.chargeRecord.viewModel.RecordSearchViewModel
import com.belberio.norvatro.work.databinding.ActivityBillSearchBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.ChargeRecordSearchType
import com.belberio.lib.common.service.ICommunityService
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import app.page.nested.NestedPageHelper
import router.Router
import ui.setOnDebouncedClickListener

/**
 * 缴费记录-搜索: find a customer, house or parking space, then list the charge records of the one
 * picked.
 */
@Route(path = "/work/go/charge_record/search")
class ChargeRecordSearchActivity : BaseActivity() {

    private val recordSearchViewModel: RecordSearchViewModel by viewModels()

    private val viewBinding: ActivityBillSearchBinding by lazy {
        ActivityBillSearchBinding.inflate(layoutInflater).apply {
            setSearchViewModel(recordSearchViewModel)
            setLifecycleOwner(this@ChargeRecordSearchActivity)
        }
    }

    /** The search types in the order of the popup: customer, house, parking space. */
    private val searchTypes = listOf(
        ChargeRecordSearchType.CUSTOMER to StringIds.type_customer,
        ChargeRecordSearchType.HOUSE to StringIds.type_house,
        ChargeRecordSearchType.PARKING to StringIds.type_park,
    )

    /**
     * Built on first access in initData. Each page load is handed to recordSearchViewModel.request
     * with its page params and callback.
     */
    private val pageController: NestedPageHelper by lazy {
        viewBinding.pageView.bindPage(
            StateDataPageInit(createStateView { getString(StringIds.charge_record_state) })
        ) { pageParam, callback ->
            recordSearchViewModel.request(pageParam, callback)
        }
    }

    /**
     * Choosing position p sets pageIndex to p, shows that type's label, swaps in its adapter,
     * hides the list and clears the input, so results of the previous type never show. For
     * example, choosing the second entry switches to houseAdapter.
     */
    private val searchTypePopup: ListPopupWindow by lazy {
        ListPopupWindow(this).apply {
            width = ConvertUtils.dp2px(120f)
            setAdapter(ArrayAdapter(this@ChargeRecordSearchActivity, android.R.layout.simple_list_item_1, searchTypes.map { getString(it.second) }))
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                recordSearchViewModel.pageIndex.value = position
                recordSearchViewModel.houseKeyword.value = getString(searchTypes[position].second)
                viewBinding.recyclerView.adapter = adapterOf(position)
                viewBinding.recyclerView.isVisible = false
                viewBinding.etSearch.setText("")
            }
        }
    }

    /**
     * Maps a popup position to an adapter through its type: position 2 (PARKING) gives
     * parkingAdapter, and any type other than HOUSE or PARKING gives customerAdapter.
     */
    private fun adapterOf(position: Int) = when (searchTypes[position].first) {
        ChargeRecordSearchType.HOUSE -> recordSearchViewModel.houseAdapter
        ChargeRecordSearchType.PARKING -> recordSearchViewModel.parkingAdapter
        else -> recordSearchViewModel.customerAdapter
    }

    override fun getView(): View = viewBinding.root

    override fun initView() {
        with(viewBinding) {
            tvCancel.setOnDebouncedClickListener { finish() }
            // The binding shows the type from houseKeyword.
            recordSearchViewModel.houseKeyword.value = getString(searchTypes[0].second)
            searchTypeView.setOnDebouncedClickListener { view ->
                searchTypePopup.anchorView = view
                searchTypePopup.show()
            }
            recyclerView.adapter = recordSearchViewModel.customerAdapter
            // An empty keyword only hides the keyboard. Because false is returned even after a
            // search, the IME action also continues with its default handling.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
                val text = etSearch.text.toString()
                if (text.isNotEmpty()) {
                    // loadingFlag set to false marks this as a type search, so the loading
                    // observer shows the result list once loading ends.
                    recordSearchViewModel.loadingFlag.value = false
                    // plateNumber carries the keyword for all three search types here.
                    recordSearchViewModel.plateNumber.value = text
                    // A null pageIndex falls back to position 0, the customer search.
                    when (searchTypes[recordSearchViewModel.pageIndex.value ?: 0].first) {
                        ChargeRecordSearchType.HOUSE -> recordSearchViewModel.searchHouseInfo()
                        ChargeRecordSearchType.PARKING -> recordSearchViewModel.searchParkingInfo()
                        else -> recordSearchViewModel.searchCustomerInfo()
                    }
                }
                KeyboardUtils.hideSoftInput(etSearch)
                false
            }
        }
    }

    override fun initData() {
        // The searches and the records are the current community's (the view model's searchText).
        recordSearchViewModel.searchText = Router.getInstance().navigation(ICommunityService::class.java).getCommunity()?.communityId
        recordSearchViewModel.initPageController(pageController)
        // The result list shows only when loading has ended and loadingFlag is false, which means
        // after type searches and not after record loads.
        recordSearchViewModel.loadingState.observe(this) {
            if (it) showLoading() else hideLoading()
            viewBinding.recyclerView.isVisible = !it && recordSearchViewModel.loadingFlag.value == false
        }
        // A null id is ignored. All three id keys are removed first, so a customer id and an asset
        // id from earlier picks never go out together. pageNum 1 restarts paging at the first
        // page.
        recordSearchViewModel.selectedId.observe(this) { id ->
            if (id == null) return@observe
            recordSearchViewModel.loadingFlag.value = true
            viewBinding.recyclerView.isVisible = false
            pageController.params.apply {
                remove("customerId")
                remove("assetId")
                remove("assetType")
                if (recordSearchViewModel.selectedType.value == ChargeRecordSearchType.CUSTOMER.value) {
                    put("customerId", id)
                } else {
                    put("assetId", id)
                    // A null selectedType is sent as the house type.
                    put("assetType", recordSearchViewModel.selectedType.value ?: ChargeRecordSearchType.HOUSE.value)
                }
                put("pageNum", 1)
            }
            pageController.dataSource.refresh()
        }
    }
}
