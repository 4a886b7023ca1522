/*
 * Finds or creates the data binding for an item view, and passes the view tree's LifecycleOwner to
 * a registered callback each time the view attaches.
 */
package com.belberio.lib.page.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class PageViewHolder(root: View) : BaseViewHolder(root) {
    private var lifecycleProvider: ((LifecycleOwner?) -> Unit)? = null

    open fun onViewAttachedToWindow() {
        // The owner passed in is null when no LifecycleOwner is set on the view tree. Nothing runs
        // if lifecycleOwner was never called.
        lifecycleProvider?.invoke(itemView.findViewTreeLifecycleOwner())
    }

    open fun onViewDetachedFromWindow() {}

    open fun onFailedToRecycleView(): Boolean {
        return false
    }

    fun <T : ViewDataBinding> bind(): T? {
        val tag = itemView.tag
        val bin = DataBindingUtil.getBinding<T>(itemView)
        // An existing binding is reused. A new one is made only when the view's tag is a non-empty
        // String, as data binding sets on layout roots. Otherwise the result is null.
        return bin ?: if (tag is String && tag.length > 0) {
            DataBindingUtil.bind<T>(itemView)
        } else {
            null
        }
    }

    fun lifecycleOwner(provider: (LifecycleOwner?) -> Unit) {
        lifecycleProvider = provider
    }

}
