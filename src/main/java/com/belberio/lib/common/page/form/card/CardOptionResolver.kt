/*
 * Turns a form field's option configuration into one of three results: a ready list of
 * FilterChoiceItem for custom options, a catalogue code for dictionary options, or a checked
 * request descriptor for API options. resolveOptionSource picks the source. For API options it
 * calls buildRequest, which turns each fixed or ref parameter into JSON through resolveValuePath
 * and collects them in a JsonObject. Separately, resolveChoice and findMatchingChoice map a stored
 * runtime value back onto one of the current options. The object holds no state, so each call
 * depends only on its arguments.
 */
package com.belberio.lib.common.page.form.card

import com.belberio.lib.common.filter.bean.FilterChoiceItem
import com.belberio.lib.common.service.bean.DocumentType
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import joy.workorder.form.CustomOption
import joy.workorder.form.DataSource
import joy.workorder.form.FormExtraInfo
import joy.workorder.form.OptionDataNode
import joy.workorder.form.OptionSource

/**
 * 中文注释：
 * 选项解析辅助类。用于将选项配置解析并转换为 FilterChoiceItem，兼容自定义、字典、接口三种来源，支持 dataSource 配置。
 */
object CardOptionResolver {
    /**
     * 中文注释：DataSource 执行请求，保存 url、method 与已解析参数。
     */
    data class DataSourceRequest(
        val url: String,
        val method: String,
        val params: JsonObject
    ) {
        /**
         * 中文注释：过滤 JSON null 参数，转换为字符串参数表。
         */
        fun toParamMap(): Map<String, String> {
            // Parameters holding JSON null are dropped rather than sent. String primitives lose
            // their JSON quotes, while numbers, booleans, objects and arrays keep their JSON text,
            // so 5 becomes "5" and {"a":1} becomes the text {"a":1}.
            return params.entrySet()
                .filterNot { it.value.isJsonNull }
                .associate { entry ->
                    val value = entry.value
                    entry.key to if (value.isJsonPrimitive && value.asJsonPrimitive.isString) {
                        value.asString
                    } else {
                        value.toString()
                    }
                }
        }

        /**
         * Params are compared by their JSON text, so requests count as equal only when they have
         * the same entries in the same key order.
         */
        override fun equals(other: Any?): Boolean {
            return other is DataSourceRequest && url == other.url && method == other.method &&
                params.toString() == other.params.toString()
        }

        /**
         * Uses the same three parts as equals, so equal requests get equal hash codes.
         */
        override fun hashCode(): Int {
            return (url.hashCode() * 31 + method.hashCode()) * 31 + params.toString().hashCode()
        }

        override fun toString(): String {
            return "Request(url=$url, method=$method, params=$params)"
        }
    }

    /**
     * 中文注释：选项来源解析结果类型。
     */
    sealed class OptionSourceResult {
        /**
         * 中文注释：自定义来源已经拿到了所有可展示项。
         */
        data class LocalSourceResult(val items: List<FilterChoiceItem>) : OptionSourceResult() {
            override fun toString(): String {
                return "Local(items=$items)"
            }
        }

        /**
         * 中文注释：接口来源只返回已校验过的请求描述。
         */
        data class ApiSourceResult(val request: DataSourceRequest) : OptionSourceResult() {
            override fun toString(): String {
                return "Api(request=$request)"
            }
        }

        /**
         * 中文注释：字典来源只返回编码。
         */
        data class DictSourceResult(val catalogueCode: String) : OptionSourceResult() {
            override fun toString(): String {
                return "Dict(catalogueCode=$catalogueCode)"
            }
        }
    }

    /**
     * 中文注释：把 OptionDataNode 列表转换成内部选择项。
     */
    fun convertOptionNodes(nodes: List<OptionDataNode>): List<FilterChoiceItem> {
        return nodes.map { node ->
            createChoiceItem(key = node.key, text = node.text, disabled = node.disabled)
        }
    }

