/*
 * Describes a group of cards that is itself a CardModel with cardType 0, so a group can be handled
 * as a card; the companion builds a group from one element.
 */
package com.belberio.lib.page.model

import androidx.annotation.Keep

import com.belberio.lib.page.layout.Layout
import com.google.gson.annotations.SerializedName

/**
 * 卡片组信息实体
 * @param cards 组内卡片信息列表
 * @param layout 组内卡片排列样式
 * @param groupType 卡片组类型
 * @param groupStyle 卡片组样式
 * @param groupId 卡片组ID
 */
@Keep
data class CardGroupModel<T>(
  @SerializedName("cards")
  val cards: ArrayList<CardModel<T>>? = arrayListOf(),
  @SerializedName("layout")
  val layout: Layout? = null,
  @SerializedName("groupType")
  val groupType: Int = 1,
  @SerializedName("groupStyle")
  val groupStyle: Int = 1,
  @SerializedName("groupId")
  val groupId: String? = null,
) : CardModel<T>(cardType = 0) {

  companion object {
    /**
     * 通过[element]创建[CardGroupModel]并且只有[cardType]和[styleType]类型卡片时使用
     */
    fun <E : Any> createWithCard(
      cardType: Int,
      element: E,
      styleType: Int,
    ): CardGroupModel<E> {
      // Starts from the default empty cards list, so the result holds exactly one card, while
      // groupType and groupStyle stay 1 and layout stays null.
      return CardGroupModel<E>().apply {
        cards?.add(CardModel(cardType, styleType, item = element))
      }
    }
  }
}
