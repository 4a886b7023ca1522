package com.belberio.lib.page.group

import binding.TaskBindingIds
import com.chad.library.adapter.base.BaseQuickAdapter
import module.AdapterListenerBinder
import module.AdapterModuleHost
import app.ui.holder.ItemViewProvider

open class GroupCardHelper(
    enabled: Boolean = true,
    private var delegate: AdapterModuleHost? = null,
    private var pageCallback: ItemViewProvider? = null,
    private val cardModel: TaskBindingIds? = null
) : CardGroupAdapter(), AdapterModuleHost {

    // Uses the delegate's binder when it supplies one, otherwise the interface default
    override fun createListenerBinder(adapter: BaseQuickAdapter<*, *>): AdapterListenerBinder {
        // A null delegate, or one without a binder, falls back to the AdapterModuleHost default
        // implementation.
        return delegate?.createListenerBinder(adapter) ?: super<AdapterModuleHost>.createListenerBinder(adapter)
    }

    init {
        // Runs during construction, so the enabled flag is applied before any caller can touch the
        // binder.
        setEnabled(enabled)
    }

    /**
     * Disabling only deactivates the binder; the drag, swipe, provider and model settings stay as
     * they were.
     */
    open fun setEnabled(enable: Boolean) {
        listenerBinder.setActive(enable)
        if (enable) {
            listenerBinder.setDragEnabled(false)
            listenerBinder.setSwipeEnabled(true)
            setNestedScrollEnabled(false)
            pageCallback?.let {
                listenerBinder.setItemProvider(it)
            }
            bindCardModel(cardModel)
        }
    }

    fun reset() {
        listenerBinder.clear()
    }

    fun refreshState(isAutoLoadEnabled: Boolean) {
        listenerBinder.resetLoadMore()
        if (!isAutoLoadEnabled) {
            // Without auto-load, load-more stays on only while fewer than ten items are loaded; at
            // ten or more it is turned off.
            listenerBinder.setLoadMoreEnabled(data.size < 10)
        }
    }

    fun bindCardModel(cardModel: TaskBindingIds?) {
        // Binding is skipped entirely when the binder reports it cannot bind, so a null model is
        // never forwarded then.
        if (!listenerBinder.isBindable) {
            return
        }
        listenerBinder.bindTaskIds(cardModel)
    }
}
