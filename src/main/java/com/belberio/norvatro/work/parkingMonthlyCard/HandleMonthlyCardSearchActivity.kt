/*
 * Runs a monthly card search screen. The user picks a search type from a popup, types a keyword
 * and presses the keyboard's search key, and the selected tab index decides which view model
 * search runs. The text watcher copies every edit into viewModel.keyword. A customerName emission
 * fills the page controller's params and refreshes the paged results. The isLoading and isEmpty
 * LiveData together decide whether recyclerView is shown. Changing the type resets the adapter,
 * the paged groups and the input.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListPopupWindow
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.utils.MDUtil.getStringArray
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.work.R
import com.belberio.norvatro.work.databinding.ActivityHandleMonthlyCardSearchBinding
import com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardListItem
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardItemViewModel
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCarsSearchViewModel
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.constant.MonthlyCardSearchType
import com.belberio.lib.common.databinding.ButtonImageBinding
import com.belberio.lib.common.state.createStateView
import com.belberio.lib.common.utils.StringUtils
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.IItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.state.emptyStateFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.res.DrawableRes
import ui2.ToolbarHost
import ui.setOnDebouncedClickListener

/**
 * 切换周期卡输入搜索页面
 */
@Route(path = "/work/go/parking_monthly_card/search")
@SuppressLint("RestrictedApi")
class HandleMonthlyCardSearchActivity: BaseActivity() ,ToolbarHost {
    /**
     * 搜索类型
     */
    private val searchTypes by lazy { getStringArray(R.array.monthly_search_type) }

    /**
     * Read at the same position as searchTypes in the popup click, so every type position needs a
     * hint entry.
     */
    private val searchHints by lazy { getStringArray(R.array.monthly_search_hint) }
    /**
     *  vm 实例
     */
    private val viewModel: HandleMonthlyCarsSearchViewModel by viewModels()

    /**
     * ViewBinding对象
     */
    private val viewBinding: ActivityHandleMonthlyCardSearchBinding by lazy {
        // Giving the binding the view model and a lifecycle owner lets layout expressions observe
        // its LiveData.
        ActivityHandleMonthlyCardSearchBinding.inflate(layoutInflater).apply {
            viewModel = this@HandleMonthlyCardSearchActivity.viewModel
            lifecycleOwner = this@HandleMonthlyCardSearchActivity
        }
    }

    /**
     * 搜索类型列表数据源
     */
    private val searchTypeList by lazy {
        // A row's position here is the index into searchTypes and searchHints, and it is the value
        // stored in selectedTab.
        ArrayAdapter(this, android.R.layout.simple_list_item_1, searchTypes)
    }

    /**
     * Filled by ARouter from the route extras and handed to bindPageController in initData. It
     * stays null when the caller omits it.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    // 最大显示个数
    companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }

    /**
     * Created lazily on first use, which happens in initData through bindPageController. Each page
     * load forwards its param and callback to viewModel.request.
     */
    private val pageController by lazy {
        viewBinding.pageView.bindPage(
            StateDataPageInit(
                createStateView(),
                emptyStateFactory(
                    getString(app.resources.R.string.has_asked_empty_text),
                    DrawableRes.ic_empty
                )
            ),
            { param, callback -> viewModel.request(param, callback) }
        ).apply {
            // Only MonthlyCardListItem models become HandleMonthlyCardItemViewModel items. Any
            // other model returns null and gets no item.
            dataProvider.cardFactory = object : CardFactory {
                @Suppress("UNCHECKED_CAST")
                override fun createItem(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): IItem<CardModel<*>>? {
                    return when (cardModel.item) {
                        is MonthlyCardListItem -> HandleMonthlyCardItemViewModel(cardModel as CardModel<MonthlyCardListItem>, groupViewModel) as IItem<CardModel<*>>
                        else -> null
                    }
                }
            }
        }
    }
    /**
     * 返回根视图
     */
    override fun getView(): View = viewBinding.root