    /**
     * 中文注释：把选项值与文本规范成 FilterChoiceItem，并校验选项值类型。
     */
    fun createChoiceItem(key: Any?, text: String?, disabled: Boolean?): FilterChoiceItem {
        // Only String and Number keys pass, so null fails here too. A Number must also parse as a
        // BigDecimal, so Double.NaN or infinity throws IllegalArgumentException while 3 or 2.5
        // pass.
        require(key is String || key is Number) { "选项值须为字符串或数字" }
        if (key is Number) {
            kotlin.runCatching { BigDecimal(key.toString()) }
                .onFailure { throw IllegalArgumentException("选项数字无效") }
        }

        // The string form becomes key, while the original typed value is kept in item, which
        // findMatchingChoice compares. A null disabled counts as enabled, and a null text throws.
        return FilterChoiceItem(
            key = key.toString(),
            text = requireNotNull(text) { "选项缺少 text" },
            item = key,
            enable = disabled != true
        )
    }

    /**
     * 中文注释：把字典返回项转换为“代码->文本”选项列表。
     */
    fun documentTypeChoices(type: DocumentType?): List<FilterChoiceItem> {
        // A null type or a null word list yields an empty list. Each word's code fills both key
        // and item.
        return (type?.words.orEmpty()).map { item ->
            FilterChoiceItem(
                key = item.wordCode,
                text = item.wordName,
                item = item.wordCode
            )
        }
    }

    /**
     * 中文注释：把运行时值还原成 FilterChoiceItem，优先使用当前选项列表中的匹配项。
     */
    fun resolveChoice(value: Any?, options: List<FilterChoiceItem>): FilterChoiceItem? {
        return when (value) {
            null -> null
            is FilterChoiceItem -> value
            is Map<*, *> -> {
                // A map is rebuilt only when both key and text are strings, otherwise the result
                // is null. enable stays true unless the map holds exactly false.
                val key = value["key"]
                val text = value["text"]
                if (key is String && text is String) {
                    FilterChoiceItem(
                        key = key,
                        text = text,
                        item = value["item"],
                        enable = value["enable"] != false
                    )
                } else {
                    null
                }
            }

            is String, is Number -> {
                // A bare scalar first looks for an option with an equal item, so 2 finds an option
                // whose item is 2.0. With no match, a fallback uses the value's text as both key
                // and label.
                findMatchingChoice(value, options) ?: FilterChoiceItem(
                    key = value.toString(),
                    text = value.toString(),
                    item = value
                )
            }
            else -> null
        }
    }

    /**
     * 中文注释：根据点路径解析当前表单值或全局变量，返回可直接序列化为参数的 JSON 值。
     */
    fun resolveValuePath(
        path: String,
        values: Map<String, Any?>,
        globalData: Any?
    ): JsonElement {
        // The first segment picks the root: the literal globalData selects the globalData
        // argument, and anything else is a key in values. For "order.items.0.id", values["order"]
        // is taken, then map key items, then list index 0, then field id.
        val segments = path.split(".")
        var current: Any? = if (segments.first() == "globalData") {
            globalData
        } else {
            values[segments.first()]
        }
        // A selected choice is unwrapped to its item so the path reaches into the underlying
        // object. A null item keeps the choice itself.
        if (current is FilterChoiceItem) {
            current = current.item ?: current
        }
        // A non-numeric or out-of-range list index gives null. Other objects are walked through
        // Gson's JSON tree so their fields can be reached. Once a step gives null, every later
        // step stays null.
        segments.drop(1).forEach { segment ->
            current = when (current) {
                is Map<*, *> -> (current as Map<String, Any?>)[segment]
                is List<*> -> segment.toIntOrNull()?.let { (current as List<*>).getOrNull(it) }
                else -> {
                    val element = Gson().toJsonTree(current)
                    if (element.isJsonObject) element.asJsonObject.get(segment) else null
                }
            }
        }
        // A missing value ends as JsonNull, which toParamMap later drops.
        return Gson().toJsonTree(current).deepCopy()
    }

