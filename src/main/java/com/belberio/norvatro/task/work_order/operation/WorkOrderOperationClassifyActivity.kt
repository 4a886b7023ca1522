/*
 * Lets the user pick a work order category from a tree of up to four levels, shown in three
 * side-by-side lists, then opens the dispatch page with that choice. requestClassify loads the
 * tree for the routed community, classify id and type. updateAdapters then fills the lists from
 * whichever node classifyId points to. Each tap stores the tapped key and id, refills the deeper
 * lists and re-checks the next button. Dispatch is opened with request code 101, and its result is
 * passed back before this page closes.
 */
package com.belberio.norvatro.task.work_order.operation

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.norvatro.task.adapter.AbstractCheckedAdapter
import com.belberio.norvatro.task.adapter.CheckedDrawableAdapter
import com.belberio.norvatro.task.adapter.CheckedItem
import com.belberio.norvatro.task.adapter.CheckedTextAdapter
import com.belberio.norvatro.task.api.WorkOrderApi
import com.belberio.norvatro.task.bean.WorkOrderClassify
import com.belberio.norvatro.task.databinding.ActivityClassifyBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.network.NetworkCentral
import com.belberio.lib.network.apiCall
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.logTag
import app.util.ToastHelper
import ui2.PageView
import ui2.ToolbarHost
import kotlinx.coroutines.launch
import tree.TreeNode
import ui.setOnDebouncedClickListener

/**
 * 工单操作 - 选择分类
 */
