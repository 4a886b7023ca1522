/*
 * Shows a tree of ChoiceOption nodes in a bottom-sheet dialog as up to three side-by-side lists,
 * one per tree level below the root, and reports the confirmed choice through SelectionCallback.
 * All selection state lives in selectedKey. A tap in any list stores that item's key,
 * refreshAdapters rebuilds the lists from the matching node, and updateConfirmEnabled then decides
 * whether the action button is enabled. setData replaces the tree and clears the key; for trees of
 * height 2 it also swaps the middle list's adapter and hides the third column. On confirm, the
 * ancestor texts are joined into a label and passed on with the key.
 */
package com.belberio.norvatro.task.layout

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.norvatro.task.adapter.AbstractCheckedAdapter
import com.belberio.norvatro.task.adapter.CheckedDrawableAdapter
import com.belberio.norvatro.task.adapter.CheckedItem
import com.belberio.norvatro.task.adapter.CheckedTextAdapter
import com.belberio.norvatro.task.databinding.ThreeLevelChoiceBinding
import com.belberio.lib.common.filter.level.ChoiceOption
import com.belberio.lib.utils.Logger
import tree.TreeNode
import ui.setOnDebouncedClickListener

/**
 * 三级选择
 */
@SuppressLint("NotifyDataSetChanged")
class ThreeLevelChoiceHelper<T : ChoiceOption>(
    private val context: Context,
    private val callback: SelectionCallback<T>?
) {

    /**
     * Inflated during construction because the init block touches it; the dialog reuses its root
     * view.
     */
    private val binding by lazy {
        ThreeLevelChoiceBinding.inflate(LayoutInflater.from(context))
    }

    private var selectedKey: String? = null

    /**
     * When true, updateConfirmEnabled ignores node depth and only checks the key.
     */
    private var selectionLocked = false

    private var treeData: TreeNode<T>? = null

    /**
     * Created on first use; the context must implement LifecycleOwner, otherwise the cast throws
     * ClassCastException at that point.
     */
    private val dialog by lazy {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(view = binding.root, scrollable = true).lifecycleOwner(context as LifecycleOwner)
    }

    private val classifyAdapterOne by lazy {
        CheckedTextAdapter()
            .apply {
                setOnItemClickListener { _, _, position ->
                    selectOnly(position)
                    selectItem(this, position)
                }
            }
    }

    /**
     * A var rather than lazy so adjustLevelTwoLayout can replace it with a drawable adapter; like
     * the other adapters, its click handler calls selectOnly before selectItem so the tapped row
     * is checked before the lists rebuild.
     */
    private var classifyAdapterTwo: AbstractCheckedAdapter =
        CheckedTextAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectOnly(position)
                selectItem(this, position)
            }
        }

    private val classifyAdapterThree by lazy {
        CheckedDrawableAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectOnly(position)
                selectItem(this, position)
            }
        }
    }

    /**
     * Passes refreshTop as false, so lists above the tapped node's level keep their items and
     * marks; only the lists below it are rebuilt from the new node.
     */
    private fun selectItem(adapter: AbstractCheckedAdapter, position: Int) {
        selectedKey = adapter.getItem(position).key
        refreshAdapters(false)
        updateConfirmEnabled()
    }

    init {
        // Adapter two goes to thirdList and adapter three to secondList; adjustLevelTwoLayout
        // relies on thirdList holding the second level.
        binding.firstList.layoutManager = LinearLayoutManager(context)
        binding.firstList.adapter = classifyAdapterOne
        binding.thirdList.layoutManager = LinearLayoutManager(context)
        binding.thirdList.adapter = classifyAdapterTwo
        binding.secondList.layoutManager = LinearLayoutManager(context)
        binding.secondList.adapter = classifyAdapterThree

        // 按钮
        binding.actionButton.setOnDebouncedClickListener {
            dialog.dismiss()
            // Nothing is reported when no key is selected or the key is not in the tree, though
            // the dialog is still dismissed.
            val node = findSelectedNode() ?: return@setOnDebouncedClickListener
            val text = StringBuilder(node.value.text)

            // Prepends each ancestor's text and stops before the root, so for root > A > B > C
            // with C selected the label is "A - B - C".
            var parent = node.parent
            while (parent != null && !parent.isRoot()) {
                text.insert(0, "${parent.value.text} - ")
                parent = parent.parent
            }
            callback?.onSelected(selectedKey, text.toString(), node.isLeaf(), node.value)
        }
    }

    fun setTitle(title: CharSequence) {
        binding.titleText.text = title
    }

    fun setTitleRes(title: Int) {
        binding.titleText.setText(title)
    }

    /**
     * Passing null clears the tree; refreshAdapters and updateConfirmEnabled then return early, so
     * the lists keep their old items.
     */
    fun setData(treeData: TreeNode<T>?) {
        Logger.d("ClassifyChoiceHelper", "setData height:${treeData?.height}")
        this.treeData = treeData
        this.selectedKey = null
        adjustLevelTwoLayout(treeData)
        refreshAdapters(true)
        updateConfirmEnabled()
    }

    fun show2() {
        dialog.show()
    }

    /**
     * 刷新各个级别的数据
     */
    fun refreshAdapters(refreshTop: Boolean) {
        // 获取用户选择的节点，如果没有选择，则默认返回最顶级的node节点
        val choiceNode = findSelectedNode(true) ?: return
        Logger.d(
            "ClassifyChoiceHelper",
            "choiceNode=${choiceNode.value}" +
                " depth=${choiceNode.depth}" +
                " toTop=$refreshTop" +
                " "
        )
        // The branch follows the depth of the selected node, or depth 0 for the root when nothing
        // is selected; that node's children fill the list for the next level and deeper lists are
        // cleared.
        when (choiceNode.depth) {
            0 -> {
                // 层级第一层
                // 选择的第一项的数据
                val levelOneList = choiceNode.toCheckedItems()
                Logger.d("ClassifyChoiceHelper", "classifyAdapterOne=$levelOneList")
                classifyAdapterOne.setList(levelOneList)

                // 相关的二级数据
                classifyAdapterTwo.setList(ArrayList())
                // 二级数据依赖的三级数据
                classifyAdapterThree.setList(ArrayList())
            }

            // With refreshTop, the first list is rebuilt from the root's children with this node
            // marked; a tap passes false because the first list already shows the mark.
            1 -> {
                // 层级的第二层
                if (refreshTop) { // 层级第一层
                    val levelOneList = choiceNode.parent.toCheckedItems(choiceNode.value.key)
                    Logger.d("ClassifyChoiceHelper", "classifyAdapterOne=$levelOneList")
                    classifyAdapterOne.setList(levelOneList)
                }

                // 选择的第二层级的数据
                val currentList = choiceNode.toCheckedItems()
                Logger.d("ClassifyChoiceHelper", "classifyAdapterTwo=$currentList")
                classifyAdapterTwo.setList(currentList)

                // 二级数据依赖的三级数据
                classifyAdapterThree.setList(ArrayList())
            }

            // A depth-2 node's children fill the third list; with refreshTop, the first two lists
            // are rebuilt with this node and its parent marked.
            2 -> {
                if (refreshTop) { // 层级第一层
                    val grandParentNode = choiceNode.parent?.parent
                    val parentNode = choiceNode.parent

                    val levelOneList =
                        grandParentNode.toCheckedItems(parentNode?.value?.key)
                    Logger.d("ClassifyChoiceHelper", "classifyAdapterOne=$levelOneList")
                    classifyAdapterOne.setList(levelOneList)
                    val levelTwoList = choiceNode.parent.toCheckedItems(choiceNode.value.key)
                    Logger.d("ClassifyChoiceHelper", "classifyAdapterTwo=$levelTwoList")
                    classifyAdapterTwo.setList(levelTwoList)
                }
                // 用户选择的层级
                // 第三层
                val currentList = choiceNode.toCheckedItems()
                Logger.d("ClassifyChoiceHelper", "classifyAdapterThree=$currentList")
                classifyAdapterThree.setList(currentList)
            }

            // A depth-3 node has no list for its children, so this branch only rebuilds all three
            // lists from its ancestors when refreshTop is true; after a tap in the third list
            // nothing is rebuilt here.
            3 -> {
                if (refreshTop) {
                    // 第一级的第一层
                    val greatGrandParentNode =
                        choiceNode.parent?.parent?.parent
                    val grandParentNode = choiceNode.parent?.parent
                    val parentNode = choiceNode.parent
                    val levelOneList =
                        greatGrandParentNode.toCheckedItems(grandParentNode?.value?.key)
                    Logger.d("ClassifyChoiceHelper", "classifyAdapterOne=$levelOneList")
                    classifyAdapterOne.setList(levelOneList)

                    // 第二级的第二层
                    val levelTwoList =
                        grandParentNode.toCheckedItems(parentNode?.value?.key)
                    Logger.d("ClassifyChoiceHelper", "classifyAdapterTwo=$levelTwoList")
                    classifyAdapterTwo.setList(levelTwoList)
                    // 第三级的第三层
                    val levelThreeList =
                        choiceNode.parent.toCheckedItems(choiceNode.value.key)
                    Logger.d("ClassifyChoiceHelper", "levelThreeList")
                    classifyAdapterThree.setList(levelThreeList)
                }

            }
        }
    }

    /**
     * Leaves the button state unchanged when no node is selected.
     */
    fun updateConfirmEnabled() {
        val choiceNode = findSelectedNode() ?: return
        // When locked, any selected key found in the tree, except the one fixed literal, enables
        // the button at any depth.
        val enabled = if (selectionLocked) {
            val key = selectedKey
            key != null && key != "1627548079511773184"
        } else {
            // Unlocked, only a leaf or a node at depth 3 or more can be confirmed; for example, a
            // depth-1 node with children keeps the button disabled.
            choiceNode.isLeaf() || choiceNode.depth >= 3
        }
        binding.actionButton.isEnabled = enabled
    }

    /**
     * Runs only for a tree of height exactly 2. The second-level list widens to 70% of its
     * constraint width and gets a drawable adapter, and the third list and footer are hidden.
     */
    private fun adjustLevelTwoLayout(treeData: TreeNode<T>?) {
        if (treeData == null || treeData.height != 2) {
            return
        }
        val levelOneLp = binding.thirdList.layoutParams as? ConstraintLayout.LayoutParams
        levelOneLp?.matchConstraintPercentWidth = 0.7f
        binding.thirdList.layoutParams = levelOneLp
        classifyAdapterTwo = CheckedDrawableAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectOnly(position)
                selectItem(this, position)
            }
        }

        binding.thirdList.adapter = classifyAdapterTwo
        binding.footerView.visibility = View.GONE
        binding.secondList.visibility = View.GONE
    }

    /**
     * Maps the receiver's children to rows; a null receiver or no children gives an empty list,
     * and only the child whose key equals selectedKey gets enable set to true.
     */
    private fun TreeNode<T>?.toCheckedItems(selectedKey: String? = null): List<CheckedItem> {
        return this?.children?.map { childNode ->
            val choiceData = childNode.value
            CheckedItem(
                key = choiceData.key,
                title = choiceData.text,
                enable = choiceData.key == selectedKey,
                item = choiceData
            )
        }
            ?: ArrayList()
    }

    /**
     * Selects the root's first child and rebuilds every list; returns null and changes nothing
     * when the tree is null or has no children.
     */
    fun selectFirst(): T? {
        val firstChild = treeData?.children?.getOrNull(0)
        if (firstChild != null) {
            selectedKey = firstChild.value.key
            refreshAdapters(true)
            updateConfirmEnabled()
        }
        return firstChild?.value
    }

    /**
     * Takes the first tree node whose key matches; with required set, a missing or unmatched key
     * falls back to the root so refreshAdapters can show the top level.
     */
    private fun findSelectedNode(required: Boolean = false): TreeNode<T>? {
        val key = selectedKey
        val selected = if (key == null) {
            null
        } else {
            treeData?.firstOrNull { it.value.key == selectedKey }
        }
        return selected ?: if (required) treeData else null
    }

    /**
     * Null or empty keys return null without searching.
     */
    fun findNodeByKey(key: String?): TreeNode<T>? {
        if (key.isNullOrEmpty()) return null
        return treeData?.firstOrNull { it.value.key == key }
    }

    /**
     * key is selectedKey at confirm time, label is the " - "-joined path, and leaf tells whether
     * the node has no children.
     */
    interface SelectionCallback<T> {
        fun onSelected(
            key: String?,
            label: String?,
            leaf: Boolean,
            option: T
        )
    }

    fun getContext(): Context = context
    fun isTreeEmpty(): Boolean = treeData == null
    /**
     * Only affects later calls to updateConfirmEnabled; the button is not re-evaluated here.
     */
    fun setSelectionLocked(value: Boolean) { selectionLocked = value }

    companion object
}
