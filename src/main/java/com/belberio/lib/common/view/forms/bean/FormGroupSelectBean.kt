package com.belberio.lib.common.view.forms.bean

/**
 * One option of a choice form row: whether it is selected, the name shown, and the value it
 * stands for.
 */
data class FormGroupSelectBean(
    var isSelect: Boolean,
    val name: String,
    val data: Any?
)
