package com.belberio.lib.common.view.forms.bean

/**
 * One star of a judge row: whether it is lit and its number, counted from 1.
 */
data class FormJudgeBean(
    var isSelect: Boolean,
    val index: Int
)
