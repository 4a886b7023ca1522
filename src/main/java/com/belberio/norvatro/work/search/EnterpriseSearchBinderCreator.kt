/*
 * Tagged with page item type 3, this factory returns a new enterprise search binder on each create
 * call, tying that item type to its rows.
 */
package com.belberio.norvatro.work.search

import com.belberio.lib.common.page.PageBinderFactory
import com.belberio.lib.common.page.PageItemType
import com.belberio.lib.common.page.PageMultiTypeBinder
import com.belberio.lib.common.page.PageMultiTypeHolder

@PageItemType(itemType = 3)
class EnterpriseSearchBinderCreator : PageBinderFactory<EnterpriseSearchItem> {
    override fun create(): PageMultiTypeBinder<EnterpriseSearchItem, PageMultiTypeHolder> {
        return EnterpriseSearchBinder()
    }
}
