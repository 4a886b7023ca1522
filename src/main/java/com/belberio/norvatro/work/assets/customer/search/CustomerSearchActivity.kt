/*
 * Runs a search screen with a search field, a popup that picks the search type, and a paged list
 * of cards from CustomerCardFactory. Typing stores the field's text as the view model's searchKey,
 * and the keyboard search action starts either a completion lookup or a full list search.
 * Completion results from assetsResults or parkingResults hide the list and show a dropdown under
 * the field; picking an entry searches by that asset. initData hands the page controller and
 * propertyForm to the view model, and propertyForm also decides which types the type popup offers.
 */
package com.belberio.norvatro.work.assets.customer.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListPopupWindow
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.norvatro.work.WorkResourceIds
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo
import com.belberio.norvatro.work.assets.customer.CustomerProfileListViewModel
import com.belberio.norvatro.work.assets.customer.SearchType
import com.belberio.norvatro.work.databinding.ActivityCustomerProfileSearchBinding
import com.belberio.norvatro.work.houseFiles.api.bean.ParkingBySearchResponse
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.base.StatusCode
import com.belberio.lib.common.constant.AssetsType
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.mixc.StateDataPageView
import com.belberio.lib.state.emptyStateFactory
import com.belberio.lib.utils.Logger
import dialog.DialogHelper
import event.EventBus
import app.page.nested.NestedPageHelper
import app.res.StringIds
import ui2.ToolbarHost
import com.belberio.lib.utils.extensions.logTag

@Route(path = "/work/assets/customer/search")
class CustomerSearchActivity : BaseActivity(), ToolbarHost, View.OnClickListener {

    @Autowired(name = "property_form")
    @JvmField
    var propertyForm: Int = BusinessType.UNKNOWN.value