    /**
     * View绑定创建后调用
     */
    override fun initView() {
        viewBinding.tvCancel.setOnDebouncedClickListener{
            finish()
        }
        // Matches initData, which also seeds carNumber and ownerName from the first entries.
        viewBinding.searchTypeView.text = searchTypes.first()

        // 先set adapter
        viewBinding.recyclerView.adapter = viewModel.customerAdapter

        // 延迟执行隐藏操作
        viewBinding.root.post {
            // 默认隐藏RecyclerView
            hideListAndKeyboard()
        }

        viewBinding.searchTypeView.setOnDebouncedClickListener {
            showSwitchSearchTypePopup(it)
        }

        // Both adapters get an empty view, so whichever one resetSearchState attaches shows the
        // empty state.
        viewModel.customerAdapter.setEmptyView(createEmptyView())
        viewModel.houseAdapter.setEmptyView(createEmptyView())
        viewBinding.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 更新 ViewModel 中的输入内容
                viewModel.keyword.setValue(s.toString())

                // 确保光标移到末尾
                val length = viewBinding.etSearch.text?.length ?: 0
                // Runs on every change, including the setText("") in resetSearchState. That call
                // therefore also resets keyword to an empty string.
                viewBinding.etSearch.setSelection(length)
            }
        })

        // 回车搜索
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            onSearchEditorAction(actionId)
        }
    }

    private val switchSearchTypePopWindow: ListPopupWindow by lazy {
        ListPopupWindow(this).apply {
            width = ConvertUtils.dp2px(120f)
            setAdapter(searchTypeList)

            // Reselecting the current type only dismisses the popup and tracks the click. A new
            // position, or the first pick while selectedTab is null, updates the label, hint and
            // tab, then resets. Example: going from tab 0 to position 2 sets searchTypes[2],
            // searchHints[2] and selectedTab 2, and attaches houseAdapter.
            setOnItemClickListener { vader, view, position, id ->
                dismiss()
                val current = viewModel.selectedTab.value
                if (current == null || current != position) {
                    viewModel.carNumber.setValue(searchTypes[position])
                    viewModel.ownerName.setValue(searchHints[position])
                    viewModel.selectedTab.setValue(position)
                    resetSearchState()
                }
                SensorsDataAutoTrackHelper.trackListView(vader, view, position)
            }
        }
    }

    override fun initData() {
        // Must run before any customerName emission, because that observer returns early while
        // viewModel.pageController is null.
        viewModel.bindPageController(pageController, communityId)

        viewModel.carNumber.setValue(searchTypes.first())
        viewModel.ownerName.setValue(searchHints.first())
        viewModel.isLoading.observe(this) { loading ->
            if (loading){
                showLoading()
            }else{
                hideLoading()
            }
            // The list shows only when loading is false and isEmpty is exactly false. A null
            // isEmpty keeps it hidden.
            viewBinding.recyclerView.isVisible = !loading && viewModel.isEmpty.value == false
        }
        viewModel.isEmpty.observe(this) {
            viewBinding.recyclerView.isVisible = !it && viewModel.isLoading.value == false
        }



        // 搜索结果
        viewModel.customerName.observe(this) {
            it ?: return@observe
            // Setting isEmpty to true hides recyclerView while pageView loads the paged results
            // for this value.
            viewModel.isEmpty.setValue(true)
            val controller = viewModel.pageController ?: return@observe
            // The communityId param takes houseKeyword's value, not the communityId field. A null
            // value becomes an empty string.
            controller.params["communityId"] = StringUtils.nullToEmpty(viewModel.houseKeyword.value)
            controller.params["searchType"] = viewModel.searchType.value ?: ""
            controller.params["searchValue"] = it
            // The reload goes through viewModel.request with the params set above.
            controller.dataSource.refresh()
        }
    }


    /**
     * 创建空视图
     */
    private fun createEmptyView(): View {
        return ButtonImageBinding.inflate(layoutInflater).apply {
            iconImage.setImageResource(DrawableRes.ic_empty)
            subtitleText.text = getString(app.resources.R.string.has_asked_empty_text)
        }.root
    }

    /**
     * 隐藏 RecyclerView 并弹出软键盘
     */
    private fun hideListAndKeyboard() {
        // 隐藏RecyclerView
        viewBinding.recyclerView.isVisible = false

        // 弹出软键盘
        KeyboardUtils.showSoftInput(viewBinding.etSearch)
    }

    /**
     * The anchor stays checked while the popup is open. Each call replaces the dismiss listener,
     * which unchecks the anchor.
     */
    private fun showSwitchSearchTypePopup(anchor: CheckedTextView) = with(switchSearchTypePopWindow) {
        // 如果未展示则展示, 防止重复show
        if (!isShowing) {
            anchor.isChecked = true
            setAnchorView(anchor)
            show()
        }

        // 设置 PopupWindow 关闭监听，用于取消锚点的选中状态
        setOnDismissListener { uncheckAnchor(anchor) }
    }

    private fun uncheckAnchor(anchor: CheckedTextView) {
        anchor.isChecked = false
    }

    /**
     * 处理回车操作
     */
    private fun onSearchEditorAction(actionId: Int): Boolean {
        // Only IME_ACTION_SEARCH is handled. Empty input skips the search but still hides the
        // keyboard. Returning false leaves the action to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (viewBinding.etSearch.text.toString().isNotEmpty()) {
                viewModel.isEmpty.setValue(false)
                viewModel.keyword.setValue(viewBinding.etSearch.text.toString())
                val type = viewModel.selectedTab.value
                // Tabs 0 and 2 hand off to view model searches, and any other selectedTab value
                // runs no search. Tab 1 sets customerId, the LICENSE code and customerName
                // directly. Example: "ABC" on tab 1 sends searchType LICENSE.code and searchValue
                // "ABC" through the customerName observer.
                if (type == 0) {
                    viewModel.searchCustomerInfo()
                } else if (type == 1) {
                    viewModel.customerId.setValue(viewBinding.etSearch.text.toString())
                    viewModel.searchType.setValue(MonthlyCardSearchType.LICENSE.code)
                    viewModel.customerName.setValue(viewBinding.etSearch.text.toString())
                } else if (type == 2) {
                    viewModel.searchHouseInfo()
                }
            }
            // 关闭软键盘
            KeyboardUtils.hideSoftInput(viewBinding.etSearch)
        }
        return false
    }

    /**
     * Activity销毁时调用
     */
    override fun onDestroy() {
        // Dismissed before super.onDestroy so the popup window is closed while the activity is
        // still alive. Being lazy, it is created here if it was never opened.
        switchSearchTypePopWindow.dismiss()
        super.onDestroy()
    }


    /**
     * 重置搜索状态
     */
    private fun resetSearchState() {
        // Tab 1 has no branch, so the adapter from the previous tab stays attached.
        when (viewModel.selectedTab.value) {
            0 -> viewBinding.recyclerView.adapter = viewModel.customerAdapter
            2 -> viewBinding.recyclerView.adapter = viewModel.houseAdapter
        }
        // Drops the loaded page groups so results from the old search type are not shown.
        pageController.dataProvider.clearGroups()
        // 隐藏RecyclerView
        viewBinding.recyclerView.isVisible = false
        // 清空搜索框
        viewBinding.etSearch.setText("")
        // 设置焦点到搜索框
        viewBinding.etSearch.requestFocus()
        // 打开软键盘
        KeyboardUtils.showSoftInput(viewBinding.etSearch)
    }
}
