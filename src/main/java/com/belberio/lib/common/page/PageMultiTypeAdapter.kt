/*
 * Displays a list of PageMultiTypeItem entries of mixed kinds by sending each row to a binder
 * looked up in delegate by view type. getDefItemViewType packs each item's itemType and styleType
 * into that view type. Holder creation, full and payload binding, attach, detach and recycle
 * failures all fetch the binder for that type and forward to it. Click handlers turn the adapter
 * position back into a data index by subtracting header rows before calling the binder. Load-more
 * comes from the base adapter's module, configured once here.
 */
package com.belberio.lib.common.page

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 通用多类型列表适配器。
 *
 * 负责将多种 ViewHolder 类型转换为统一视图类型，并代理到绑定的 [PageMultiTypeBinder]。
 */
open class PageMultiTypeAdapter(
    autoLoadMore: Boolean = true,
    val delegate: BinderCache = PageMultiTypeRegistry.instance.createCache(),
    items: MutableList<PageMultiTypeItem<AnyItem>>? = null
) : BaseQuickAdapter<PageMultiTypeItem<AnyItem>, PageMultiTypeHolder>(0, items),
    LoadMoreModule {
    init {
        // Load-more stays off while the rows do not fill the screen, and auto load-more follows
        // the constructor flag.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.isAutoLoadMore = autoLoadMore

        // Diff callbacks come from the registry singleton, not from delegate.
        setDiffCallback(MultiTypeDiffCallback(PageMultiTypeRegistry.instance.diffCallbacks))
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PageMultiTypeHolder {
        val binder: PageMultiTypeBinder<AnyItem, PageMultiTypeHolder> = delegate.getBinder(viewType)
        binder.adapter = this
        // Only the low 12 style bits reach createHolder; for example, view type 12289 arrives as
        // style type 1.
        return binder.createHolder(parent, PageViewTypes.getStyleType(viewType))
    }

    /**
     * RecyclerView recycles the holder anyway if the binder returns true.
     */
    override fun onFailedToRecycleView(holder: PageMultiTypeHolder): Boolean {
        return delegate.getBinder(holder.itemViewType).onFailedToRecycle(holder)
    }

    override fun onViewAttachedToWindow(holder: PageMultiTypeHolder) {
        super.onViewAttachedToWindow(holder)
        // Super runs first, so the base attach handling is done before the binder's
        // bindLifecycleOwner.
        delegate.getBinder(holder.itemViewType).bindLifecycleOwner(holder)
    }

    override fun onViewDetachedFromWindow(holder: PageMultiTypeHolder) {
        super.onViewDetachedFromWindow(holder)
        delegate.getBinder(holder.itemViewType).onViewDetached(holder)
    }

    /**
     * 将列表的索引转换为 vType（即 ListItems 联合类型），此类型是最终返回的整数值。
     *
     * @param position 表示列表的索引值。
     * @return 返回一个整数，即 ListItems 的联合类型，包含了项目类型和匹配类型。
     */
    override fun getDefItemViewType(position: Int): Int {
        val item = data[position]
        // The type is packed on every call, so itemType 3 with styleType 1 gives 12289.
        return PageViewTypes.packType(item.itemType, item.styleType)
    }

    open fun bindChildListeners(holder: PageMultiTypeHolder, viewType: Int) {
        // 为子View添加点击事件监听
        if (getOnItemChildClickListener() == null) {
            // When an item-child click listener is already set, no binder click listeners are
            // attached here.
            val binder = delegate.getBinder(viewType)
            // Each id in clickIds that exists in the row is made clickable and sent to
            // binder.onItemClick; ids not found are skipped.
            binder.clickIds.forEach { resId ->
                holder.itemView.findViewById<View>(resId)?.run {
                    if (isClickable.not()) {
                        setClickable(true)
                    }
                    setOnClickListener { view ->
                        onItemClick(holder, this@PageMultiTypeAdapter, binder, view)
                    }
                }
            }
        }

        // 为子View添加长按事件监听（无论是否已设置子View长按监听都会注册）
        getOnItemChildLongClickListener()
        // Long-click ids are wired whatever listener is set, and setOnLongClickListener replaces
        // any listener already on those views.
        val binder = delegate.getBinder(viewType)
        binder.longClickIds.forEach { resId ->
            holder.itemView.findViewById<View>(resId)?.run {
                if (isLongClickable.not()) {
                    setLongClickable(true)
                }
                setOnLongClickListener { view ->
                    onItemLongClick(holder, this@PageMultiTypeAdapter, binder, view)
                }
            }
        }
    }

    open fun bindItemListeners(holder: PageMultiTypeHolder) {
        // 为View添加点击事件监听
        if (getOnItemClickListener() == null) {
            // The row's click goes to the binder's onItemChildClick.
            holder.itemView.setOnClickListener { view ->
                onItemChildClick(holder, this@PageMultiTypeAdapter, view)
            }
        }

        // 为View添加长按事件监听（仅在未设置长按监听时注册）
        if (getOnItemLongClickListener() == null) {
            holder.itemView.setOnLongClickListener { view ->
                onItemChildLongClick(holder, this@PageMultiTypeAdapter, view)
            }
        }
    }

    override fun bindViewClickListener(holder: PageMultiTypeHolder, viewType: Int) {
        // Super runs first, so listeners set by the two calls below replace any that the base
        // adapter put on the same views.
        super.bindViewClickListener(holder, viewType)
        bindItemListeners(holder)
        bindChildListeners(holder, viewType)
    }

    private fun onItemClick(
        viewHolder: PageMultiTypeHolder,
        adapter: PageMultiTypeAdapter,
        binder: PageMultiTypeBinder<AnyItem, PageMultiTypeHolder>,
        view: View
    ) {
        // bindingAdapterPosition includes header rows, which is why the header count is
        // subtracted: with one header, position 3 maps to data index 2.
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION means the holder has no current place in the adapter, so the click is
        // dropped.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val id = position - adapter.headerLayoutCount
        binder.onItemClick(viewHolder, view, adapter.data[id], id)
    }

    private fun onItemLongClick(
        viewHolder: PageMultiTypeHolder,
        adapter: PageMultiTypeAdapter,
        binder: PageMultiTypeBinder<AnyItem, PageMultiTypeHolder>,
        view: View
    ): Boolean {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }

        val id = position - adapter.headerLayoutCount
        return binder.onItemLongClick(viewHolder, view, adapter.data[id], id)
    }

    private fun onItemChildClick(viewHolder: PageMultiTypeHolder, adapter: PageMultiTypeAdapter, view: View) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val id = position - adapter.headerLayoutCount
        // getOrNull ends the click quietly when the index lies outside data, e.g. a header at
        // position 0 with one header gives -1.
        adapter.delegate.getBinder(viewHolder.itemViewType).onItemChildClick(viewHolder, view, (adapter.data.getOrNull(id) ?: return), id)
    }

    private fun onItemChildLongClick(
        viewHolder: PageMultiTypeHolder,
        adapter: PageMultiTypeAdapter,
        view: View
    ): Boolean {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }

        val id = position - adapter.headerLayoutCount
        val binder = adapter.delegate.getBinder(viewHolder.itemViewType)
        // Returns false, leaving the long click unconsumed, when there is no item at the index.
        return binder.onItemChildLongClick(viewHolder, view, (adapter.data.getOrNull(id) ?: return false), id)
    }

    override fun convert(
        holder: PageMultiTypeHolder,
        item: PageMultiTypeItem<AnyItem>
    ) {
        return delegate.getBinder(holder.itemViewType).convert(holder, item)
    }

    override fun convert(
        holder: PageMultiTypeHolder,
        item: PageMultiTypeItem<AnyItem>,
        payloads: List<Any>
    ) {
        // Used for partial updates that carry payloads, instead of the full convert above.
        return delegate.getBinder(holder.itemViewType).bindPayloads(holder, item, payloads)
    }
}
