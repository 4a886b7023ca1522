package com.belberio.lib.common.page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 列表实体类
 */
@Keep
data class PageMultiType<T : AnyItem>(
  @SerializedName("items") val items: ArrayList<PageMultiTypeItem<T>> = arrayListOf(),
  /**
   * 上一页上下文
   */
  @SerializedName("previousPageContext")
  var previousPageContext: HashMap<Any, Any>? = PageParams.emptyParams,

  /**
   * 下一页上下文
   */
  @SerializedName("nextPageContext")
  var nextPageContext: HashMap<Any, Any>? = PageParams.emptyParams
)
