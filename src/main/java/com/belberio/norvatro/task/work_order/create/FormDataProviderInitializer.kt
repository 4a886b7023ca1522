/*
 * Creates a new PageDataProvider over a new CardGroupAdapter on each invoke, with cards built by
 * WorkOrderFormCardViewModelFactory; as a Function0 it can serve as a lazy initializer.
 */
package com.belberio.norvatro.task.work_order.create

import com.belberio.norvatro.task.work_order.page.WorkOrderFormCardViewModelFactory
import com.belberio.lib.page.data.PageDataProvider
import com.belberio.lib.page.group.CardGroupAdapter
import kotlin.jvm.functions.Function0

internal class FormDataProviderInitializer : Function0<PageDataProvider<CardGroupAdapter>> {
    override fun invoke(): PageDataProvider<CardGroupAdapter> {
        return PageDataProvider(CardGroupAdapter()).apply {
            cardFactory = WorkOrderFormCardViewModelFactory()
        }
    }
}
