/*
 * Builds the fallback group for unrecognised group types: a CardGroupViewModel with layout id 0
 * whose binding leaves the view holder untouched.
 */
package com.belberio.lib.page.group

import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.model.CardGroupModel

fun createPlaceholderGroup(
    model: CardGroupModel<*>,
    dataProvider: PageDataProvider<out CardGroupAdapter>
): CardGroupViewModel {

    return object : CardGroupViewModel(model, dataProvider) {
        override fun getLayoutId(): Int {
            return 0
        }

        override fun bindViewHolder(viewHolder: PageViewHolder) {
            // No-op
        }
    }
}
