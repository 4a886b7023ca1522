/*
 * Registers PlanJobItemBinder as the binder for page item type 2 through PageItemType, and each
 * create call returns a new binder.
 */
package com.belberio.norvatro.task.plan_job

import com.belberio.norvatro.task.bean.planjob.PlanJobItem
import com.belberio.lib.common.page.PageBinderFactory
import com.belberio.lib.common.page.PageItemType
import com.belberio.lib.common.page.PageMultiTypeBinder
import com.belberio.lib.common.page.PageMultiTypeHolder

@PageItemType(itemType = 2)
class PlanJobItemBinderFactory : PageBinderFactory<PlanJobItem> {
    override fun create(): PageMultiTypeBinder<PlanJobItem, PageMultiTypeHolder> {
        return PlanJobItemBinder()
    }
}
