/*
 * Base node of a cascading filter tree: subclasses supply children, label and id, and each node
 * keeps a committed and a pending selection flag.
 */
package com.belberio.norvatro.task.taskBar

/**
 * 三层级联筛选树的节点基类
 */
abstract class FilterTreeNode {

    /**
     * 子项目集合，如果有子对象则返回子项集合，否则返回null
     */
    abstract fun provideChildren(): List<FilterTreeNode>?

    /**
     * 对象的展示名称
     */
    abstract fun provideShowName(): String?

    /**
     * 对象的唯一标识ID
     */
    abstract fun provideUniqueId(): Any?

    /**
     * 自己是否正选定
     */
    var selected: Boolean = false

    /**
     * 筛选过程中的临时选中状态，确定后同步到 selected
     */
    var fakeSelected: Boolean = false

    /**
     * 清除选中状态
     */
    fun cleanSelected() {
        // Both flags are reset, so committing pending flags later cannot bring the old selection
        // back.
        selected = false
        fakeSelected = false
    }
}
