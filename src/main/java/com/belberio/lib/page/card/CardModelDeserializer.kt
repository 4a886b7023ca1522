package com.belberio.lib.page.card

import com.belberio.lib.page.model.CardModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Reads a card of a page whose item type is left open (CardModel<Any>): its cardItem becomes the
 * class registered for its cardType ([CardProvider.getItemClass]); an unregistered type keeps a map.
 */
class CardModelDeserializer : JsonDeserializer<CardModel<Any>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CardModel<Any> {
        val itemClass = CardProvider.instance.getItemClass(json.asJsonObject["cardType"]?.asInt ?: 0)
        val type = if (itemClass == Any::class.java) CardModel::class.java else TypeToken.getParameterized(CardModel::class.java, itemClass).type
        return context.deserialize(json, type)
    }

    companion object {
        /** The type this reads: a card of a page typed PageModel<Any>. */
        val type: Type = TypeToken.getParameterized(CardModel::class.java, Any::class.java).type
    }
}
