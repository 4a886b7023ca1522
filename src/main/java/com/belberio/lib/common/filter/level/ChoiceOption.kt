package com.belberio.lib.common.filter.level

/**
 * 层级结构选择项
 */
interface ChoiceOption {
    /**
     * Stable identifier of the option, used as the key of the choice item built from it.
     */
    val key : String
    val text: String

    /** The options one level below; a leaf has none. */
    fun children(): List<ChoiceOption>? = null
}
