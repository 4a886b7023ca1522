/*
 * Default mapping from a group model to a group view model, chosen by groupType and, for groupType
 * 2, by groupStyle. Every branch returns a view model, so in practice callers never get null from
 * it.
 */
package com.belberio.lib.page.group

import com.belberio.lib.utils.Logger
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.fraction.GroupFractionViewModel
import com.belberio.lib.page.group.landscape.GroupLandscapeViewModel
import com.belberio.lib.page.group.single.GroupSingleViewModel
import com.belberio.lib.page.model.CardGroupModel

class DefaultCardGroupFactory : CardGroupFactory {

    override fun create(
        groupModel: CardGroupModel<*>,
        dataProvider: PageDataProvider<out CardGroupAdapter>
    ): CardGroupViewModel? {
        // groupType 1 gives a single group, 2 is resolved by style, 3 gives a fraction group, and
        // any other value gives a placeholder group whose bind does nothing.
        return when (groupModel.groupType) {
            1 -> {
                createSingleGroup(groupModel, dataProvider)
            }
            2 -> {
                createMultiGroup(groupModel, dataProvider)
            }
            3 -> {
                createGridGroup(groupModel, dataProvider)
            }
            else -> createPlaceholderGroup(groupModel, dataProvider)
        }
    }

    fun createGridGroup(
        groupModel: CardGroupModel<*>, dataProvider: PageDataProvider<out CardGroupAdapter>
    ): CardGroupViewModel {
        return GroupFractionViewModel(groupModel, dataProvider)
    }

    fun createMultiGroup(
        groupModel: CardGroupModel<*>, dataProvider: PageDataProvider<out CardGroupAdapter>
    ): CardGroupViewModel? {
        Logger.log("DefaultCardGroupFactory", "createMultiGroup: groupModel.style = ${groupModel.groupStyle}")
        // For example, groupType 2 with style 1 or 3 gives a landscape group, style 2 gives a
        // fraction group, and style 0 or 4 gives a single group.
        return when (groupModel.groupStyle) {
            1, 3 -> {
                GroupLandscapeViewModel(groupModel, dataProvider)
            }
            2 -> {
                GroupFractionViewModel(groupModel, dataProvider)
            }
            else -> createSingleGroup(groupModel, dataProvider)
        }
    }

    fun createSingleGroup(
        groupModel: CardGroupModel<*>, dataProvider: PageDataProvider<out CardGroupAdapter>
    ): CardGroupViewModel {
        return GroupSingleViewModel(groupModel, dataProvider)
    }
}
