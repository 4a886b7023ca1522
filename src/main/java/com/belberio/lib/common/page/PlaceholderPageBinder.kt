/*
 * Supplies a binder whose holder wraps an empty View made from the parent's context, and whose
 * convert leaves it untouched.
 */
package com.belberio.lib.common.page

import android.view.View
import android.view.ViewGroup

/**
 * 占位绑定器，创建空白 View，不绑定数据。
 */
object PlaceholderPageBinder: PageMultiTypeBinder<AnyItem, PageMultiTypeHolder>() {
    override fun convert(holder: PageMultiTypeHolder, data: PageMultiTypeItem<AnyItem>) {
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): PageMultiTypeHolder {
        return PageMultiTypeHolder(View(parent.context))
    }
}