    /**
     * 中文注释：执行 dataSource 配置校验，并解析 fixed/ref 参数生成最终请求。
     */
    fun buildRequest(
        source: DataSource,
        values: Map<String, Any?>,
        globalData: Any?
    ): DataSourceRequest {
        // Checks run in order and the first failure throws. The version must be exactly "1.0" and
        // the url must not be blank. The method must be GET or POST, with null meaning GET, so a
        // lowercase "get" is rejected.
        require(source.version == "1.0") { "不支持的数据源版本" }
        val url = source.url.takeIf { !it.isNullOrBlank() } ?: throw IllegalArgumentException("数据源缺少 URL")
        val method = source.method ?: "GET"
        require(method in listOf("GET", "POST")) { "不支持的数据源请求方式" }

        val params = JsonObject()
        source.params.orEmpty().forEach { param ->
            val name = param.name.takeIf { !it.isNullOrBlank() } ?: throw IllegalArgumentException("数据源参数缺少名称")
            val config = requireNotNull(param.value) { "数据源参数缺少取值配置" }
            val element = when (config.type) {
                "fixed" -> {
                    val fixed = config.value
                    // Only scalars or null are allowed. A null becomes JsonNull and is dropped
                    // later by toParamMap.
                    require(fixed == null || fixed is String || fixed is Number || fixed is Boolean) { "固定参数须为标量" }
                    Gson().toJsonTree(fixed)
                }

                "ref" -> {
                    val path = config.path.takeIf { !it.isNullOrBlank() }
                        ?: throw IllegalArgumentException("引用参数缺少 path")
                    resolveValuePath(path, values, globalData)
                }

                else -> throw IllegalArgumentException("不支持的数据源参数类型")
            }
            // A repeated parameter name replaces the earlier value, since the JsonObject keeps one
            // entry per name.
            params.add(name, element)
        }
        return DataSourceRequest(url = url, method = method, params = params)
    }

    /**
     * 中文注释：根据 optionConfig 识别当前选项来源，并生成对应的解析结果。
     */
    fun resolveOptionSource(
        extraInfo: FormExtraInfo?,
        values: Map<String, Any?>,
        globalData: Any?
    ): OptionSourceResult {
        val config = extraInfo?.optionConfig
        // A missing optionConfig is treated as a custom source that reads extraInfo.list. With a
        // null extraInfo that list is empty.
        val sourceType = if (config == null) OptionSource.CUSTOM.value else config.source

        if (sourceType == OptionSource.CUSTOM.value) {
            val customOptions: List<CustomOption> = if (config == null) {
                // The untyped list is round-tripped through JSON so Gson can rebuild CustomOption
                // objects, using the generic type kept by CustomOptionTypeToken.
                Gson().fromJson(
                    Gson().toJson(extraInfo?.list ?: emptyList<Any>()),
                    CustomOptionTypeToken().type
                )
            } else {
                // When a config is present, a custom source needs its own list. One invalid option
                // makes createChoiceItem throw, so the whole result fails.
                config.list ?: throw IllegalArgumentException("自定义选项缺少 list")
            }
            return OptionSourceResult.LocalSourceResult(customOptions.map { createChoiceItem(it.value, it.text, it.disabled) })
        }

        if (sourceType == OptionSource.DICT.value) {
            val code = config?.catalogueCode?.takeIf { it.isNotBlank() }
                ?: throw IllegalArgumentException("字典选项缺少 catalogueCode")
            return OptionSourceResult.DictSourceResult(catalogueCode = code)
        }

        if (sourceType == OptionSource.API.value) {
            val source = config?.dataSource ?: throw IllegalArgumentException("接口选项缺少 dataSource")
            // No request is sent here; callers get only the checked descriptor.
            return OptionSourceResult.ApiSourceResult(buildRequest(source, values, globalData))
        }

        // Any source value other than the three known ones fails.
        throw IllegalArgumentException("不支持的选项来源")
    }

    /**
     * 中文注释：统一匹配业务选中态，兼容字符串和数字的等值比较。
     */
    fun findMatchingChoice(
        value: Any?,
        options: List<FilterChoiceItem>
    ): FilterChoiceItem? {
        // A FilterChoiceItem is compared by its item, falling back to its key when item is null.
        val normalized = when (value) {
            is FilterChoiceItem -> value.item ?: value.key
            else -> value
        }
        options.forEach { candidate ->
            val candidateValue = candidate.item
            // Only values of the same kind match, so "2" never equals 2. Numbers compare by
            // BigDecimal value, so 2 and 2.00 match, while a number whose text does not parse,
            // such as NaN, never matches.
            val matched = when {
                normalized is String && candidateValue is String -> normalized == candidateValue
                normalized is Number && candidateValue is Number -> {
                    val left = normalized.toString().toBigDecimalOrNull()
                    val right = candidateValue.toString().toBigDecimalOrNull()
                    left != null && right != null && left.compareTo(right) == 0
                }
                else -> false
            }
            // The first match in list order wins, and later duplicates are ignored.
            if (matched) return candidate
        }
        return null
    }
}
