/*
 * Converts LocalDateTime to and from JSON strings with seconds precision: output always uses
 * dashed dates, while input also accepts slashed dates and yields null when neither pattern
 * matches.
 */
package app.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException

class LocalDateTimeSerializer : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
    companion object {
        @JvmField
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd HH:mm:ss")
            .toFormatter()
        
        /**
         * The dashed pattern is tried first and the slashed one only if it fails; both require a
         * space-separated HH:mm:ss time, so a value without seconds fails.
         */
        @JvmField
        val lenientDateTimeFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
            .toFormatter()
    }

    override fun serialize(src: LocalDateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src?.format(dateTimeFormatter))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime? {
        return try {
            LocalDateTime.parse(json?.asJsonPrimitive?.asString, lenientDateTimeFormatter)
        } catch (e: DateTimeParseException) {
            // A parse failure is swallowed so the field reads as null.
            null
        }
    }
}
