/*
 * Holds a widget's running match index and its class name.
 */
package com.belberio.lib.ui.view

data class WidgetModel(
    val index: Int,
    val className: String,
)
