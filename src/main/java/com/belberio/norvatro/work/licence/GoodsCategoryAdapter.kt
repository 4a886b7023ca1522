/*
 * Binds goods name-and-count widgets into data-binding rows and keeps a running total of the
 * selected quantity. Each bind replaces the item's listener with a wrapper that adjusts the shared
 * total by action, then calls the listener kept from that item's first bind. getSelectedGoods
 * reads the items' current names and counts directly.
 */
package com.belberio.norvatro.work.licence

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.norvatro.work.LayoutResIds
import com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBinding
import com.belberio.norvatro.work.licence.repository.GoodsInfo
import com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget
import kotlinx.coroutines.flow.MutableStateFlow

/**
 *  物品分类
 */
class GoodsCategoryAdapter : BaseQuickAdapter<GoodsNameCountWidget, BaseDataBindingHolder<ViewGoodsCountLayoutBinding>>(
  LayoutResIds.view_goods_count_layout
) {

  /**
   * Sets the binding's lifecycle owner from the view tree once the row is attached, then
   * unregisters itself so it runs once per registration.
   */
  class AttachListener(private val binding: ViewGoodsCountLayoutBinding) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      binding.lifecycleOwner = v.findViewTreeLifecycleOwner()
      v.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

  }

  /**
   * 已选数量，按 action 变化：
   * 2 加一
   * 1 减一
   * 3 重新输入
   * 4 删除手动输入
   */
  private val selectedCount = MutableStateFlow(0)

  /**
   * Keyed by identity, so equal but distinct widgets each keep their own first listener; entries
   * are never removed here.
   */
  private val originCalls = java.util.IdentityHashMap<GoodsNameCountWidget, Any?>()

  @Suppress("UNCHECKED_CAST")
  private fun <T> originOf(item: GoodsNameCountWidget, current: T): T {
    if (!originCalls.containsKey(item)) originCalls[item] = current
    return originCalls[item] as T
  }

  override fun convert(
    holder: BaseDataBindingHolder<ViewGoodsCountLayoutBinding>,
    item: GoodsNameCountWidget
  ) {
    val dataBinding = holder.dataBinding ?: return
    dataBinding.root.addOnAttachStateChangeListener(AttachListener(dataBinding))
    // Wraps the item's original listener, kept from its first bind, so the count updates first
    // and the original callback still runs afterwards.
    val originCall = originOf(item, item.listener)
    item.listener = { data, newCount, action ->
      if (2 == action) {
        selectedCount.value++
      } else if (1 == action) {
        selectedCount.value--
      } else if (3 == action) {
        // The etTitle tag marks a typed count already added. Action 3 adds only when no tag is
        // set, and action 4 subtracts only when one is. For example, typing 5 then deleting 5 nets
        // 0.
        if (dataBinding.etTitle.getTag(dataBinding.etTitle.id) == null) {
          dataBinding.etTitle.setTag(dataBinding.etTitle.id, newCount)
          selectedCount.value += newCount
        }
      } else if (4 == action) {
        if (dataBinding.etTitle.getTag(dataBinding.etTitle.id) != null) {
          selectedCount.value -= newCount
          dataBinding.etTitle.setTag(dataBinding.etTitle.id, null)
        }
      }
      if (selectedCount.value < 0) {
        selectedCount.value = 0
      }
      originCall?.invoke(data, newCount, action)
    }
    dataBinding.viewModel = item
  }

  fun getSelectedGoods(): List<GoodsInfo> {
    // Keeps items with a non-blank name and a positive count; the !! assumes the count is non-null
    // for any named item.
    return data.filter {
      (it.name.value?.trim()?.isNotEmpty() == true) && (it.count.value!! > 0)
    }.map {
      GoodsInfo(it.count.value!!, it.name.value!!.trim())
    }
  }

  fun getSelectedCount() = selectedCount
}
