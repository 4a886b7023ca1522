/*
 * Drives a bottom-sheet picker that walks a tree of ChoiceOption nodes level by level, with one
 * tab per chosen level. The caller supplies three hooks through the constructor block: a tab
 * provider, a page loader, and a confirm handler. The page loader is handed this view model and
 * the node to expand, or null for the root. The loader can answer through setData for the root,
 * setPageNode for a node's children, or setOtherType to swap the pager adapter. These methods, and
 * selectNode/unselectNode, end in updateUi, which relabels, trims and appends tabs from
 * selectedItems; show must be called for the sheet to appear.
 */
package com.belberio.lib.common.filter.level

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.BuildingParkingPositionBean
import com.belberio.lib.common.databinding.LayoutLevelChoiceSheet3Binding
import event.ConsumableEvent
import event.EventBus
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.scan.ScanResult
import tree.TreeNode
import ui.setOnDebouncedClickListener
import com.belberio.lib.common.view.segmentTab.SegmentTabItem
import com.belberio.lib.utils.Logger
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norvatro.filter.adapter.LevelChoicePagerAdapter as OtherTypeAdapter

/**
 * autoLoadPages lets updateUi ask the loader for the deepest labeled node's children. showSearch
 * is passed to each new LevelChoicePagerAdapter, and allowMultiple is only exposed as a property
 * here.
 */
