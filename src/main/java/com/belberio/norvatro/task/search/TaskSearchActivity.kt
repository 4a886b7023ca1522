/*
 * Drives a work-order search screen made of an input box, a type drop-down, a row of tabs and a
 * suggestion popup, all backed by TaskSearchViewModel. Typed text flows into viewModel.keyword on
 * every edit. The IME search action, picking a suggestion, picking a type and switching tab each
 * call into the view model. The activity then reacts to its loadStatus and listData LiveData.
 * initData passes the communityId and searchType fields to initSearch, so they need their injected
 * values by then. The lazily created completePopup is also what assigns the adapter field that
 * listData updates go through.
 */
package com.belberio.norvatro.task.search

import com.belberio.lib.utils.extensions.logTag
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListPopupWindow
import android.widget.PopupWindow

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belberio.norvatro.task.ArrayIds
import com.belberio.norvatro.task.ViewIds
import com.belberio.norvatro.task.adapter.TitleItemAdapter
import com.belberio.norvatro.task.databinding.ActivityWorkOrderSearchBinding
import com.belberio.norvatro.task.databinding.TaskSearchCompletePopupBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.utils.Logger
import com.google.android.material.tabs.TabLayout

import dialog.DialogHelper
import ui2.ToolbarHost
import app.res.DrawableRes
import app.res.StringIds

/**
 * 工单搜索页。
 */
@Route(path = "/task/work_order/go/search")
class TaskSearchActivity : BaseActivity(), ToolbarHost, View.OnClickListener {
    private val viewModel: TaskSearchViewModel by viewModels()
    /**
     * Inflated on first access; setting the view model and this activity as lifecycle owner lets
     * the layout's binding expressions observe LiveData.
     */
    private val binding by lazy {
        val layout = ActivityWorkOrderSearchBinding.inflate(layoutInflater)
        layout.viewModel = viewModel
        layout.lifecycleOwner = this
        layout
    }

    /**
     * Stays null until completePopup is first accessed, because that initializer is what assigns
     * it.
     */
    var adapter: TitleItemAdapter? = null

    /**
     * 自动补全弹层，显示在搜索输入框下方。
     */
    private val completePopup by lazy {
        PopupWindow(this).apply {
            val contentBinding = TaskSearchCompletePopupBinding.inflate(layoutInflater)
            val itemAdapter = TitleItemAdapter()
            // A tapped suggestion's fitName goes into the box with the cursor at the end, and it
            // becomes selectedLocation. setText also fires the TextWatcher, so keyword already
            // holds the name when startSearch runs.
            itemAdapter.setOnItemClickListener { _, _, position ->
                dismiss()

                val item = itemAdapter.getItem(position)
                binding.etSearch.setText(item.fitName)
                item.fitName?.let {
                    binding.etSearch.setSelection(it.length)
                }
                viewModel.selectedLocation = item
                viewModel.startSearch()
            }
            adapter = itemAdapter
            contentBinding.recyclerView.adapter = itemAdapter
            contentBinding.recyclerView.addItemDecoration(
                DividerItemDecoration(this@TaskSearchActivity, RecyclerView.VERTICAL).apply {
                    ContextCompat.getDrawable(this@TaskSearchActivity, DrawableRes.listDivider)?.let { drawable ->
                        setDrawable(drawable)
                    }
                }
            )

            width = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            isTouchable = true
            // Not focusable, so the input box keeps focus and typing continues while suggestions
            // are shown; touches outside dismiss it.
            isFocusable = false
            isOutsideTouchable = true
            contentView = contentBinding.root
            setOnDismissListener { dismiss() }
        }
    }

    /**
     * 搜索类型下拉列表，数据来自 ViewModel。
     */
    private val listPopup by lazy {
        // The labels come from viewModel.filterTypes() once, at first use, and the tapped position
        // is passed to switchType as an index into that list.
        ListPopupWindow(this).apply {
            // 120dp converted to pixels for the current screen density.
            width = ConvertUtils.dp2px(120F)
            val types = viewModel.filterTypes()
            val source = types.map { it.name }
            setAdapter(ArrayAdapter(this@TaskSearchActivity, android.R.layout.simple_list_item_1, source))
            // The box is cleared before switching, and that also empties keyword through the
            // TextWatcher.
            setOnItemClickListener { _, _, position, _ ->
                dismiss()
                binding.etSearch.setText(null)
                viewModel.switchType(position)
                focusSearchInput()
            }
        }
    }

    @JvmField
    @Autowired(name = "communityId")
    var communityId: String? = null

    /**
     * Stays 0 when no search_type extra is supplied.
     */
    @JvmField
    @Autowired(name = "search_type")
    var searchType: Int = 0

    override fun getView(): View = binding.root

    fun recyclerView(): RecyclerView = binding.recyclerView

