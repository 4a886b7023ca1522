/*
 * Process-wide registry, filled through chained register calls, that maps packed view types to
 * binder factories and item classes to diff callbacks. Binder lookups go through getBinder, which
 * BinderCache calls on each cache miss; diff callbacks are read from the public diffCallbacks map.
 */
package com.belberio.lib.common.page

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.DiffUtil
import com.belberio.lib.utils.Logger

/**
 * desc: 多种类型的注册表
 */
class PageMultiTypeRegistry private constructor() {

    companion object {
        private val INSTANCE = PageMultiTypeRegistry()

        val instance: PageMultiTypeRegistry
            get() = INSTANCE
    }

    private val binderByViewType = ArrayMap<Int, PageBinderFactory<AnyItem>>()

    val diffCallbacks = ArrayMap<Class<*>, DiffUtil.ItemCallback<PageMultiTypeItem<AnyItem>>>()

    fun <T : AnyItem> register(
        clazz: Class<out T>,
        binder: PageBinderFactory<T>,
        diffCallback: DiffUtil.ItemCallback<PageMultiTypeItem<T>>?
    ): PageMultiTypeRegistry {
        // The view type comes from the PageItemType annotation on the factory's class. Without it,
        // registration is skipped with an error log and nothing is stored, not even the diff
        // callback.
        val viewTypeBinder = binder::class.java.getAnnotation(PageItemType::class.java)
        if (viewTypeBinder == null) {
            Logger.error(
                "ItemBinder",
                "binder $binder need to use the @ViewTypeBinder annotation."
            )
            return this
        }
        // One key is made per style type, each packed with the same item type; a key that is
        // already registered is replaced by this factory.
        viewTypeBinder.styleTypes.forEach {
            binderByViewType[PageViewTypes.packType(viewTypeBinder.itemType, it)] =
                binder as PageBinderFactory<AnyItem>
        }
        diffCallback?.let {
            diffCallbacks[clazz] = it as DiffUtil.ItemCallback<PageMultiTypeItem<AnyItem>>
        }
        return this
    }

    fun createCache(): BinderCache {
        return BinderCache()
    }

    fun getBinder(viewType: Int): PageBinderFactory<AnyItem>? {
        return binderByViewType[viewType]
    }
}
