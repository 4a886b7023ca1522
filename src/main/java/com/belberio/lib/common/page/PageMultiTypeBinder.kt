/*
 * Base for binders of one item type. Subclasses must create holders and fill them from a
 * PageMultiTypeItem. Payload, attach, detach and click hooks do nothing by default, and the
 * long-click and recycle hooks return false. clickIds and longClickIds return the same lazily
 * created lists as clickViewIds and longClickViewIds. bindLifecycleOwner gives the holder's data
 * binding the lifecycle owner found in its view tree.
 */
package com.belberio.lib.common.page

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * 列表item绑定器，配合 PageMultiTypeAdapter 使用
 */
abstract class PageMultiTypeBinder<T : AnyItem, VH: PageMultiTypeHolder> {
  abstract fun convert(holder: VH, data: PageMultiTypeItem<T>)
  open fun bindPayloads(holder: VH, data: PageMultiTypeItem<T>, payloads: List<Any>) {}
  abstract fun createHolder(parent: ViewGroup, viewType: Int): VH
  open fun onViewAttached(holder: VH) {}
  open fun onViewDetached(holder: VH) {}
  open fun onFailedToRecycle(holder: VH): Boolean {
    return false
  }
  open fun onItemClick(holder: VH, view: View, data: PageMultiTypeItem<T>, position: Int) {}
  open fun onItemLongClick(holder: VH, view: View, data: PageMultiTypeItem<T>, position: Int): Boolean {
    return false
  }

  open fun onItemChildClick(holder: VH, view: View, data: PageMultiTypeItem<T>, position: Int) {}

  open fun onItemChildLongClick(holder: VH, view: View, data: PageMultiTypeItem<T>, position: Int): Boolean {
    return false
  }

  val clickIds: ArrayList<Int> get() = clickViewIds
  val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
  val longClickIds: ArrayList<Int> get() = longClickViewIds
  val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }

  var adapter: PageMultiTypeAdapter? = null

  open fun bindLifecycleOwner(holder: VH) {
    // Any exception is swallowed, so a failed lookup leaves the holder without a lifecycle owner
    // instead of crashing the bind.
    try {
      holder.dataBinding<ViewDataBinding>()?.apply {
        lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
      }
    } catch (_: Exception) {
    }
  }
}
