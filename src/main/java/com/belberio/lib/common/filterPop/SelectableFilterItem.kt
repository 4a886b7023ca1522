package com.belberio.lib.common.filterPop

/**
 * Base class for filter list items that keep a selected and a shown-selected state.
 *
 * Implementations expose the model they represent via [getData].
 */
abstract class SelectableFilterItem{
/**
 * Both flags start false and are independent; setting one never changes the other.
 */
private var selected: Boolean = false
private var showSelected: Boolean = false
/**
 * Returns the typed domain model backing this item.
 */
abstract fun getData(): Any?

fun isSelected(): Boolean = selected

/**
 * The shown state can differ from selected, for example while a choice is not yet committed.
 */
fun isShowSelected(): Boolean = showSelected

fun setSelected(selected: Boolean) {
    this.selected = selected
}

fun setShowSelected(showSelected: Boolean) {
    this.showSelected = showSelected
}}
