/*
 * App-wide lazy singleton that turns group models into group view models, trying the collected
 * factories before the built-in default one.
 */
package com.belberio.lib.page.group

import app.page.SetCollector
import app.page.SetCollectors
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.model.CardGroupModel

class CardGroupProvider private constructor() : CardGroupFactory,
    SetCollector<CardGroupFactory> by SetCollectors.createSetCollector() {

    companion object {
        val instance by lazy { CardGroupProvider() }
    }

    private val defaultFactory = createDefaultFactory()

    override fun create(
        groupModel: CardGroupModel<*>, dataProvider: PageDataProvider<out CardGroupAdapter>
    ): CardGroupViewModel {
        val set = this.set
        // The first factory that returns non-null wins, so the set's iteration order decides
        // between factories that accept the same model.
        set.forEach { factory ->
            val groupViewModel = factory.create(groupModel, dataProvider)
            if (groupViewModel != null) {
                return groupViewModel
            }
        }
        // The default factory returns a view model for every groupType and groupStyle, so this
        // assertion holds.
        return defaultFactory.create(groupModel, dataProvider)!!
    }
}
