/*
 * Converts LocalDate to and from JSON strings: output always uses dashes, while input accepts
 * dashed or slashed dates and yields null for text neither pattern matches.
 */
package app.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException

class LocalDateSerializer : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {
    companion object {
        @JvmField
        val dateFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd")
            .toFormatter()
        
        /**
         * Each optional section is tried in turn, so a value not matching yyyy-MM-dd is retried as
         * yyyy/MM/dd; if neither matches, no date fields are set and parsing fails.
         */
        @JvmField
        val lenientDateFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            .toFormatter()
    }

    override fun serialize(src: LocalDate?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src?.format(dateFormatter))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): LocalDate? {
        return try {
            LocalDate.parse(json?.asJsonPrimitive?.asString, lenientDateFormatter)
        } catch (e: DateTimeParseException) {
            // Unparseable text becomes a null field instead of an exception reaching Gson.
            null
        }
    }
}
