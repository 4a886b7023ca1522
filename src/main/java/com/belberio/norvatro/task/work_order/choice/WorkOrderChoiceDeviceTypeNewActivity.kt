/*
 * Lets the user pick a device type by moving down a tree one level at a time, with one tab for
 * each chosen level plus a placeholder tab for the next level, then returns the choice to the
 * caller. initData calls request(null) for the top level, and its result goes to setData. Each
 * later pick goes through select or unselect, which trim selectedNodes and call refreshUi.
 * refreshUi lines the tabs up with selectedNodes. When the last picked node has no children yet,
 * it calls request on that node, whose response either attaches the children and refreshes again
 * or, if empty, ends in submitSelection. selectedNodes, rootPageNode and the tab list are shared
 * state and must stay aligned by index.
 */
package com.belberio.norvatro.task.work_order.choice

import android.view.View
import android.widget.LinearLayout
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.extensions.logTag
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.belberio.norvatro.task.R
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.databinding.ActivityWorkOrderChoiceDeviceTypeNewBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.bean.workorder.ChoiceDeviceBean
import com.belberio.lib.common.bean.workorder.ChoiceDeviceType
import com.belberio.lib.common.filter.level.ChoiceOption
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.utils.Logger
import com.google.android.material.tabs.TabLayout
import app.res.ColorRes
import app.res.DrawableRes
import app.util.ToastHelper
import event.ConsumableEvent
import event.EventBus
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import levelchoice.LevelChoicePagerAdapter
import tree.TreeNode

@Route(path = "/task/work_order/go/choice/device_type")
class WorkOrderChoiceDeviceTypeNewActivity : BaseActivity(), PageView, ToolbarHost {

    /**
     * Route parameter that submitSelection passes on to the device picker; the device type request
     * does not use it.
     */
    @Autowired(name = "communityId")
    @JvmField
    var communityId: String? = null

    /**
     * Nullable; null and false both make submitSelection return the type directly instead of
     * opening the device picker.
     */
    @Autowired(name = "needDeviceInfo")
    @JvmField
    var needDeviceInfo: Boolean? = false

    /**
     * Root of the tree built from the first response; attachChildNodes adds children to deeper
     * nodes in place under it.
     */
    var rootPageNode: TreeNode<ChoiceOption>? = null

    var adapter: LevelChoicePagerAdapter? = null

    /**
     * Chosen path from shallowest to deepest; the entry at index p labels tab p, and refreshUi
     * removes any tab without an entry.
     */
    val selectedNodes: MutableList<TreeNode<ChoiceOption>> = ArrayList()

    private fun refreshUi() {
        Logger.d(logTag(),"updateUI selectItems:${selectedNodes.map { i -> i.value.text }}")
        val removeTabs = arrayListOf<TabLayout.Tab>()
        // Example: tabs [A, B, placeholder] with selectedNodes [A, B] keep A and B relabelled and
        // collect the placeholder for removal.
        for (position in 0 until viewBinding.tabLayout.tabCount) {
            val tab = viewBinding.tabLayout.getTabAt(position) ?: continue
            val selectNode = selectedNodes.getOrNull(position)
            if (selectNode != null) {
                Logger.d(logTag(),"tab.setText ${selectNode.value.text}")
                tab.setText(selectNode.value.text).tag = selectNode.value.text
            } else {
                removeTabs.add(tab)
            }
        }

        // Removal waits until after the loop so that tab positions don't shift while tabs are
        // still being read by index.
        removeTabs.forEach { tab ->
            Logger.d(logTag(),"removeTab ${tab.tag}")
            viewBinding.tabLayout.removeTab(tab)
        }

        adapter?.syncSelectedIds()
        adapter?.notifyDataSetChanged()

        // After trimming, the last tab is the deepest selected level; with no tabs this is -1,
        // getOrNull gives null, and the root is used instead.
        val pageIndex = viewBinding.tabLayout.tabCount - 1
        // Only an already selected node is loaded on demand; the root is loaded through request(null)
        val lastSelected = selectedNodes.getOrNull(pageIndex)
        val pageNode = lastSelected ?: if (selectedNodes.isEmpty()) {
            rootPageNode
        } else {
            null
        }

        // When children are already present, a placeholder tab for the next level is added and
        // selected, and the tab listener moves the pager to it. Example: selectedNodes [A, C] with
        // C having children gives tabs [A, C, placeholder]. A root with no children leaves the
        // screen without tabs.
        if (pageNode != null && pageNode.children?.isNotEmpty() == true) {
            Logger.d(logTag(),"add default SelectTab by $pageIndex")
            val tab = viewBinding.tabLayout.newTab().setText("请选择")
            viewBinding.tabLayout.addTab(tab)
            viewBinding.tabLayout.selectTab(tab)
        } else if (autoLoadEnabled && lastSelected != null) {
            // Children that are null or empty are fetched; the response either attaches them and
            // re-enters refreshUi or, if empty, treats the node as a leaf.
            Logger.d(logTag(),"need to load pageNode $lastSelected")
            request(lastSelected)
        }
    }

