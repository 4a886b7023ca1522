/*
 * Drives a search screen with three modes picked from a popup list: index 0 searches customers,
 * while 1 and 2 search parking spaces or licenses through the view model. Choosing a mode updates
 * viewModel.tabIndex, clears old results through resetResults and swaps the RecyclerView adapter.
 * The keyboard search action then sets searchTypeStatus and calls the matching view-model search,
 * and LiveData observers switch between an empty-state view and the list. At startup initData asks
 * for customers of the routed communityId and shows a bottom-sheet picker when any are returned.
 */
package com.belberio.norvatro.work.parkingSpace

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListPopupWindow
import androidx.activity.viewModels
import app.res.CommonStrings
import app.res.DrawableRes
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.databinding.ActivityParkingSpaceSearchBinding
import com.belberio.norvatro.work.databinding.DialogSelectCustomerBinding
import com.belberio.norvatro.work.parkingSpace.model.SearchTypeStatus
import com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceSearchViewModel
import com.belberio.norvatro.work.parkingSpace.viewModel.SearchType
import com.belberio.lib.common.base.BaseActivity
import ui2.ToolbarHost

@Route(path = "/work/go/parking/space/search")
class ParkingSpaceSearchActivity : BaseActivity(), ToolbarHost {

    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null;

    private val viewModel by viewModels<ParkingSpaceSearchViewModel>()

    /**
     * Inflated on first access through getView. It gets the view model and this activity as
     * lifecycle owner so data-bound expressions follow LiveData changes.
     */
    private val binding by lazy {
        ActivityParkingSpaceSearchBinding.inflate(layoutInflater).apply {
            viewModel = this@ParkingSpaceSearchActivity.viewModel
            lifecycleOwner = this@ParkingSpaceSearchActivity
        }
    }

    /**
     * Content of the customer bottom sheet, built once and shown with the shared customerAdapter.
     */
    private val customerBinding by lazy {
        DialogSelectCustomerBinding.inflate(layoutInflater).apply {
            recyclerView.adapter = viewModel.customerAdapter
        }
    }

    /**
     * Items are the names from SearchType.getAll() in order, so a clicked position is used
     * directly as tabIndex. The 0, 1 and 2 cases below rely on that order.
     */
    private val searchTypePopWindow by lazy {
        ListPopupWindow(this).apply {
            width = ConvertUtils.dp2px(120f)

            setAdapter(
                ArrayAdapter(
                    this@ParkingSpaceSearchActivity,
                    android.R.layout.simple_list_item_1,
                    SearchType.getAll().map { it.name }
                )
            )

            setOnItemClickListener { it1, it2, i, _ ->
                dismiss()
                val oldIndex = viewModel.tabIndex.value
                // Picking the entry that is already active does nothing. tabIndex must be set
                // before resetResults because that method picks the adapter from tabIndex.
                if (oldIndex == null || oldIndex != i) {
                    viewModel.tabIndex.setValue(i)
                    resetResults()
                    viewModel.switchSearchType(i)

                    // Clears the previous query and opens the keyboard so the user can type for
                    // the new mode.
                    binding.etSearch.setText("")
                    binding.etSearch.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etSearch)
                }
            }
        }

    }

    override fun getView() = binding.root

    override fun initView() {

        // A chosen customer fills the box with the cursor at the end. A null value gives position
        // 0. The list then shows parking results.
        viewModel.selectedCustomer.observe(this) {
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(it?.length ?: 0)
            binding.recyclerView.adapter = viewModel.parkingAdapter
        }

        viewModel.loading.observe(this) {
            if (it) showLoading()
            else hideLoading()
        }

        binding.cancelView.setOnClickListener {
            onBackPressed()
        }

        binding.searchTypeView.setOnClickListener {
            val anchor: CheckedTextView = it as CheckedTextView
            showSearchTypePopup(anchor)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit copies the whole text into viewModel.communityId.
                viewModel.communityId.setValue(s.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // resetResults runs for every editor action, before the action id is checked.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            resetResults()

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                when (viewModel.tabIndex.value) {
                    0 -> {
                        viewModel.searchTypeStatus.setValue(SearchTypeStatus.CUSTOMER)
                        viewModel.searchCustomerInfo()
                    }
                    1 -> {
                        viewModel.searchTypeStatus.setValue(SearchTypeStatus.SPACE)
                        viewModel.searchParkingSpaceOrLicense()
                    }
                    2 -> {
                        viewModel.searchTypeStatus.setValue(SearchTypeStatus.LICENSE)
                        viewModel.searchParkingSpaceOrLicense()
                    }
                }
            }

            // Returning false leaves the action unconsumed, so default editor handling still runs.
            false
        }

        viewModel.parkingSpaces.observe(this) {
            val pageIndex = viewModel.parkingAdapter.pageInfo.pageNum

            // The empty state appears only when page 1 is empty. An empty later page keeps the
            // rows already shown.
            if (it.isNullOrEmpty() && pageIndex == 1) {
                showCustomState(DrawableRes.emptyIcon, getString(CommonStrings.emptyHint), null, null, null)
                binding.recyclerView.visibility = View.GONE
            } else {
                showContent()
                binding.recyclerView.visibility = View.VISIBLE
            }
        }

        viewModel.customers.observe(this) {
            // Unlike parkingSpaces, this observer has no page check, so any null or empty list
            // shows the empty state.
            if (it.isNullOrEmpty()) {
                showCustomState(DrawableRes.emptyIcon, getString(CommonStrings.emptyHint), null, null, null)
                binding.recyclerView.visibility = View.GONE
            } else {
                showContent()
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        viewModel.selectCustomerType(communityId)
        // Each non-empty list opens a new bottom sheet, and then the adapter is filled with a
        // mutable copy. A null or empty list shows a toast instead.
        viewModel.customerList.observe(this) {
            if (!it.isNullOrEmpty()) {
                MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = getString(StringIds.selectCustomer))
                    customView(view = customerBinding.root, scrollable = true)
                    lifecycleOwner(this@ParkingSpaceSearchActivity)
                }

                viewModel.customerAdapter.setNewInstance(it.toMutableList())
            } else {
                app.util.ToastHelper.showMessageToast("无业主身份客户，请确认后重试")
            }
        }
    }

    /**
     * 弹出搜索类型选择框
     */
    private fun showSearchTypePopup(anchor: CheckedTextView) {
        val pw = searchTypePopWindow
        // A popup that is already open is not shown again. The anchor stays checked while the
        // popup is visible.
        if (!pw.isShowing) {
            anchor.isChecked = true
            pw.setAnchorView(anchor)
            pw.show()
        }

        // This listener is attached again on every call. It unchecks the anchor whenever the popup
        // closes, including the dismiss() in the item click handler.
        pw.setOnDismissListener {
            resetAnchorChecked(anchor)
        }
    }

    private fun resetAnchorChecked(anchor: CheckedTextView) {
        anchor.isChecked = false
    }

    // Clears previous results and picks the adapter matching the current search type
    private fun resetResults() {
        viewModel.parkingSpaces.setValue(null)
        viewModel.customers.setValue(null)
        viewModel.customerSearchAdapter.setList(emptyList())
        viewModel.parkingAdapter.setList(emptyList())

        // Example: tabIndex 2 selects parkingAdapter. A null or unknown index leaves the list with
        // no adapter.
        binding.recyclerView.adapter = when (viewModel.tabIndex.value) {
            0 -> viewModel.customerSearchAdapter
            1, 2 -> viewModel.parkingAdapter
            else -> null
        }
    }

}
