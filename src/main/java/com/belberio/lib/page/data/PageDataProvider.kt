/*
 * Turns page and group models into group view models and keeps them in the adapter, which holds
 * the only list of groups; groupViewModels and groupCount read straight from adapter.data. Every
 * add, insert and replace path maps models through createGroupViewModel, so groupViewModelFactory
 * must be set before loading for custom view models to be used. Store behaviour is delegated to an
 * instance from PageDataStoreFactory.
 */
package com.belberio.lib.page.data

import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupFactory
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.group.single.GroupSingleViewModel
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import kotlin.math.min
import pagination.newPageContext

open class PageDataProvider<T : CardGroupAdapter>(
    val adapter: T
) : PageDataStore by PageDataStoreFactory.create() {

    var groupViewModelFactory: CardGroupFactory? = null

    var cardFactory: CardFactory? = null

    val sharedContext: HashMap<String, Any> = newPageContext()

    /**
     * Merged into by replaceWithPage and never cleared here, so keys from earlier pages stay
     * unless overwritten.
     */
    val extraInfo: HashMap<String, Any> = newPageContext()

    val groupViewModels: List<CardGroupViewModel>
        get() = adapter.data

    val groupCount: Int
        get() = adapter.data.size

    fun loadGroups(pageModel: PageModel<*>?) {
        val pageGroups = pageModel?.groups ?: return
        if (pageGroups.isEmpty()) return
        appendGroups(pageModel.groups)
    }

    fun appendGroups(groups: Collection<CardGroupModel<*>>?) {
        if (groups.isNullOrEmpty()) return
        val viewModels = groups.map { createGroupViewModel(it) }
        adapter.addData(viewModels)
    }

    /**
     * Collects the current card of each single-card group, skipping other group kinds and null
     * cards.
     */
    fun cardSingleViewModes(): List<CardItem<CardModel<*>>> {
        return groupViewModels.asSequence()
            .filterIsInstance<GroupSingleViewModel>()
            .map { it.currentCard }
            .filterNotNull()
            .toList()
    }

    /**
     * clears all groups from the adapter data
     */
    fun clearGroups() {
        adapter.setList(null)
    }

    fun findGroup(index: Int): CardGroupViewModel? {
        return if (indexRange(index)) adapter.getItem(index) else null
    }

    /**
     * With append true the end position is also valid, e.g. with 3 groups index 3 is accepted for
     * insertion, but findGroup(3) returns null.
     */
    fun indexRange(index: Int, append: Boolean = false): Boolean {
        return if (append) {
            index in 0..groupCount
        } else {
            index in 0..<groupCount
        }
    }

    fun insertPage(pageModel: PageModel<*>?, index: Int = 0) {
        val pageGroups = pageModel?.groups ?: return
        if (pageGroups.isEmpty()) return
        insertGroups(pageModel.groups, index)
    }

    fun insertGroups(groups: Collection<CardGroupModel<*>>?, index: Int) {
        // Clamps past-the-end indexes, e.g. index 10 with 4 groups inserts at 4; negative indexes
        // fail the range check and nothing is inserted.
        val idx = min(index, groupCount)
        if (groups == null || !indexRange(idx, append = true)) return
        val viewModels = groups.map { createGroupViewModel(it) }
        adapter.addData(idx, viewModels)
    }

    fun isEmpty(): Boolean {
        return groupCount == 0
    }

    fun replaceWithPage(pageModel: PageModel<*>?) {
        // A null or empty page clears all groups rather than keeping stale ones.
        if (pageModel == null || pageModel.groups.isNullOrEmpty()) {
            adapter.setList(null)
        } else {
            replaceGroups(pageModel.groups)
        }
        pageModel?.extraInfo?.let { extraInfo.putAll(it) }
    }

    fun replaceGroups(groups: Collection<CardGroupModel<*>>?) {
        val viewModels = mutableListOf<CardGroupViewModel>()
        // Null groups give an empty list, so the adapter is cleared.
        groups?.forEach { viewModels.add(createGroupViewModel(it)) }
        adapter.setList(viewModels)
    }
}
