/*
 * RecyclerView adapter for card groups that gives most group kinds their own view type and builds
 * their views from factories the groups supply. Computing a type registers the group's view
 * factory under it, and creating a holder for that type uses that factory, so type lookup must run
 * first. Single groups and groupType 1 go to the base adapter.
 */
package com.belberio.lib.page.group

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import app.page.IdAssigner
import app.page.IdAssignerFactory
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.single.GroupSingleViewModel
import com.belberio.lib.page.model.TypeHolder
import page.adapter.PageCardAdapter

open class CardGroupAdapter() : PageCardAdapter<CardGroupViewModel>() {

    val generator: IdAssigner<TypeHolder, Int> = IdAssignerFactory.createIdAssigner()

    private val viewFactories: SparseArray<(ViewGroup) -> View> = SparseArray()

    private val customTypes = setOf(1)

    /**
     * Called with the view type and the new view each time a registered factory builds a view.
     */
    open var viewCreatedListener: ((Int, View) -> Unit)? = null

    override fun getDefItemViewType(position: Int): Int {
        val item = getItem(position)
        val groupType = item.model.groupType
        if (!customTypes.contains(groupType) && item !is GroupSingleViewModel) {
            val viewFactoryKey = item.getViewType(generator)
            // Only the first group seen for a type registers its factory; later groups with the
            // same type reuse it.
            if (viewFactories.indexOfKey(viewFactoryKey) < 0) {
                viewFactories.put(viewFactoryKey, item.createGroupViewFactory())
            }
            return viewFactoryKey
        }
        return super.getDefItemViewType(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val factoryIndex = viewFactories.indexOfKey(viewType)
        val viewHolder = if (factoryIndex >= 0) {
            val view = viewFactories[viewType].invoke(parent)
            viewCreatedListener?.invoke(viewType, view)
            PageViewHolder(view)
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }
        return viewHolder
    }

}
