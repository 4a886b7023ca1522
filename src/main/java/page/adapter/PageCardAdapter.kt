/*
 * Displays a list of CardItem view models in which each item chooses its own layout and binds its
 * own view holder. The view type of a position is the item's layout id. The first time a type
 * appears, the item's view factory for it is stored and later used to create views of that type,
 * with layout inflation as the fallback. Diffing goes through PageDiffCallback, and holder attach,
 * detach and recycle-failure events are forwarded to PageViewHolder. Clicks reach the card at the
 * adapter position minus the header count.
 */
package page.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.model.CardModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 卡片适配器
 * @param VM CardViewModel
 */
open class PageCardAdapter<VM : CardItem<out CardModel<*>>> : BaseQuickAdapter<VM, PageViewHolder>(0, null) {

    /**
     * Holds the view factory for each view type; a stored null entry still counts as present, so
     * that type is not asked for a factory again.
     */
    private val viewFactories = SparseArray<((ViewGroup, Int) -> View?)?>()

    init {
        // This cast is unchecked: PageDiffCallback compares Any, so it accepts items of every VM
        // type.
        setDiffCallback(PageDiffCallback() as DiffUtil.ItemCallback<VM>)
    }

    override fun onViewDetachedFromWindow(holder: PageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow()
    }

    override fun getDefItemViewType(position: Int): Int {
        val viewModel = getItem(position) as CardItem<*>
        val viewType = viewModel.getLayoutId()

        // Only the first item seen with a given layout id supplies the factory; later items of the
        // same type reuse it.
        if (viewFactories.indexOfKey(viewType) < 0) {
            viewFactories.put(viewType, viewModel.getViewFactory(viewType))
        }

        return viewType
    }

    /**
     * Subclasses can override this to change the default click wiring; each default is skipped
     * when the adapter already has a listener of that kind.
     */
    open fun bindClickListeners(holder: PageViewHolder) {
        if (getOnItemClickListener() == null) {
            // Default click handling is installed only when no item click listener is set.
            holder.itemView.setOnClickListener { view -> handleItemClick(holder = holder, adapter = this@PageCardAdapter, view = view) }
        }
        // Default long-click handling is installed only when no item long-click listener is set.
        if (getOnItemLongClickListener() == null) {
            holder.itemView.setOnLongClickListener { view -> handleItemLongClick(holder = holder, adapter = this@PageCardAdapter, view = view) }
        }
    }

    override fun bindViewClickListener(viewHolder: PageViewHolder, position: Int) {
        super.bindViewClickListener(viewHolder, position)
        // This runs after the base binding, so the defaults only fill in where no adapter-level
        // listener exists.
        bindClickListeners(viewHolder)
    }

    override fun convert(holder: PageViewHolder, item: VM) {
        item.bindViewHolder(holder)
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole item just like a full bind.
     */
    override fun convert(holder: PageViewHolder, item: VM, payloads: List<Any>) {
        item.bindViewHolder(holder)
    }

    open fun createItemView(parent: ViewGroup, viewType: Int): View {
        return inflateView(parent, viewType)
    }

    fun inflateView(group: ViewGroup, viewType: Int): View {
        // Layout id 0 gets an empty plain View instead of an inflation attempt.
        if (viewType == 0) {
            return View(group.context)
        } else {
            return LayoutInflater.from(group.context).inflate(viewType, group, false)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val factory = viewFactories.get(viewType)
        // The stored factory is used when it returns a view; a missing factory or a null result
        // falls back to createItemView.
        val itemView = factory?.invoke(parent, viewType) ?: createItemView(parent, viewType)

        return PageViewHolder(itemView)
    }

    override fun onFailedToRecycleView(holder: PageViewHolder): Boolean {
        return holder.onFailedToRecycleView()
    }

    override fun onViewAttachedToWindow(holder: PageViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }

    companion object {
        @SensorsDataInstrumented
        private fun handleItemClick(
            holder: PageViewHolder, adapter: PageCardAdapter<*>, view: View
        ) {
            val position = holder.bindingAdapterPosition
            // An unbound holder reaches no card, but the click is still reported to tracking.
            if (position == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }

            // Offsets the adapter position by the header count to index the card data, e.g. with one header,
            // position 3 maps to card 2.
            val cardIndex = position - adapter.headerLayoutCount
            val viewModel = adapter.getItem(cardIndex) as CardItem<*>
            viewModel.onItemClick(view, cardIndex)

            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun handleItemLongClick(
            holder: PageViewHolder, adapter: PageCardAdapter<*>, view: View
        ): Boolean {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) {
                // An unbound holder does not consume the long click.
                return false
            }

            // The header offset is the same as for clicks, and the card's own result decides
            // whether the long click is consumed.
            val cardIndex = position - adapter.headerLayoutCount
            val viewModel = adapter.getItem(cardIndex) as CardItem<*>
            return viewModel.onItemLongClick(
                view,
                cardIndex
            )
        }
    }
}
