/*
 * Checks that a Gson JSON share payload has the value types the share beans declare, and returns
 * false at the first mismatch. Absent keys and JSON null pass every check. isValidShareParams
 * walks the top level, then shareInfo.sources with its wecom and wechat entries, then
 * activityQrCode. It reads each nested object only after isObjectOrAbsent has confirmed that its
 * parent key holds an object. The object keeps no state besides two fixed key sets.
 */
package com.belberio.lib.common.view.webview.api.business

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal

object WebShareValidator {
    private val WECHAT_KEYS =
        setOf(
            "title",
            "url",
            "description",
            "image",
            "program_id",
            "program_path",
        )
    /**
     * WECOM_KEYS adds two keys to WECHAT_KEYS; program_type is in neither set because it is
     * numeric and has its own check.
     */
    private val WECOM_KEYS = WECHAT_KEYS + listOf("community_id", "file_id")

    /**
     * Only JSON true or false passes; the string "true" or a number fails.
     */
    fun isBooleanOrAbsent(obj: JsonObject, key: String): Boolean =
        !obj.has(key) ||
                obj[key].isJsonNull ||
                (obj[key].isJsonPrimitive && obj[key].asJsonPrimitive.isBoolean)

    fun isStringOrAbsent(obj: JsonObject, vararg keys: String): Boolean {
        for (key in keys) {
            // A present, non-null value fails unless it is a JSON string, so "url": 5 or a nested
            // object returns false.
            if (obj.has(key) &&
                !obj[key].isJsonNull &&
                (!obj[key].isJsonPrimitive || !obj[key].asJsonPrimitive.isString)
            ) return false
        }
        return true
    }

    fun isObjectOrAbsent(obj: JsonObject, vararg keys: String): Boolean {
        for (key in keys) {
            if (obj.has(key) &&
                !obj[key].isJsonNull &&
                !obj[key].isJsonObject
            ) return false
        }
        return true
    }

    /**
     * asJsonObject throws on a non-object, so callers run isObjectOrAbsent for the key first.
     */
    fun getJsonObjectOrNull(obj: JsonObject, key: String): JsonObject? =
        obj.get(key)?.takeIf { !it.isJsonNull }?.asJsonObject

    fun isProgramTypeValid(obj: JsonObject): Boolean {
        if (!obj.has("program_type") || obj["program_type"].isJsonNull) return true
        val element = obj["program_type"]
        if (!(element.isJsonPrimitive && element.asJsonPrimitive.isNumber)) return false
        val bd = element.asBigDecimal
        // 结构性错误：非整数
        if (bd.stripTrailingZeros().scale() > 0) return false
        // 超出 0..2 范围
        if (bd < BigDecimal.ZERO || bd > BigDecimal(2)) return false
        return true
    }

    fun isValidShareParams(json: JsonElement): Boolean {
        if (!json.isJsonObject) return false
        val obj = json.asJsonObject

        // 顶层基础校验
        if (!isBooleanOrAbsent(obj, "visible")) return false
        if (!isStringOrAbsent(obj, "savePosterUrl", "shareWebUrl")) return false
        if (!isObjectOrAbsent(obj, "shareInfo", "activityQrCode")) return false

        // shareInfo 与 sources
        val shareInfo = getJsonObjectOrNull(obj, "shareInfo")
        if (shareInfo != null) {
            if (!isObjectOrAbsent(shareInfo, "sources")) return false
            val sources = getJsonObjectOrNull(shareInfo, "sources")
            if (sources != null) {
                if (!isObjectOrAbsent(sources, "wecom", "wechat")) return false

                // 校验 wecom 与 wechat 的字段类型
                val wecom = getJsonObjectOrNull(sources, "wecom")
                if (wecom != null) {
                    if (!isStringOrAbsent(wecom, *WECOM_KEYS.toTypedArray()) || !isProgramTypeValid(wecom)) return false
                }
                val wechat = getJsonObjectOrNull(sources, "wechat")
                if (wechat != null) {
                    if (!isStringOrAbsent(wechat, *WECHAT_KEYS.toTypedArray()) || !isProgramTypeValid(wechat)) return false
                }
            }
        }

        // activityQrCode 内部校验
        val activityQr = getJsonObjectOrNull(obj, "activityQrCode")
        if (activityQr != null && !isStringOrAbsent(activityQr, "communityId", "activityId")) return false

        return true
    }
}
