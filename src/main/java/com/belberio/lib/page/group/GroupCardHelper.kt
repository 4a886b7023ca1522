package com.belberio.lib.page.group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import app.ui.holder.ItemViewProvider

open class GroupCardHelper(
    enabled: Boolean = true,
    private var delegate: LoadMoreModule? = null,
    private var pageCallback: ItemViewProvider? = null,
    private val cardModel: OnLoadMoreListener? = null
) : CardGroupAdapter(), LoadMoreModule {

    // Uses the delegate's module when it supplies one, otherwise the interface default
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // A null delegate falls back to the LoadMoreModule default
        // implementation.
        return delegate?.addLoadMoreModule(baseQuickAdapter) ?: super<LoadMoreModule>.addLoadMoreModule(baseQuickAdapter)
    }

    init {
        // Runs during construction, so the enabled flag is applied before any caller can touch the
        // load-more module.
        setEnabled(enabled)
    }

    /**
     * Disabling only turns load-more off; the view, listener and other settings stay as they
     * were.
     */
    open fun setEnabled(enable: Boolean) {
        loadMoreModule.isEnableLoadMore = enable
        if (enable) {
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.enableLoadMoreEndClick = false
            pageCallback?.let {
                loadMoreModule.loadMoreView = it
            }
            bindCardModel(cardModel)
        }
    }

    fun reset() {
        loadMoreModule.loadMoreFail()
    }

    fun refreshState(isAutoLoadEnabled: Boolean) {
        loadMoreModule.loadMoreComplete()
        if (!isAutoLoadEnabled) {
            // With no next page load-more ends; the end view is gone while fewer than ten groups
            // are loaded.
            loadMoreModule.loadMoreEnd(data.size < 10)
        }
    }

    fun bindCardModel(cardModel: OnLoadMoreListener?) {
        // Skipped entirely while load-more is off.
        if (!loadMoreModule.isEnableLoadMore) {
            return
        }
        loadMoreModule.setOnLoadMoreListener(cardModel)
    }
}
