package com.belberio.lib.page.model

import androidx.annotation.Keep

import com.belberio.lib.page.report.ReportModel
import com.google.gson.annotations.SerializedName

/**
 * 页面卡片集实体
 * @param items 卡片列表
 * @param groups 卡片分组列表
 * @param previousPageContext 上一次请求的参数信息
 * @param nextPageContext 下一次请求的参数信息
 * @param extraInfo 页面自定义信息
 * @param reportInfo 页面曝光信息
 */
@Keep
data class PageModel<T>(
  @SerializedName("items")
  val items: ArrayList<CardModel<T>>? = arrayListOf(),
  @SerializedName("groups")
  val groups: ArrayList<CardGroupModel<T>>? = arrayListOf(),
  @SerializedName("previousPageContext")
  var previousPageContext: HashMap<String, @JvmSuppressWildcards Any?>? = null,
  @SerializedName("nextPageContext")
  var nextPageContext: HashMap<String, @JvmSuppressWildcards Any?>? = null,
  @SerializedName("extraInfo")
  var extraInfo: HashMap<String, @JvmSuppressWildcards Any>? = null,
  @SerializedName("reportInfo")
  val reportInfo: ReportModel? = null
) {

  companion object {
    /**
     * 创建PageModel
     * @param collection 卡片数据实体列表[E]
     * @param cardType 卡片类型
     * @param styleType 卡片样式
     * @param map [nextPageContext] 下一次请求数据额外参数
     */
    fun <E> createPage(
      collection: Collection<E>,
      cardType: Int,
      styleType: Int = 1,
      map: HashMap<String, @JvmSuppressWildcards Any?>? = null
    ): PageModel<E> {
      // Passing a null converter means every card uses the given cardType and styleType.
      return buildPage(collection, cardType, styleType, map, null)
    }

    fun <E> buildPage(
      collection: Collection<E>,
      cardType: Int,
      styleType: Int,
      map: HashMap<String, @JvmSuppressWildcards Any?>?,
      converter: ((E) -> CardModel<E>)?,
    ): PageModel<E> {
      // Only nextPageContext is set; items stays empty and every element goes into groups.
      return PageModel<E>(nextPageContext = map).apply {
        // Each element gets its own one-card group, so a collection of 3 gives 3 groups of 1 card;
        // an empty collection gives no groups.
        collection.forEach {
          val group = CardGroupModel<E>()
          groups?.add(group)
          // A converter result replaces the default card entirely; the converter must not return
          // null, since the elvis fallback only covers a null converter.
          group.cards?.add(converter?.invoke(it) ?: CardModel(cardType, styleType, item = it))
        }
      }
    }

    /**
     * 创建PageModel
     * @param collection 卡片数据实体列表[E]
     * @param map [nextPageContext] 下一次请求数据额外参数
     * @param converter 数据实体转换器（[E]--〉[CardModel]），转换器不为空时忽略[CardModel]的[cardType]和[styleType]属性的设置
     */
    fun <E> createPageWithConverter(
      collection: Collection<E>,
      map: HashMap<String, @JvmSuppressWildcards Any?>? = null,
      converter: (E) -> CardModel<E>
    ): PageModel<E> {
      // The 0 and 1 are placeholders that are ignored, because the converter always builds the
      // card.
      return buildPage(collection, 0, 1, map, converter)
    }

  }
}