class LevelChoiceViewModel(
    val activity: BaseActivity,
    private val autoLoadPages: Boolean = false,
    val allowMultiple: Boolean = false,
    val showSearch: Boolean = false,
    callback: (LevelCallbacks.() -> Unit)
) : ViewModel() {
    /**
     * The setters are private, so these hooks can only be filled through onTabs, onLoadPage and
     * onConfirm, as the init block's callback does.
     */
    inner class LevelCallbacks {
        var listCallback: ((List<ChoiceOption>) -> Unit)? = null
            private set
        /**
         * Receives this view model and the node whose children are wanted; requestData passes null
         * to mean the root level.
         */
        var pageLoader: ((viewModel: LevelChoiceViewModel, page: TreeNode<ChoiceOption>?) -> Unit)? = null
            private set
        var tabsProvider: (() -> List<SegmentTabItem>)? = null
            private set

        fun onTabs(action: () -> List<SegmentTabItem>) {
            tabsProvider = action
        }

        fun onLoadPage(action: (viewModel: LevelChoiceViewModel, page: TreeNode<ChoiceOption>?) -> Unit) {
            pageLoader = action
        }

        fun onConfirm(action: (List<ChoiceOption>) -> Unit) {
            listCallback = action
        }
    }

    companion object {
        private const val tag = "LevelChoiceViewModel"
    }

    /**
     * Declared before init because Kotlin runs property initializers and init blocks in source
     * order, so the callback block needs this instance to already exist.
     */
    private val callbacks = LevelCallbacks()

    init {
        callback(callbacks)
    }

    /**
     * Root tree from the last setData. refresh clears it, show requests data only while it is
     * null, and updateUi falls back to it when nothing is selected.
     */
    var pendingNode: TreeNode<ChoiceOption>? = null

    /**
     * Chosen path with at most one node per depth, because each select or unselect first drops
     * every entry as deep as or deeper than the touched node. Tab i shows entry i's text.
     */
    val selectedItems = mutableListOf<TreeNode<ChoiceOption>>()
    private var pageAdapter: LevelChoicePagerAdapter? = null
    private var otherTypeAdapter: OtherTypeAdapter? = null

    private var dialog: MaterialDialog? = null

    var tabType: String? = null
        private set

    var tabName = MutableLiveData("")
    /**
     * Set by the loader through setPageLoading; while it is true, updateUi starts no further
     * automatic load.
     */
    private var pageLoading = false
    /**
     * Inflated on first use by any method that touches the sheet (show, setData, updateUi,
     * getTabTitles), then reused for every later show.
     */
    private val dialogBinding: LayoutLevelChoiceSheet3Binding by lazy {
        LayoutLevelChoiceSheet3Binding.inflate(
            LayoutInflater.from(activity)
        ).apply {
            this.viewModel = this@LevelChoiceViewModel
            this.lifecycleOwner = activity
            this.executePendingBindings()

            this.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                @SensorsDataInstrumented
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Logger.d(tag, "onTabSelected ${tab?.position}")
                    // A null tab falls back to page 0.
                    this@apply.viewPager.currentItem = tab?.position ?: 0
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // With swiping off, the pager moves only when currentItem is set, as the tab listener
            // does. The high offscreen limit keeps every level's page built.
            this.viewPager.isUserInputEnabled = false
            this.viewPager.offscreenPageLimit = 99

            this.btnConfirm.setOnDebouncedClickListener {
                Logger.d(tag, "btnConfirm onClickDebounced")
                // The sheet closes before the callback runs, and values are passed in the order
                // they sit in selectedItems.
                dialog?.dismiss()
                // return a set of choices the user have selected
                callbacks.listCallback?.invoke(selectedItems.map { it.value })
            }

            this.scanCode.setOnDebouncedClickListener {
                Logger.d(tag, "scanCode onClickDebounced")
                dialog?.dismiss()
                // The toast shows for every result, but only a successful one is posted as
                // form_scan_code. The scanning activity is finished either way.
                ScanManager.instance.scan(activity = activity, requestCode = 12,
                    callback = { target: BaseActivity, scanResult: ScanResult ->
                        Logger.d(tag, "scanResult: $scanResult")
                        ToastUtils.showShort(scanResult.message)
                        if (scanResult.isSuccess) {
                            // 将扫码结果通知给表单
                            EventBus.post("form_scan_code", ConsumableEvent(data = scanResult))
                        }
                        target.finish()
                    })
            }
        }
    }

    val hasSelection = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val title = MutableLiveData("")
    val tabIndex = MutableLiveData(0)

    /**
     * 重新请求一次数据
     */
    private fun refresh() {
        // Dropping the old root means a later updateUi with an empty selection won't offer that
        // tree's levels before new data arrives.
        clearPendingNode()
        requestData()
    }

    private fun clearPendingNode() {
        Logger.d(tag, "clean")
        pendingNode = null
    }

    fun clearSelectedItems() {
        selectedItems.clear()
        // Only hasSelection is updated here; tab labels stay until the next updateUi.
        this.hasSelection.value = selectedItems.isNotEmpty()
    }

    /**
     * 获取tab文本内容
     */
    fun getTabTitles(): List<String> {
        // Reading the segment tab labels inflates the sheet if it hasn't been inflated yet.
        return this@LevelChoiceViewModel.dialogBinding.segmentTab.tab
    }

    fun requestData() {
        Logger.d(tag, "request")
        // loading stays true until setData, setOtherType or a non-empty setPageNode resets it.
        this.loading.value = true
        callbacks.pageLoader?.invoke(this@LevelChoiceViewModel, null)
    }

    /**
     * A missing provider and an empty list both give an empty list.
     */
    fun getSegmentTabs() =
        callbacks.tabsProvider?.invoke()?.let {
            if (it.isEmpty().not()) {
                it
            } else {
                emptyList()
            }
        } ?: emptyList()

    fun selectNode(node: TreeNode<ChoiceOption>?) {
        Logger.d(tag, "select ${node?.value?.text}")
        // Example: with [A(depth 0), B(1), C(2)] selected, selecting D at depth 1 removes B and C
        // and leaves [A, D], so changing one level discards every deeper choice.
        node?.let { beforeSelect ->
            selectedItems.removeIf {
                it.depth >= beforeSelect.depth
            }
            selectedItems.add(element = beforeSelect)
            Logger.d(tag, "selectItems=${selectedItems.map { it.value.text }}")
            updateUi()
        }
    }

    fun selectTab(i: Int) {
        Logger.d(tag, "selectTab $i")
        this@LevelChoiceViewModel.tabIndex.value = i
        // Switching tabs restarts from the root: the pending tree is cleared and the loader is
        // called with null.
        this@LevelChoiceViewModel.refresh()
    }

    fun selectTabName(tabName: String) {
        Logger.d(tag, "selectTabName $tabName")
        this@LevelChoiceViewModel.tabName.value = tabName
    }

    fun selectTabType(tabType: String) {
        Logger.d(tag, "selectTabType $tabType")
        this@LevelChoiceViewModel.tabType = tabType
    }

    fun setData(treeNode: TreeNode<ChoiceOption>?) {
        Logger.d(tag, "setData $treeNode")
        // Work is dispatched to the main thread, where LiveData value writes and view changes must
        // happen, so the caller may be on any thread.
        CoroutineScope(Dispatchers.Main).launch {
            this@LevelChoiceViewModel.pendingNode = treeNode
            this@LevelChoiceViewModel.loading.value = false

            this@LevelChoiceViewModel.selectedItems.clear()
            // Each tree gets a fresh adapter and a cleared selection, so no pages from the
            // previous tree are kept.
            this@LevelChoiceViewModel.pageAdapter =
                LevelChoicePagerAdapter(
                    activity = this@LevelChoiceViewModel.activity,
                    viewModel = this@LevelChoiceViewModel,
                    showSearch = this@LevelChoiceViewModel.showSearch
                )
            this@LevelChoiceViewModel.dialogBinding.viewPager.adapter =
                this@LevelChoiceViewModel.pageAdapter

            updateUi()
        }
    }

    fun setPageLoading(loading: Boolean) {
        pageLoading = loading
    }

    fun setSearchText(text: String) {
        // The whole path is replaced by one node built from the text, so at most the first tab
        // stays, labeled with that text.
        val searchNode = BuildingParkingPositionBean(text, "99").toTree()
        selectedItems.clear()
        selectedItems.add(searchNode)
        updateUi()
    }

    fun setOtherType() {
        CoroutineScope(Dispatchers.Main).launch {
            loading.value = false

            selectedItems.clear()
            // pageAdapter is left as it was, so updateUi keeps trimming and notifying both
            // adapters.
            otherTypeAdapter =
                OtherTypeAdapter(
                    activity = activity,
                    viewModel = this@LevelChoiceViewModel
                )
            dialogBinding.viewPager.adapter =
                otherTypeAdapter

            updateUi()
        }
    }

    fun setPageNode(pageNode: TreeNode<ChoiceOption>?, children: List<TreeNode<ChoiceOption>>?) {
        Logger.d(tag, "setPageNode $children to $pageNode")
        CoroutineScope(Dispatchers.Main).launch {
            // For a null or empty list, nothing is attached and no redraw happens.
            if (children.isNullOrEmpty()) return@launch
            children.forEach {
                // With a null pageNode the children are dropped, but loading is still reset and
                // the UI redrawn.
                pageNode?.addChild(it)
            }
            loading.value = false

            this@LevelChoiceViewModel.updateUi()
        }
    }

    fun setTitle(title: String) {
        this.title.value = title
    }

    fun show(context: Context) {
        Logger.d(tag, "show")

        val materialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(
                view = dialogBinding.root,
                scrollable = true
            )
            .lifecycleOwner((context as? LifecycleOwner))
            .apply {
                show()
            }
        dialog = materialDialog

        if (pendingNode == null) {
            // Posting defers the request to a later main-thread message, after show has returned.
            dialogBinding.root.post {
                this@LevelChoiceViewModel.requestData()
            }
        }
    }

    fun unselectNode(node: TreeNode<ChoiceOption>?) {
        Logger.d(tag, "unselect ${node?.value?.text}")
        // Example: with [A(0), B(1), C(2)] selected, unselecting B leaves [A]; unlike selectNode,
        // nothing is added.
        node?.let { cancelNode ->
            selectedItems.removeIf {
                it.depth >= cancelNode.depth
            }
            Logger.d(tag, "selectItems=${selectedItems.map { it.value.text }}")
            updateUi()
        }
    }

    private fun updateUi() {
        Logger.d(tag, "updateUI selectItems:${selectedItems.map { it.value.text }}")
        this.hasSelection.value = selectedItems.isNotEmpty()

        // SPECIAL hides the tab strip and divider and shows the plain line instead; tabs are still
        // rebuilt below.
        val isSpecial = tabType == "SPECIAL"
        dialogBinding.tabLayout.visibility =
            if (isSpecial) View.GONE else View.VISIBLE
        dialogBinding.divider.visibility = if (isSpecial) View.GONE else View.VISIBLE

        dialogBinding.line.visibility = if (isSpecial) View.VISIBLE else View.GONE

        // Tabs are removed after the loop, since removing inside it would shift the indices being
        // walked. Tabs beyond the end of selectedItems are the ones removed.
        val needRemoveTabs = mutableListOf<TabLayout.Tab>()
        for (idx in 0 until dialogBinding.tabLayout.tabCount) {
            val tab = dialogBinding.tabLayout.getTabAt(idx) ?: continue
            val selectedItem = selectedItems.getOrNull(idx)
            if (selectedItem != null) {
                Logger.d(tag, "tab.setText ${selectedItem.value.text}")
                tab.setText(selectedItem.value.text).setTag(selectedItem.value.text)
            } else {
                needRemoveTabs.add(tab)
            }
        }
        needRemoveTabs.forEach {
            Logger.d(tag, "removeTab ${it.tag}")
            dialogBinding.tabLayout.removeTab(it)
        }
        /**
         * 如果索引对应的子集有children,需要加上新tab
         * ｜仅当存在子级且尚未选中时。才需要加上一个自动定位的【请选择】tab且自动选中，
         * ｜这样可以明确提示需要用户继续选择
         */
        pageAdapter?.trimIds()
        pageAdapter?.notifyDataSetChanged()

        otherTypeAdapter?.trimItemIds()
        otherTypeAdapter?.notifyDataSetChanged()

        // After trimming, tabCount is at most selectedItems.size, so index tabCount - 1 is the
        // deepest labeled entry. With no tabs the index is -1, and getOrNull gives null.
        val tabCount = dialogBinding.tabLayout.tabCount

        val removePendingOpt = tabCount - 1
        val removeItem = selectedItems.getOrNull(removePendingOpt)

        // Example: with no selection and no tabs, the root pendingNode is checked, and if it has
        // children one 请选择 tab is added. With [A] and one tab, A is checked; if it has children, a
        // second tab is added and selected, which moves the pager to page 1.
        val pendingOpt = if (selectedItems.isNotEmpty()) removeItem else pendingNode
        if (pendingOpt != null
            && !pendingOpt.children.isNullOrEmpty()
        ) {
            Logger.d(tag, "add default SelectTab by $removePendingOpt")
            val tab = dialogBinding.tabLayout.newTab().setText("请选择")
            dialogBinding.tabLayout.addTab(tab)
            dialogBinding.tabLayout.selectTab(tab)
            return
        }

        // Reaching here means the deepest labeled node has no children yet, so the loader is asked
        // for them. setPageNode's later updateUi can then add the 请选择 tab.
        if (!autoLoadPages || removeItem == null) return
        Logger.d(tag, "need to load pageNode $removeItem")
        if (pageLoading) return
        callbacks.pageLoader?.invoke(this, removeItem)
    }
}
