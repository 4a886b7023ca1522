/*
 * Gson-mapped list entry holding its card type, a style type that defaults to 1, and the typed
 * card payload.
 */
package com.belberio.lib.common.page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class PageMultiTypeItem<T : AnyItem>(
  @SerializedName("cardType") val itemType: Int,
  @SerializedName("styleType") var styleType: Int = 1,
  @SerializedName("cardItem") val item: T,
) {

  override fun toString(): String {
    return "PageMultiTypeItem(itemType=$itemType, item=$item)"
  }
}
