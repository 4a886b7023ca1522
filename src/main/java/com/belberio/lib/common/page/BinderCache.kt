/*
 * Keeps one binder instance per view type, created on first request from the factory registered in
 * the PageMultiTypeRegistry singleton.
 */
package com.belberio.lib.common.page

import androidx.collection.ArrayMap

/**
 * desc: ItemType级别的缓存,减少重复创建
 */
class BinderCache {

    private val binders =
        ArrayMap<Int, PageMultiTypeBinder<AnyItem, PageMultiTypeHolder>>()

    fun getBinder(viewType: Int): PageMultiTypeBinder<AnyItem, PageMultiTypeHolder> {
        var binder = binders[viewType]
        if (binder != null) {
            return binder
        }

        val creator = PageMultiTypeRegistry.instance.getBinder(viewType)
        if (creator != null) {
            binders[viewType] = creator.create()
            binder = binders[viewType]

            if (binder != null) {
                return binder
            }
        }
        // Unregistered view types get PlaceholderPageBinder, which is not cached, so each such
        // request repeats the registry lookup.
        return PlaceholderPageBinder
    }
}
