package com.belberio.lib.common.filter.topMenu

/**
 * 创建 TopMenuBuilder 使用此对象的 createPopupWindow(context) 来创建弹窗
 */
@Suppress("unused")
fun createBuilder() = TopMenuBuilder()