    /**
     * Inflated on first use; setting the view model and this activity as lifecycle owner lets
     * layout expressions observe the view model's LiveData.
     */
    private val binding: ActivityCustomerProfileSearchBinding by lazy {
        ActivityCustomerProfileSearchBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }
    }

    private val viewModel: CustomerProfileListViewModel by viewModels()

    override fun getView(): View {
        return binding.root
    }

    fun getPageView(): StateDataPageView {
        return binding.pageView
    }

    /**
     * Built on first access in initData; every page load goes to viewModel.request, and both the
     * state view and the empty state show the search_empty text.
     */
    private val pageController: NestedPageHelper by lazy {
        binding.pageView.bindPage(
            StateDataPageInit(
                createStateView { getString(StringIds.search_empty) },
                emptyStateFactory(getString(StringIds.search_empty))
            )
        ) { param, callback ->
            viewModel.request(param, callback)
        }.also {
            it.dataProvider.cardFactory = CustomerCardFactory()
        }
    }

    companion object {}

    private val switchSearchTypePopWindow: ListPopupWindow by lazy {
        ListPopupWindow(this).apply {
            width = ConvertUtils.dp2px(120f)
            // 使用系统默认的列表项布局
            val displayItems: List<String> =
                if (propertyForm == BusinessType.HOSPITAL.value) {
                    SearchType.CUSTOMER_DEPARTMENT_SEARCH_TYPES.map { it.name }
                } else {
                    SearchType.ASSET_SEARCH_TYPES.map { it.name }
                }
            val adapter = ArrayAdapter(
                this@CustomerSearchActivity,
                android.R.layout.simple_list_item_1,
                displayItems
            )

            setAdapter(adapter)

            // Position indexes the same list the adapter shows, so the type here matches the
            // tapped name; types mapped to null pass null to setAssetsType.
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                // 更新 ViewModel 的搜索类型
                viewModel.switchSearchType(position)
                if (propertyForm == BusinessType.HOSPITAL.value) {
                    val type = SearchType.CUSTOMER_DEPARTMENT_SEARCH_TYPES[position]
                    completePopWindow.setAssetsType(
                        when (type.key) {
                            "department" -> AssetsType.UNKNOWN
                            else -> null
                        }
                    )
                    viewModel.deptId = null
                } else {
                    val type = SearchType.ASSET_SEARCH_TYPES[position]
                    completePopWindow.setAssetsType(
                        when (type.key) {
                            "house" -> AssetsType.HOUSE
                            "parking" -> AssetsType.PARKING
                            else -> null
                        }
                    )
                    viewModel.houseId = null
                    viewModel.parkingPlaceId = null
                }
                // 清空搜索框内容
                binding.etSearch.setText(null)
                // Clearing the text above fires afterTextChanged, so searchKey becomes an empty
                // string before focus returns to the field.
                requestSearchFocus()
            }
        }
    }

    private fun requestSearchFocus() {
        // Posting runs focus and keyboard after the current UI-thread work, once the field is
        // ready to take input.
        binding.etSearch.post {
            // 默认聚焦搜索框
            binding.etSearch.requestFocus()
            // 弹出键盘
            KeyboardUtils.showSoftInput(binding.etSearch)
        }
    }

    private fun showSearchTypePopup(view: CheckedTextView) {
        if (!switchSearchTypePopWindow.isShowing) {
            view.isChecked = true
            switchSearchTypePopWindow.anchorView = view
            switchSearchTypePopWindow.show()
        }
        // The listener is set on every call, even while the popup is showing, and unchecks the
        // view however the popup closes.
        switchSearchTypePopWindow.setOnDismissListener {
            view.isChecked = false
        }
    }

    private val completePopWindow: SearchCompletePopupWindow by lazy {
        SearchCompletePopupWindow(this).apply {
            // An entry is either AssetsInfo or ParkingBySearchResponse; each as? cast gives null
            // for the other class, so one block below runs, and a parking entry first becomes an
            // AssetsInfo.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
                dismiss()
                // 设置选资产后的填入
                val info1 = adapter.getItem(position) as? AssetsInfo
                info1?.let {
                    binding.etSearch.setText(it.fullName)
                    binding.etSearch.setSelection(it.displayName.length)
                    // setText above fired afterTextChanged, which set searchKey to the full name;
                    // resetting it leaves searchKey null when startSearch receives the picked
                    // asset, and the block below keeps the same order.
                    viewModel.searchKey = null
                    viewModel.startSearch(it)
                }

                val info2 = adapter.getItem(position) as? ParkingBySearchResponse
                info2?.let {
                    val assetsInfo = it.toAssetsInfo()
                    binding.etSearch.setText(assetsInfo.fullName)
                    binding.etSearch.setSelection(assetsInfo.displayName.length)
                    viewModel.searchKey = null
                    viewModel.startSearch(assetsInfo)
                }
            }
        }
    }

    override fun initView() {
        binding.cancelView.setOnClickListener(this)
        binding.searchTypeView.setOnClickListener { view ->
            showSearchTypePopup(view as CheckedTextView)
        }
        // 输入框文字变化监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.searchKey = s.toString()
            }
        })

        // Returning true consumes every editor action, not only search, so other IME actions get
        // no default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.text?.let {
                    viewModel.searchKey = it.toString()
                }
                // A house, parking or department search type runs completion instead of a full
                // list search.
                if (viewModel.isNotCustomerSearchType) {
                    viewModel.startComplete()
                } else {
                    viewModel.startSearch()
                }
                KeyboardUtils.hideSoftInput(this)
            }
            true
        }

        requestSearchFocus()
    }

    override fun initData() {
        // pageController is first accessed here, so its lazy block binds the page view and sets
        // the card factory at this point.
        viewModel.initController(pageController, propertyForm)
        EventBus.observe("customer_profile_update", this) {
            viewModel.refresh()
        }

        EventBus.observe("event_dept_bind_success", this) {
            viewModel.refresh()
        }

        EventBus.observe("event_dept_unbind_success", this) {
            viewModel.refresh()
        }

        viewModel.pageState.observe(this) {
            Logger.d(logTag, "pageStatus ${StatusCode.nameOf(it)}")
            when (it) {
                // State 7 opens a dialog whose action calls refresh; every other state goes to
                // handleStatus.
                7 -> {
                    DialogHelper.DialogActions.showDialog(this) {
                        viewModel.refresh()
                    }
                }

                else -> handleStatus(it)
            }
            // A list search (state 0) shows the list again that completion results hid.
            if (it == StatusCode.DEFAULT) binding.pageView.visibility = View.VISIBLE
        }

        // 观察搜索结果
        viewModel.assetsResults.observe(this) { list ->
            Logger.d(logTag, "searchCustomerList observe ${list.size}")
            // INVISIBLE hides the list but keeps its space; the popup gets the current key first,
            // an empty string when searchKey is null.
            binding.pageView.visibility = View.INVISIBLE
            completePopWindow.search(viewModel.searchKey.orEmpty())
            completePopWindow.updateAssets(list)
            if (list.isNotEmpty()) {
                // 显示补全弹窗
                if (!isFinishing && !completePopWindow.isShowing) {
                    completePopWindow.showAsDropDown(binding.etSearch)
                }
            } else {
                // An empty result closes the dropdown while the list stays hidden until a list
                // search restores the default state.
                if (completePopWindow.isShowing) {
                    completePopWindow.dismiss()
                }
            }
        }

        // Unlike the assets observer, this one passes no search key to the popup and also checks
        // isDestroyed before showing it.
        viewModel.parkingResults.observe(this) { list ->
            completePopWindow.updateParkingList(list)
            binding.pageView.visibility = View.INVISIBLE
            if (list.isNotEmpty()) {
                // 显示补全弹窗
                if (!isFinishing && !isDestroyed && !completePopWindow.isShowing) {
                    completePopWindow.showAsDropDown(binding.etSearch)
                }
            } else {
                if (completePopWindow.isShowing) {
                    completePopWindow.dismiss()
                }
            }
        }
    }

    override fun onClick(v: View?) {

        // Only the cancel view is handled; it leaves the screen as the back key would.
        if (v?.id == WorkResourceIds.cancel_view) {
            onBackPressed()
        }
    }
}
