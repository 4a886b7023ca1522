/*
 * Holder whose data binding is created on demand from its item view, so binders can use
 * DataBinding layouts.
 */
package com.belberio.lib.common.page

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 定义列表Holder，用作绑定DataBinding
 */
open class PageMultiTypeHolder(view: View) : BaseViewHolder(view) {
  fun <B : ViewDataBinding> dataBinding() = DataBindingUtil.bind<B>(itemView)
}
