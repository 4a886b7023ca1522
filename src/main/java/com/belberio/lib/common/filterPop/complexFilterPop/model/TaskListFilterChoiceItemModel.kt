/*
 * A selectable option that can nest child options to form a tree. It carries a committed selected
 * flag, a pending fakeSelected flag, a single or multi choice switch and free-form type and extra
 * values. Only name must be given. ChoicesModel walks these items and their first-level children
 * to clear or restore the pending flag.
 */
package com.belberio.lib.common.filterPop.complexFilterPop.model

class TaskListFilterChoiceItemModel (
    var viewVisible : Boolean = true,
    /**
     * 是否为主类下的选项值
     */
    val subMain: Boolean = false,
    /**
     * 选择条目名
     */
    val name: String,
    /**
     * 是主类下的选项值的时候，使用此字段作为主类下的选项值名称
     */
    val subName: String? = null,
    /**
     * 条目类型
     */
    val type: Any? = null,
    /**
     * 是否被选中
     */
    var selected: Boolean = false,
    /**
     * 临时选择状态
     */
    var fakeSelected: Boolean = false,
    /**
     * 是否单选，false的时候为多选
     */
    val singleChoice: Boolean = true,
    /**
     * 额外字段
     */
    val extra : Any ? = null,
    /**
     * 子条目，形成树结构
     */
    val child: List<TaskListFilterChoiceItemModel> ? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskListFilterChoiceItemModel) return false

        // viewVisible is mutable and still takes part in equality and hashing.
        if (viewVisible != other.viewVisible) return false
        if (subMain != other.subMain) return false
        if (name != other.name) return false
        if (subName != other.subName) return false
        if (type != other.type) return false
        if (selected != other.selected) return false
        // Both selection flags take part in equals and hashCode, so both results change whenever
        // an item is toggled.
        if (fakeSelected != other.fakeSelected) return false
        if (singleChoice != other.singleChoice) return false
        if (extra != other.extra) return false
        // child lists are compared element by element, which recurses through the whole subtree.
        if (child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        var result = viewVisible.hashCode()
        result = 31 * result + subMain.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (subName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + fakeSelected.hashCode()
        result = 31 * result + singleChoice.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        // The hash recurses into every descendant through child, so its cost grows with subtree
        // size.
        result = 31 * result + (child?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaskListFilterChoiceItemModel(viewVisible=$viewVisible, isSubMain=$subMain, name=$name, subName=$subName, type=$type, selected=$selected, fakeSelected=$fakeSelected, isSingleChoice=$singleChoice, extra=$extra, child=$child)"
    }
}
