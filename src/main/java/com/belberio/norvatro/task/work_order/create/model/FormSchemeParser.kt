package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.api.bean.FormScheme
import com.belberio.norvatro.task.work_order.page.bean.Card
import com.belberio.norvatro.task.work_order.page.bean.PageFooter
import com.google.gson.Gson
import com.google.gson.JsonParser
import joy.workorder.form.Form

/**
 * 表单方案解析器
 *
 * 从 [FormScheme] 提取完整的表单配置，包括：
 * - 扁平化的表单列表（从 groups[].cards）
 * - footer 配置（用于提交、验证等操作）
 * - formId（表单方案 ID）
 *
 * 用法：
 * ```kotlin
 * val config = FormSchemeParser.parse(formScheme)
 * println("找到 ${config.forms.size} 个表单项")
 * println("formId: ${config.formId}")
 * println("footer: ${config.footer}")
 * ```
 */
object FormSchemeParser {

    /**
     * 解析表单方案，提取完整配置。校验通过后将 [FormScheme.scheme] 转为
     * [com.google.gson.JsonObject]，一次性得到 [CreateWorkOrderFormConfig]。
     *
     * 流程：
     * - 步骤 1 **校验**：非空白、JSON 语法、结构（根为对象、id 为非全 0 的数字、groups 为数组）、
     *   header/footer 若存在则须为对象，footer.items 若存在则须为数组。
     * - 步骤 2 **逐卡校验并转类型**：cards 若存在须为数组，每张 card 须为对象、cardType 为整数、
     *   cardItem 若存在须为对象；校验通过后将 Card 转为 [Form]。
     * - 步骤 3 转 footer，并复制根对象作为 schemeJson。
     *
     * @param formScheme 从 API 返回的表单方案
     * @return 表单配置
     * @throws IllegalArgumentException 当表单方案不存在或格式错误时
     */
    fun parse(formScheme: FormScheme?): CreateWorkOrderFormConfig {
        val schemeObj = requireNotNull(formScheme) { "未获取到表单方案" }
        /** 步骤 1：校验 */
        val rawScheme = requireNotNull(schemeObj.scheme?.takeIf { it.isNotBlank() }) { "未获取到表单方案" }
        // Every require failure and Gson or parse error inside this block is rethrown below as one
        // IllegalArgumentException, so callers see a single failure type with the cause attached.
        try {
            val root = JsonParser.parseString(rawScheme)
            require(root.isJsonObject)
            val rootObj = root.asJsonObject

            /** 根级必有 id，且 id 非 0（scheme ID 必须大于 0） */
            val idEl = rootObj.get("id")
            // Booleans are rejected explicitly because asString on a JSON boolean yields text, and
            // numeric strings like "12" are accepted since only the primitive kind is checked.
            require(idEl != null && idEl.isJsonPrimitive && !idEl.asJsonPrimitive.isBoolean)
            // asString keeps the id as text, so a long numeric id is never narrowed to a number
            // type and cannot overflow.
            val formId = idEl.asString
            /** 不允许上下空格：整字符串须为纯数字（无前导/尾随空格） */
            require(formId.all { it in '0'..'9' })
            /** 数字可以重复但不能全部为0（视为无效 ID） */
            require(!formId.all { it == '0' })

            val groupsEl = rootObj.get("groups")
            require(groupsEl != null && groupsEl.isJsonArray)

            /** 若存在 header/footer 必须为对象，footer.items 必须为数组，保证后续逻辑安全读取 */
            val headerEl = rootObj.get("header")?.takeUnless { it.isJsonNull }
            // A JSON null header or footer counts as absent, so it passes these checks just like a
            // missing key.
            require(headerEl == null || headerEl.isJsonObject)
            val footerElement = rootObj.get("footer")?.takeUnless { it.isJsonNull }
            if (footerElement != null) {
                require(footerElement.isJsonObject)
                val footerItems = footerElement.asJsonObject.get("items")?.takeUnless { it.isJsonNull }
                require(footerItems == null || footerItems.isJsonArray)
            }

            // One Gson instance is reused for every card and the footer in this parse call.
            val gson = Gson()

            /** 步骤 2：逐个校验 card 并转为 [Form] */
            val forms = groupsEl.asJsonArray.flatMap { gEl ->
                require(gEl.isJsonObject)
                // A group without cards, or with cards set to JSON null, adds nothing; only the
                // group itself must be an object.
                val cardsEl = gEl.asJsonObject.get("cards")?.takeUnless { it.isJsonNull }
                if (cardsEl == null) emptyList<Form>()
                else {
                    require(cardsEl.isJsonArray)
                    cardsEl.asJsonArray.map { cardEl ->
                        require(cardEl.isJsonObject)
                        val obj = cardEl.asJsonObject
                        /** 每张 card 必须有 cardType，且为整数 */
                        val cardTypeEl = obj.get("cardType")
                        require(cardTypeEl != null && cardTypeEl.isJsonPrimitive && !cardTypeEl.asJsonPrimitive.isBoolean)
                        val cardTypeStr = cardTypeEl.asString
                        // The cardType may be a number or a numeric string, but it must parse as
                        // an Int, so "1.5" or an out-of-range value is rejected.
                        require(cardTypeStr.toIntOrNull() != null)
                        /** cardItem 若存在则必须为对象，后续转 [Form] 时避免类型错误 */
                        val cardItemEl = obj.get("cardItem")?.takeUnless { it.isJsonNull }
                        require(cardItemEl == null || cardItemEl.isJsonObject)
                        // Conversion runs only after the shape checks, so Gson never sees a
                        // non-object cardItem for this card.
                        val card = gson.fromJson(cardEl, Card::class.java)
                        card.toForm()
                    }
                }
            }
            /** 步骤 3：转 footer 类型 */
            val footer = if (footerElement != null) gson.fromJson(footerElement, PageFooter::class.java) else null

            /** 复制根对象，一次性写入配置 */
            val schemeJson = rootObj.deepCopy()

            // The config is built only after every card converts, so one bad card rejects the
            // whole scheme.
            return CreateWorkOrderFormConfig(
                forms = forms,
                footer = footer,
                formId = formId,
                schemeJson = schemeJson
            )
        } catch (e: Exception) {
            throw IllegalArgumentException("表单方案格式错误", e)
        }
    }
}
