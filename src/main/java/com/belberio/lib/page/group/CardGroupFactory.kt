/*
 * Builds a group view model from a group model and its page data provider; returning null lets
 * another factory handle the model.
 */
package com.belberio.lib.page.group

import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.model.CardGroupModel

interface CardGroupFactory {

    fun create(
        groupModel: CardGroupModel<*>,
        dataProvider: PageDataProvider<out CardGroupAdapter>
    ): CardGroupViewModel?
}
