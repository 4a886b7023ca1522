/*
 * Base for tree nodes in the classify filter. Subclasses supply the id, the children and the
 * label, while the committed and pending selection flags live here.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

abstract class FilterNode {

    /**
     * 是否被选中
     */
    var selected = false

    /**
     * 临时选择状态
     */
    var fakeSelected = false

    fun cleanSelected() {
        selected = false
        fakeSelected = false
    }

    /**
     * 唯一标识
     */
    abstract fun provideUniqueId(): Any

    /**
     * 子节点，树状结构时使用
     */
    abstract fun provideChildren(): List<FilterNode>?

    /**
     * 展示的名称
     */
    abstract fun provideShowName(): String
}
