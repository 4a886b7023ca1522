package com.belberio.lib.common.page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 列表项元上下文
 */
@Keep
open class PageMultiTypeContext(
  @SerializedName("pageContext")
  open var pageContext: HashMap<Any, Any> = PageParams.emptyParams
) : Serializable, AnyItem