    override fun getView(): View = viewBinding.root

    val contentGroup: LinearLayout get() = viewBinding.contentGroup

    private val viewBinding by lazy {
        ActivityWorkOrderChoiceDeviceTypeNewBinding.inflate(layoutInflater)
    }
    private val autoLoadEnabled: Boolean = true

    /**
     * Uses only the deepest selected option. With needDeviceInfo true it opens the device picker
     * under request code 302, and onActivityResult forwards that picker's result; otherwise it
     * returns a bean with result code 201 and closes.
     */
    private fun submitSelection() {
        val tipItem = selectedNodes.lastOrNull()?.value
        if (needDeviceInfo == true) {
            ARouter.getInstance().build("/task/work_order/go/choice/device")
                .withString("communityId", communityId)
                .withSerializable("deviceType", tipItem as? ChoiceDeviceType)
                .navigation(this, 302)
        } else {
            // categoryName and showPath both carry only the last level's text, not the whole
            // chosen path.
            val intent = Intent().apply {
                putExtra(
                    "problem_device",
                    ChoiceDeviceBean(
                        equipmentName = "其他设备",
                        categoryId = tipItem?.key,
                        categoryName = tipItem?.text,
                        showPath = tipItem?.text
                    )
                )
            }
            setResult(201, intent)
            finish()
        }
    }

    /**
     * A null node means the top level: the request uses a null key and shows the loading
     * indicator, while child loads run without it.
     */
    internal fun request(pageNode: TreeNode<ChoiceOption>?) {
        Logger.d(logTag(), "request")
        lifecycleScope.launch {
            if (pageNode == null) showLoading()
            val response = apiCall {
                WorkOrderApi.instance().deviceTypeTree(pageNode?.value?.key)
            }
            // Hidden on every outcome, including failure, before the response is handled.
            hideLoading()
            if (response.isSuccess) {
                // A successful response with null data is ignored, so the tabs stay as they are.
                response.data?.let { page ->
                    if (pageNode == null) {
                        val rootNode = ChoiceDeviceType.create(page).toLevelTreeNode()
                        setData(rootNode)
                    } else {
                        // An empty child list marks the node as a leaf, so the selection ends at
                        // this node.
                        if (page.isNotEmpty()) {
                            val nodes = page.map { i -> i.toLevelTreeNode() }
                            attachChildNodes(pageNode, nodes)
                        } else {
                            // 末级
                            submitSelection()
                        }
                    }
                }
            } else {
                // On failure nothing else changes, so the tabs stay as they were before the
                // request.
                ToastHelper.showErrorToast(response.message)
            }
        }
    }

