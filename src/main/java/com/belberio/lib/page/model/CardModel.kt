package com.belberio.lib.page.model

import androidx.annotation.Keep

import com.belberio.lib.page.operation.Operation
import com.belberio.lib.page.report.ReportModel
import com.google.gson.annotations.SerializedName

/**
 * 卡片信息实体
 * @param cardType 卡片类型
 * @param styleType 卡片样式
 * @param cardId 卡片标签
 * @param item 卡片数据实体
 * @param operations 卡片事件触发信息
 * @param css 卡片css信息
 * @param extraInfo 卡片额外信息
 * @param reportInfo 卡片埋点信息
 */
@Keep
open class CardModel<T>(
  @SerializedName("cardType")
  val cardType: Int,
  @SerializedName("styleType")
  val styleType: Int = 1,
  @SerializedName("cardId")
  val cardId: String = "",
  @SerializedName("cardItem")
  var item: T? = null,
  @SerializedName("operations")
  var operations: Map<String, Operation>? = null,
  @SerializedName("css")
  var css: Map<String, Any>? = null,
  @SerializedName("extraInfo")
  var extraInfo: HashMap<String, @JvmSuppressWildcards Any>? = null,
  @SerializedName("reportInfo")
  val reportInfo: ReportModel? = null,
) {
  /**
   * Leaves out css, extraInfo and reportInfo, so logs stay short and omit those maps.
   */
  override fun toString(): String {
    return "CardModel(cardType=$cardType, styleType=$styleType, cardId='$cardId', item=$item, operations=$operations)"
  }
}
