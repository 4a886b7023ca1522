/*
 * A kept Gson model of one search result, with name and creditCode read from JSON keys of the same
 * names, usable as a page item.
 */
package com.belberio.norvatro.work.search

import androidx.annotation.Keep
import com.belberio.lib.common.page.PageMultiTypeContext
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EnterpriseSearchItem(
    @SerializedName("name")
    val name: String?,

    @SerializedName("creditCode")
    val creditCode: String?  // 统一社会信用代码
) : PageMultiTypeContext(), Serializable