    /**
     * Drops every selected node at the item's depth or deeper, then appends the item, so a pick on
     * an earlier tab discards all later levels. Example: [A, C] followed by picking B at A's depth
     * gives [B].
     */
    internal fun select(
        item: TreeNode<ChoiceOption>?,
    ) {
        Logger.d(logTag(),"select ${item?.value?.text}")
        if (item != null) {
            // 当前层级绑定
            val depth = item.depth
            // 去掉
            selectedNodes.removeIf { i -> i.depth >= depth }
            selectedNodes.add(item)
            Logger.d(logTag(),"selectItems=${selectedNodes.map { it.value.text }}")
            refreshUi()
        }
    }

    /**
     * Clears the selection and creates a new adapter, so the next refreshUi removes every existing
     * tab and starts again from the root.
     */
    internal fun setData(treeNode: TreeNode<ChoiceOption>?) {
        Logger.d(logTag(),"setData $treeNode")
        this.rootPageNode = treeNode
        selectedNodes.clear()
        adapter = LevelChoicePagerAdapter(this@WorkOrderChoiceDeviceTypeNewActivity)
        viewBinding.viewPager.adapter = adapter
        refreshUi()
    }

    /**
     * A null or empty list does nothing and skips the refresh; a null level drops the nodes but
     * still refreshes.
     */
    internal fun attachChildNodes(level: TreeNode<ChoiceOption>?, pageNode: List<TreeNode<ChoiceOption>>?) {
        Logger.d(logTag(),"setPageNode $pageNode to $level")
        if (pageNode?.isNotEmpty() == true) {
            pageNode.forEach { node ->
                level?.addChild(node)
            }
            refreshUi()
        }
    }

    /**
     * Does the same trim as select without appending, so the item's own level becomes open again
     * along with everything below it.
     */
    internal fun unselect(item: TreeNode<ChoiceOption>?) {
        Logger.d(logTag(),"unselect ${item?.value?.text}")
        if (item != null) {
            val depth = item.depth
            selectedNodes.removeIf {i ->
                i.depth >= depth
            }
            Logger.d(logTag(),"selectItems=${selectedNodes.map { it.value.text }}")
            refreshUi()
        }
    }

    override fun initView() {
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Logger.d(logTag(),"onTabSelected ${tab?.position}")
                viewBinding.viewPager.setCurrentItem(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Swiping is disabled so that pages change only through tab selection, which keeps the
        // visible page matched to the selected tab.
        viewBinding.viewPager.isUserInputEnabled = false
        // Keeps up to 99 pages on each side alive so that earlier levels keep their state.
        viewBinding.viewPager.offscreenPageLimit = 99
    }

    override fun initData() {
        // rootPageNode is still null at this point on first launch, so this loads the top level.
        request(rootPageNode)
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 302 matches the device picker launch in submitSelection; the picker's result code and
        // data go back to this screen's caller unchanged.
        if (requestCode == 302) {
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.task_choice_menu, menu)
        val scanItem = menu.findItem(R.id.scanItem)
        // Puts the scan icon before the title and tints it in the primary color; this is skipped
        // when the item or its title is missing.
        scanItem?.title?.let {
            scanItem.title = SpanUtils()
                .appendImage(DrawableRes.scanIcon)
                .append(it)
                .setForegroundColor(ColorUtils.getColor(ColorRes.primaryColor))
                .create()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.scanItem) {
            // Uses request code 11. The callback runs on both success and failure: it shows the
            // message, posts the result to "form_scan_code" only on success, then closes the scan
            // screen, releases the scanner and closes this screen without setting a result.
            ScanManager.instance.launch(this@WorkOrderChoiceDeviceTypeNewActivity, 11) { activity, scanResult ->
                Logger.d("ButtonBean", "scanResult: $scanResult")
                ToastUtils.showShort(scanResult.message)
                if (scanResult.isSuccess) {
                    EventBus.post("form_scan_code", ConsumableEvent(data = scanResult))
                }
                activity.finish()
                ScanManager.instance.release()
                this@WorkOrderChoiceDeviceTypeNewActivity.finish()
            }
        }
        // super is called for every item, including the scan item.
        return super.onOptionsItemSelected(item)
    }

    companion object
}
