/*
 * Collects the popup's settings (size, data provider, callbacks, button title) through chainable
 * setters, then passes itself to TopMenuPopupWindow in createPopupWindow. Registering onClick or
 * onSelectionChanged also sets a bit in flags, so flags records which of those two callbacks was
 * supplied. The data provider starts as TopMenuDataProvider.getInstance() until setDataProvider
 * replaces it.
 */
package com.belberio.lib.common.filter.topMenu

import android.content.Context
import android.view.View
import android.view.ViewGroup

class TopMenuBuilder {
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.MATCH_PARENT

    var dataProvider: TopMenuDataProvider

    /**
     * Bit set made of FLAG_SELECTION_CHANGED and FLAG_ON_CLICK; bits are only ever added, so
     * registering both callbacks gives 1 or 2 = 3.
     */
    var flags = 0

    var onShow: (() -> Unit)? = null

    var onDismiss: (() -> Unit)? = null

    /**
     * 当使用默认提供的确定按钮时，按钮的名称
     */
    var title: String? = null

    /**
     * 当点击按钮时通知调用方
     */
    var onClick: ((View, TopMenuController?) -> Unit)? = null
        /**
         * The private setter leaves onClick(title, onClick) as the only outside way to set this
         * callback, and that path also sets FLAG_ON_CLICK.
         */
        private set

    /**
     * 当列表被点击确定后，返回当前选中的项目
     */
    var onSelectionChanged: ((View, TopMenuController?, Set<TopMenuModel>) -> Unit)? = null
        private set

    var onItemClick: ((View?, TopMenuController?, TopMenuModel) -> Unit)? = null

    init {
        dataProvider = TopMenuDataProvider.getInstance()
    }

    @Suppress("unused")
    fun setDataProvider(provider: TopMenuDataProvider): TopMenuBuilder {
        dataProvider = provider
        return this
    }

    @Suppress("unused")
    fun onShow(event: () -> Unit): TopMenuBuilder {
        this.onShow = event
        return this
    }

    @Suppress("unused")
    fun onDismiss(event: () -> Unit): TopMenuBuilder {
        this.onDismiss = event
        return this
    }

    @Suppress("unused")
    fun onItemClick(onCLick: (View?, TopMenuController?, TopMenuModel) -> Unit): TopMenuBuilder {
        this.onItemClick = onCLick
        return this
    }

    fun onSelectionChanged(onClick: (View, TopMenuController?, Set<TopMenuModel>) -> Unit) =
        apply {
            flags = flags or FLAG_SELECTION_CHANGED
            this.onSelectionChanged = onClick
        }

    /// 设置按钮的标题和点击事件
    fun onClick(title: String? = null, onClick: (View, TopMenuController?) -> Unit) = apply {
        this.title = title
        flags = flags or FLAG_ON_CLICK
        this.onClick = onClick
    }

    /**
     * Height defaults to the current value, so setSize(200) changes only the width and keeps
     * MATCH_PARENT.
     */
    fun setSize(width: Int, height: Int = this.height): TopMenuBuilder {
        this.width = width
        this.height = height
        return this
    }

    fun createPopupWindow(context: Context): TopMenuPopupWindow = TopMenuPopupWindow(context, this)

    companion object {
        const val FLAG_SELECTION_CHANGED = 1
        // Equals 2, a separate bit from FLAG_SELECTION_CHANGED (1), so both can be held in flags
        // at once.
        const val FLAG_ON_CLICK = 1 shl 1
    }
}
