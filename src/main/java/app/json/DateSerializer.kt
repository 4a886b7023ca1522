/*
 * Writes java.util.Date values to JSON as yyyy-MM-dd strings; it only serializes and has no
 * reading counterpart.
 */
package app.json

import com.belberio.lib.common.utils.dateToLocalDate
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Date

class DateSerializer : JsonSerializer<Date> {
    companion object {
        @JvmField
        val dateFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd")
            .toFormatter()
    }
    override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The Date is first converted to a LocalDate, so only its year, month and day reach the
        // output.
        return JsonPrimitive(src?.dateToLocalDate()?.format(dateFormatter))
    }
}
