/*
 * Gson deserializer that builds a PageMultiTypeItem from an object's cardType, styleType and
 * cardItem fields. It parses cardItem into the class registered for that cardType. Every type must
 * be registered through registerItemType before parsing. The companion instance is created once,
 * and setGson replaces the parser used for the inner item.
 */
package com.belberio.lib.common.page

import androidx.collection.ArrayMap
import com.belberio.lib.utils.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class PageMultiTypeDeserializer :
  JsonDeserializer<PageMultiTypeItem<AnyItem>> {

  private var gson: Gson

  private val itemClasses = ArrayMap<Int, Class<out AnyItem>>()

  companion object {
    val instance: PageMultiTypeDeserializer by lazy { PageMultiTypeDeserializer() }
  }

  init {
    gson = GsonBuilder().create()
  }

  override fun deserialize(
    element: JsonElement?,
    type: Type?,
    context: JsonDeserializationContext?
  ): PageMultiTypeItem<AnyItem> {
    val jo: JsonObject? = element?.asJsonObject
    // A null element gives item type 0.
    val itemType = if (jo != null) jo["cardType"].asInt else 0
    /**
     * 未指定样式类型时默认为 1
     */
    val styleType = if (jo?.has("styleType") == true) jo["styleType"].asInt else 1
    // cardItem is converted back to a string and parsed on its own, so it uses this class's gson,
    // not the outer context.
    val item = gson.fromJson(
      jo?.get("cardItem")?.toString(),
      itemClasses.get(itemType)
    )
    return PageMultiTypeItem<AnyItem>(
      itemType = itemType,
      styleType = styleType,
      item = item
    ).also {
      Logger.instance.v("PageDeserializer", it.toString())
    }
  }

  fun <T : AnyItem> registerItemType(itemType: Int, clz: Class<T>) {
    // A second registration for the same itemType throws, even when it names the same class.
    if (itemClasses.get(itemType) != null) {
      throw IllegalArgumentException("itemType $itemType clz $clz has already exist, don't repeat registration.")
    }
    itemClasses.put(itemType, clz)
  }

  fun setGson(gson: Gson) {
    this.gson = gson
  }
}
