/*
 * Overlays two state views on its content, driven by a StateViewModel. bindViewModel stores the
 * model and, when given an owner, observes loading visibility, empty visibility and state info.
 * Each view is created on first request through the model's createHolder (kind 1 or 2), added as a
 * child and cached. The model must be bound before a view is requested, or no view is built.
 * obtain finds a layout by its fixed id or adds a new one, so a container never gets two.
 */
package com.belberio.lib.state.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.belberio.lib.state.StateResourceIds
import com.belberio.lib.state.StateViewHolder
import com.belberio.lib.state.StateViewModel

class StateLayout(context: Context) : FrameLayout(context) {

    private var primaryStateView: StateViewHolder? = null //loading视图缓存
    private var secondaryStateView: StateViewHolder? = null //空视图缓存

    internal var viewModel: StateViewModel? = null

    fun bindViewModel(owner: LifecycleOwner?, viewModel: StateViewModel) {
        this.viewModel = viewModel
        // Without an owner the model is still stored, but nothing is observed, so visibility
        // changes only by calling the getters directly.
        owner ?: return
        // 加载状态的监听
        viewModel.loadingVisible.observe(owner) { setPrimaryViewVisible(it) }
        // 空状态的监听
        viewModel.emptyVisible.observe(owner) { setSecondaryViewVisible(it) }
        // 状态改变的监听
        viewModel.stateInfo.observe(owner) {
            it?.let { pair ->
                secondaryStateView?.render(pair.first, pair.second)
                // Clearing to null stops the same pair from being rendered again when a new
                // observer gets the last value; the null that follows is skipped by let.
                this.viewModel?.stateInfo?.value = null
            }
        }
    }

    init {
        // The shared id lets obtain and StateLayoutGroup find this layout with findViewById.
        id = StateResourceIds.stateResourceId
    }

    private fun setPrimaryViewVisible(isVisible: Boolean) {
        getPrimaryStateView()?.let { it.visibility = if (isVisible) VISIBLE else GONE }
    }

    private fun setSecondaryViewVisible(isVisible: Boolean) {
        getSecondaryStateView()?.let { it.visibility = if (isVisible) VISIBLE else GONE }
    }

    fun getPrimaryStateView(): View? {
        return if (primaryStateView != null) {
            primaryStateView?.itemView
        } else {
            // With no bound model the holder stays null, so a later call tries again instead of
            // caching a failure.
            primaryStateView = viewModel?.createHolder(this, 1)
            primaryStateView?.itemView?.let { addView(it) }
            primaryStateView?.itemView
        }
    }

    fun getSecondaryStateView(): View? {
        return if (secondaryStateView != null) {
            secondaryStateView?.itemView
        } else {
            secondaryStateView = viewModel?.createHolder(this, 2)
            secondaryStateView?.itemView?.let { addView(it) }
            secondaryStateView?.itemView
        }
    }

    companion object {
        // 复用 viewGroup 中已有的 StateLayout，没有则新建并添加
        fun obtain(viewGroup: ViewGroup, layoutParams: ViewGroup.LayoutParams): StateLayout {
            // findViewById searches the whole subtree, so a StateLayout nested deeper is reused
            // too.
            var layout = viewGroup.findViewById<StateLayout?>(StateResourceIds.stateResourceId)
            if (layout == null) {
                layout = StateLayout(viewGroup.context)
                viewGroup.addView(layout, layoutParams)
            }
            return layout
        }
    }
}
