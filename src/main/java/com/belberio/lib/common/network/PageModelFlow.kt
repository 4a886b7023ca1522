/*
 * Declares a class implementing d_2 for PageModel<Any>. It adds no members.
 */
package com.belberio.lib.common.network

import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.d_2

class PageModelFlow: d_2<PageModel<Any>> {
}