    override fun initView() {
        binding.cancelView.setOnClickListener(this)
        binding.searchTypeView.setOnClickListener {
            showListPopup(it as CheckedTextView)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every change, including programmatic setText calls elsewhere, is copied into
            // viewModel.keyword.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword = s.toString()
            }
        })
        // Only IME_ACTION_SEARCH starts a search, and the keyboard is hidden in either branch.
        // Returning true for every action consumes it, so other editor actions do nothing.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (viewModel.isCurrentTypeAllowed) {
                    viewModel.onSearch()
                } else {
                    viewModel.startSearch()
                }
                KeyboardUtils.hideSoftInput(this)
            }
            return@setOnEditorActionListener true
        }

        initTabs()

        // 初始化后延迟弹出软键盘
        focusSearchInput()
    }

    private fun focusSearchInput() {
        // Posting runs focus and keyboard after the current message, once the input view is
        // attached and laid out.
        binding.etSearch.post { showSoftKeyboard() }
    }

    private fun showSoftKeyboard() {
        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    private fun initTabs() {
        val tabNames = StringUtils.getStringArray(ArrayIds.taskTabTitles)!!
        // Each tab's tag is its array index, which TabSelectListener later maps to a search type.
        tabNames.forEachIndexed { index, tabName ->
            binding.tabIndicator.addTab(
                // 设置 Tab 时同时指定标签，切换 Tab 时通过标签获得下标
                binding.tabIndicator.newTab().setText(tabName).setTag(index)
            )
        }
        // Tab index i maps to element i, so tab 0 gives type 1, tab 1 gives type 3 and tab 2 gives
        // type 2. Any tab past the sixth has no entry and is ignored.
        binding.tabIndicator.addOnTabSelectedListener(
            arrayOf(1, 3, 2, 5, 6, 7).let { TabSelectListener(it, this@TaskSearchActivity) }
        )
    }

    private fun showListPopup(anchor: CheckedTextView) {
        listPopup.apply {
            // Only shows when hidden. The dismiss listener is reassigned on every call, so
            // dismissal unchecks whichever anchor was passed last.
            if (!isShowing) {
                // 选中锚点并显示下拉列表
                anchor.isChecked = true
                anchorView = anchor
                show()
            }
            // 下拉列表收起时，取消锚点选中
            setOnDismissListener { anchor.isChecked = false }
        }
    }

    override fun initData() {
        // Starts the search with the injected values; the two observers below react to what it
        // produces.
        viewModel.initSearch(communityId, searchType)
        viewModel.loadStatus.observe(this) { status: Int? ->
            Logger.info(logTag(), "pageStatus $status")
            // Statuses 6 and 7 are handled here and every other value goes to handleStatus. A null
            // status would throw at the !! below.
            when (status) {
                6 -> {
                    if (viewModel.isCurrentTypeAllowed) {
                        DialogHelper.DialogActions.showTip(
                            this,
                            DrawableRes.tipIcon,
                            getString(StringIds.completionTip)
                        )
                    } else {
                        DialogHelper.DialogActions.showTip(
                            this,
                            DrawableRes.tipIcon,
                            getString(StringIds.searchTip)
                        )
                    }
                }

                7 -> {
                    // The retry action reruns startSearch with whatever state the view model
                    // holds.
                    showError(getString(StringIds.loadErrorTip), true) {
                        viewModel.startSearch()
                    }
                }

                // 其他情况由父类页面统一处理
                else -> {
                    handleStatus(status!!)
                }

            }
        }
        // A non-empty list fills and shows the popup below the input, unless it is already visible
        // or the activity is finishing. An empty list hides it only if visible. Both branches
        // touch completePopup, so the first emission always creates it.
        viewModel.listData.observe(this) {
            if (it.isNotEmpty()) {
                // adapter is only set once completePopup has been created, so it is created first.
                completePopup
                adapter?.setList(it)
                if (!isFinishing && !completePopup.isShowing) {
                    completePopup.showAsDropDown(binding.etSearch)
                }
            } else if (completePopup.isShowing) {
                completePopup.dismiss()
            }
        }
    }

    /**
     * Tab 切换监听器。
     *
     * `integers` 是 Tab 下标到搜索类型的映射。
     */
    class TabSelectListener(
        private val integers: Array<Int>,
        private val activity: TaskSearchActivity
    ) : TabLayout.OnTabSelectedListener {
        /**
         * Compares the mapped type with viewModel.tabType, so a tab that maps to the current type
         * causes no reload. For example, the tab tagged 3 maps to integers[3] = 5 and switches
         * only when tabType is not already 5. A missing tag or an out-of-range index is skipped.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // 根据传入的整型数组将 Tab 下标转换为搜索类型
            val tag = tab?.tag as Int?
            if (tag != null) {
                // 判断界面中的数据是否需要更新
                val tabType = integers.getOrNull(tag)
                if (tabType != null && activity.viewModel.tabType != tabType) {
                    activity.viewModel.switchTabType(tabType)
                    // Clearing the box after the switch also empties keyword through the
                    // TextWatcher.
                    activity.binding.etSearch.setText(null)
                    activity.focusSearchInput()
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Only cancelView is handled, and it behaves like pressing back.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.cancelView -> {
                onBackPressed()
            }
        }
    }

    companion object
}
