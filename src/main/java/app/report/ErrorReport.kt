/*
 * Turns a business-error scene, an optional data map and an optional throwable into one immutable
 * report whose five fields line up with the arguments Bugly's postException takes. create builds
 * the extra-info map, picks a code and message from well-known data keys and joins them into a
 * single message line. Each data value first passes through maskValue, which hides it or hands it
 * to maskPhone when its key looks sensitive.
 */
package app.report

import java.util.Locale

internal data class ErrorReport(
    val category: Int,       // Bugly 类别
    val type: String,        // 异常类型标识
    val message: String,     // [场景] code + message
    val stack: String,       // 堆栈 (无则空串)
    val extraInfo: Map<String, String>, // 脱敏后的结构化数据
) {
    companion object {

        fun create(
            scene: String,
            data: Map<String, Any?>?,
            e: Throwable?,
        ): ErrorReport {
            // A blank scene falls back to a fixed name, so the message prefix and the "scene"
            // entry are never empty.
            val safeScene = scene.ifBlank { "business_exception" }

            // Insertion order is "scene", then data entries, then throwable info. A data key named
            // "scene" overwrites the first entry, "throwable" entries overwrite data keys of the
            // same name, and null values are dropped.
            val extra = buildMap {
                put("scene", safeScene)
                data?.forEach { (k, v) ->
                    if (v != null) put(k, maskValue(v.toString(), k))
                }
                if (e != null) {
                    put("throwable", e::class.java.name)
                    e.message?.let { put("throwableMessage", it) }
                }
            }

            // These read the raw, unmasked data values, falling back through the alternate keys
            // and finally to the throwable's message. For example, scene "pay" with data
            // {schemeCode=500, msg=timeout} gives "[pay] 500 timeout".
            val code = data?.get("code") ?: data?.get("schemeCode")
            val msg = data?.get("message") ?: data?.get("msg") ?: data?.get("schemeMsg")
                ?: e?.message
            val stack = e?.stackTraceToString() ?: ""

            // Null or blank parts are dropped, so with no code or message the result is just
            // "[scene]".
            val errorMessage = listOf(
                "[$safeScene]",
                code?.toString(),
                msg?.toString()
            ).filterNot { it.isNullOrBlank() }.joinToString(" ")

            return ErrorReport(
                category = 1,
                type = "BusinessException",
                message = errorMessage,
                stack = stack,
                extraInfo = extra,
            )
        }

        private val SENSITIVE_KEYS = listOf("token", "password", "cookie", "authorization", "secret")
        private val PHONE_KEYS = listOf("mobile", "phone")

        /**
         * Keys match case-insensitively by substring, and the sensitive list is checked first:
         * "accessToken" becomes "***", and "phoneToken" is fully hidden rather than phone-masked.
         */
        private fun maskValue(value: String, key: String): String {
            val k = key.lowercase()
            return when {
                SENSITIVE_KEYS.any { k.contains(it) } -> "***"
                PHONE_KEYS.any { k.contains(it) } -> maskPhone(value)
                else -> value
            }
        }

        /**
         * Values of seven characters or fewer are fully hidden. "13812345678" (11 digits, leading
         * 1) keeps 3 and gives "138****5678", while "+8613812345678" keeps 4 and gives
         * "+861****5678".
         */
        private fun maskPhone(v: String): String {
            if (v.length <= 7) return "***"
            val keepPrefix = if (v.length == 11 && v.all { it.isDigit() } && v.startsWith("1")) 3 else 4
            return v.take(keepPrefix) + "****" + v.takeLast(4)
        }
    }
}
