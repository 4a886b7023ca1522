/*
 * Builds a group view model, trying the provider's own groupViewModelFactory first and falling
 * back to the shared CardGroupProvider when that factory is unset or returns null.
 */
package com.belberio.lib.page.data

import com.belberio.lib.page.group.CardGroupAdapter
import com.belberio.lib.page.group.CardGroupProvider
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardGroupModel

fun <T : CardGroupAdapter> PageDataProvider<T>.createGroupViewModel(cardGroupModel: CardGroupModel<*>): CardGroupViewModel {
	val internalFactory = groupViewModelFactory?.create(cardGroupModel, this)
	return internalFactory ?: CardGroupProvider.instance.create(cardGroupModel, this)
}
