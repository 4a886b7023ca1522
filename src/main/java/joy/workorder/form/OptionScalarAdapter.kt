/*
 * Gson adapter that reads and writes option or fixed-parameter values as bare JSON scalars:
 * strings, numbers, booleans or null. Writing keeps the runtime type, but reading always turns
 * numbers into BigDecimal, whatever Number subtype was written.
 */
package joy.workorder.form

import androidx.annotation.Keep
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * 选项/固定参数的 value 标量类型适配：支持 String / Number / Boolean，对应 JSON 中的 str / num / bool。
 * 纯对象（如在此期望标量却收到 { ... }）则抛错。
 */
@Keep
class OptionScalarAdapter : TypeAdapter<Any?>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        when (value) {
            null -> out.nullValue()
            is String -> out.value(value)
            is Number -> out.value(value)
            is Boolean -> out.value(value)
            else -> throw IllegalArgumentException("选项或固定参数须为标量")
        }
    }

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Any? {
        // Objects, arrays and any other token fall to the else branch and throw
        // IllegalArgumentException rather than IOException.
        return when (`in`.peek()) {
            JsonToken.STRING -> `in`.nextString()
            // Reading the raw text and converting it keeps every digit, so 0.10 comes back as
            // BigDecimal 0.10 with scale 2, not as a Double.
            JsonToken.NUMBER -> `in`.nextString().toBigDecimal()
            JsonToken.BOOLEAN -> `in`.nextBoolean()
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }
            else -> throw IllegalArgumentException("选项或固定参数须为标量")
        }
    }
}
