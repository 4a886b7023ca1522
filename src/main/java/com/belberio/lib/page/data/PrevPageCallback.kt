/*
 * When invoked, inserts a loaded page's groups at the start of the data provider's list.
 */
package com.belberio.lib.page.data

import com.belberio.lib.page.model.PageModel

class PrevPageCallback(private val dataSource: PageDataSource) : (PageModel<*>?) -> Unit {
	override fun invoke(pageModel: PageModel<*>?) {
		dataSource.dataProvider.insertPage(pageModel)
	}
}
