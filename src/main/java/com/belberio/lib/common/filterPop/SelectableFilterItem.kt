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
var isSelected: Boolean = false

/**
 * The shown state can differ from selected, for example while a choice is not yet committed.
 */
var isShowSelected: Boolean = false

/**
 * Returns the typed domain model backing this item.
 */
abstract fun getData(): Any?
}
