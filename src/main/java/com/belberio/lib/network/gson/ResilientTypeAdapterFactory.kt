/*
 * Wraps every Gson type adapter so that a failed read never throws. Instead it prints the stack
 * trace, skips the rest of the current value and returns null. Reads and writes go through the
 * next adapter Gson would pick for the type. skipValue walks the reader recursively so that nested
 * arrays and objects are consumed as a whole.
 */
package com.belberio.lib.network.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ResilientTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
        // getDelegateAdapter passes over this factory, so the delegate is the adapter Gson would
        // otherwise use. If gson is null, the delegate is null, writes do nothing and reads yield
        // null.
        return ResilientTypeAdapter<T>(gson?.getDelegateAdapter(this, type))
    }

    internal class ResilientTypeAdapter<T>(private val delegate: TypeAdapter<T>?) : TypeAdapter<T>() {
        /**
         * Consumes one value at the reader's position. It recurses into arrays and objects, and
         * for a field it consumes the name and then its value.
         */
        private fun skipValue(reader: JsonReader?) {
            reader?.run {
                // No element is left in the current array or object, so there is nothing to skip.
                if (!hasNext()) return
                // 根据当前第一个元素类型 跳过元素并且处理末尾
                when (peek()) {
                    JsonToken.BEGIN_ARRAY -> {
                        beginArray()
                        while (hasNext()) skipValue(reader)
                        endArray()
                    }
                    JsonToken.BEGIN_OBJECT -> {
                        beginObject()
                        while (hasNext()) skipValue(reader)
                        endObject()
                    }
                    JsonToken.END_ARRAY -> endArray()
                    JsonToken.END_OBJECT -> endObject()
                    JsonToken.NAME -> {
                        // 读取名称 并且跳过该元素
                        nextName()
                        skipValue(reader)
                    }
                    JsonToken.STRING -> nextString()
                    // Reading the number as a string consumes it without any numeric conversion
                    // that could fail.
                    JsonToken.NUMBER -> nextString()
                    JsonToken.BOOLEAN -> nextBoolean()
                    JsonToken.NULL -> nextNull()
                    else -> {}
                }
            }
        }

        override fun write(out: JsonWriter?, value: T?) {
            delegate?.write(out, value)
        }

        override fun read(reader: JsonReader?): T? {
            return try {
                delegate?.read(reader)
            } catch (e: Exception) {
                e.printStackTrace()
                // Consuming what remains of the value from the reader's current position lets the
                // enclosing parse continue, and null takes the value's place.
                skipValue(reader)
                null
            }
        }
    }
}