@Route(path = "/task/work_order/go/operation/classify")
class WorkOrderOperationClassifyActivity : BaseActivity(), PageView,
    ToolbarHost {

    /**
     * Created on first access, so getView, getToolbar and getContentView all work on the same
     * inflated layout.
     */
    private val binding by lazy {
        ActivityClassifyBinding.inflate(layoutInflater)
    }

    private val apiService: WorkOrderApi by lazy {
        NetworkCentral.get().createService(WorkOrderApi::class.java)
    }

    // 派单 ID
    @JvmField
    @Autowired(name = "task_id")
    var taskId: String = ""

    /**
     * Passed unchanged to the dispatch page, like taskId.
     */
    @JvmField
    @Autowired(name = "task_key")
    var taskKey: String = ""

    /**
     * Used only as a parameter of the classify request.
     */
    @JvmField
    @Autowired(name = "communityId")
    var communityId: String = ""

    /**
     * Forwarded as-is to the classify request and stays null when the extra is absent.
     */
    @JvmField
    @Autowired(name = "classifyType")
    var classifyType: String? = null
    // 数据字典的 分类 Key 一、二、三级

    private var communityClassifyId: Int? = null

    /**
     * Key of the selected node. It starts as the routed value so the tree can open on a preset
     * category, and every tap overwrites it.
     */
    @JvmField
    @Autowired(name = "classifyId")
    var classifyId: String? = null
    // 字典的工单分类 Key

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getView(): CoordinatorLayout = binding.root

    fun getContentView(): ConstraintLayout = binding.contentLayout

    /**
     * All three adapters share one flow: check only the tapped row, then let selectItem move the
     * selection and refill the lists.
     */
    private val classifyAdapterOne by lazy {
        CheckedTextAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this.selectOnly(position)
                selectItem(this, position)
            }
        }
    }
    private val classifyAdapterTwo by lazy {
        CheckedTextAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this.selectOnly(position)
                selectItem(this, position)
            }
        }
    }
    private val classifyAdapterThree by lazy {
        CheckedDrawableAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this.selectOnly(position)
                selectItem(this, position)
            }
        }
    }

    // 当前选中的树状分类树的根
    private var classifyTree: TreeNode<WorkOrderClassify>? = null

    // 当前选中层级
    private val currentNode: TreeNode<WorkOrderClassify>?
        get() {
            // 若有分类ID 找到匹配的节点
            if (classifyId != null) {
                // Searches the whole loaded tree for the key. If nothing matches, or no tree is
                // loaded yet, it falls back to the root, so an unknown classifyId shows the first
                // level.
                val node = classifyTree?.firstOrNull { it.value.key == classifyId }
                if (node != null) {
                    return node
                }
            }

            return classifyTree
        }

    // 选择指定层级、指定key的子集
    private fun buildCheckedItems(
        node: TreeNode<WorkOrderClassify>? = currentNode,
        parentKey: String? = null
    ): List<CheckedItem> {
        // Each child becomes a row whose item carries the numeric id later read as
        // communityClassifyId. The row whose key equals parentKey is pre-checked, which is how the
        // ancestor lists show the current path. A null node gives an empty list.
        return node?.children?.map {
            CheckedItem(
                it.value.key,
                it.value.text,
                checked = it.value.key == parentKey,
                item = it.value.id
            )
        } ?: arrayListOf()
    }

    // 选中项发生变化
    private fun selectItem(adapter: AbstractCheckedAdapter, position: Int) {
        // classifyId must change before updateAdapters, because currentNode is derived from it.
        // For example, tapping a second-level row with key B1 makes B1 the current node at depth
        // 2, so only list three is refilled with B1's children.
        classifyId = adapter.getItem(position).key
        communityClassifyId = adapter.getItem(position).item as Int
        updateAdapters(false)
        updateNextButton()
    }

    override fun initView() {
        binding.listOne.layoutManager = LinearLayoutManager(this)
        binding.listOne.adapter = classifyAdapterOne
        binding.listTwo.layoutManager = LinearLayoutManager(this)
        binding.listTwo.adapter = classifyAdapterTwo
        binding.listThree.layoutManager = LinearLayoutManager(this)
        binding.listThree.adapter = classifyAdapterThree
        // A missing communityClassifyId is sent as 0. Request code 101 is matched again in
        // onActivityResult.
        binding.actionButton.setOnDebouncedClickListener {
            ARouter.getInstance().build("/task/work_order/go/operation/dispatch")
                .withString("task_id", taskId)
                .withString("task_key", taskKey)
                .withString("classifyId", classifyId)
                .withInt("communityClassifyId", communityClassifyId ?: 0)
                .navigation(this, 101)
        }
    }

    override fun initData() {
        requestClassify()
    }

    /**
     * With isRefresh true, used after loading, the ancestor lists are rebuilt with the current
     * path checked. With false, they stay as the tap left them and only deeper lists change.
     */
    private fun updateAdapters(isRefresh: Boolean) {
        val choiceNode = currentNode ?: return
        Logger.debug(logTag, "choiceNode=${choiceNode.value} depth=${choiceNode.depth} toTop=$isRefresh ")

        // The root has depth 0. For depths 0 to 2, the node's children fill the next list and any
        // lower lists are cleared.
        when (choiceNode.depth) {
            0 -> { // 第 一 级
                val levelOneList = buildCheckedItems(choiceNode)
                Logger.debug(logTag, "classifyAdapterOne=$levelOneList")
                classifyAdapterOne.setList(levelOneList)
                classifyAdapterTwo.setList(arrayListOf())
                classifyAdapterThree.setList(arrayListOf())
            }
            1 -> { // 第 二 级
                if (isRefresh) {
                    val levelOneList = buildCheckedItems(choiceNode.parent, choiceNode.value.key)
                    Logger.debug(logTag, "classifyAdapterOne=$levelOneList")
                    classifyAdapterOne.setList(levelOneList)
                }
                val levelTwoList = buildCheckedItems(choiceNode)
                Logger.debug(logTag, "classifyAdapterTwo=$levelTwoList")
                classifyAdapterTwo.setList(levelTwoList)
                classifyAdapterThree.setList(arrayListOf())
            }
            2 -> { // 第 三 级
                if (isRefresh) {
                    val levelOneList =
                        buildCheckedItems(choiceNode.parent?.parent, choiceNode.parent?.value?.key)
                    Logger.debug(logTag, "classifyAdapterOne=$levelOneList")
                    classifyAdapterOne.setList(levelOneList)
                    val levelTwoList =
                        buildCheckedItems(choiceNode.parent, choiceNode.value.key)
                    Logger.debug(logTag, "classifyAdapterTwo=$levelTwoList")
                    classifyAdapterTwo.setList(levelTwoList)
                }
                val levelThreeList = buildCheckedItems(choiceNode)
                Logger.debug(logTag, "classifyAdapterThree=$levelThreeList")
                classifyAdapterThree.setList(levelThreeList)
            }
            // A fourth-level node has no list of its own. Only on refresh are the three lists
            // rebuilt down to it, with the node checked in list three; a tap here changes no list.
            3 -> { // 第 四 级
                if (isRefresh) {
                    val levelOneList =
                        buildCheckedItems(
                            choiceNode.parent?.parent?.parent,
                            choiceNode.parent?.parent?.value?.key
                        )
                    Logger.debug(logTag, "classifyAdapterOne=$levelOneList")
                    classifyAdapterOne.setList(levelOneList)
                    val levelTwoList =
                        buildCheckedItems(choiceNode.parent?.parent, choiceNode.parent?.value?.key)
                    Logger.debug(logTag, "classifyAdapterTwo=$levelTwoList")
                    classifyAdapterTwo.setList(levelTwoList)
                    val levelThreeList =
                        buildCheckedItems(choiceNode.parent, choiceNode.value.key)
                    Logger.debug(logTag, "levelThreeList")
                    classifyAdapterThree.setList(levelThreeList)
                }
            }
        }
    }

    /**
     * 更新下一步按钮状态，当前节点
     * 为 叶子节点 或 指定深度 则表示，能够进入下一级
     */
    private fun updateNextButton() {
        // Enabled when the node has no children or sits at depth 3 or deeper. With no tree loaded,
        // the button keeps its previous state.
        currentNode?.let { binding.actionButton.isEnabled = it.isLeaf() || it.depth >= 3 }
    }

    // 获取派单分类
    private fun requestClassify() {
        lifecycleScope.launch {
            showLoading()
            // 请求接口
            val result = apiCall {
                apiService.workOrderClassifyNew(communityId, classifyId, classifyType)
            }
            hideLoading()
            // A successful response with null data updates nothing and shows no message.
            if (result.isSuccess()) {
                result.data?.let {
                    // Replaces any earlier tree, then refreshes with isRefresh true so the path of
                    // a routed classifyId appears fully checked.
                    classifyTree = WorkOrderClassify.createRoot(it).toTreeNode()
                    updateAdapters(true)
                    updateNextButton()
                }
            } else {
                ToastHelper.showToastWithError(result.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.debug(logTag, "onActivityResult:$requestCode $resultCode")
        // Whatever result code dispatch returns is handed to this page's caller, and this page
        // closes.
        if (requestCode == 101) {
            setResult(resultCode)
            finish()
        }
    }
}
