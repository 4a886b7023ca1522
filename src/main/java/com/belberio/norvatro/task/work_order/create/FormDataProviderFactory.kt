/*
 * Builds a new PageDataProvider over a fresh CardGroupAdapter, setting
 * WorkOrderFormCardViewModelFactory as its card factory before the provider is returned to the
 * caller.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.work_order.page.WorkOrderFormCardViewModelFactory
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter

private object FormDataProviderFactory : Function0<PageDataProvider<CardGroupAdapter>> {
    override fun invoke(): PageDataProvider<CardGroupAdapter> {
        return PageDataProvider(CardGroupAdapter()).apply {
            cardFactory = WorkOrderFormCardViewModelFactory()
        }
    }

}
