package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.work_order.page.bean.PageFooter
import com.google.gson.JsonObject
import joy.workorder.form.Form

/**
 * 工单创建表单配置
 *
 * 从表单方案数据中提取的完整配置。同时保留 [forms] 与 [schemeJson]：前者为已转换好的表单项，
 * 无需重新解析；后者为原始方案 JSON 对象的副本。
 *
 * @property forms 扁平化后的所有表单项（从 groups[].cards 提取）
 * @property footer 表单方案的 footer 配置（用于提交、验证等操作）
 * @property formId 表单方案 ID（非零）
 * @property schemeJson 原始方案 JSON 对象（[com.google.gson.JsonObject]），可能为 null
 */
data class CreateWorkOrderFormConfig(
    val forms: List<Form>,
    val footer: PageFooter? = null,
    val formId: String? = null,
    val schemeJson: JsonObject? = null
) {
    /**
     * True only when both a formId is set and at least one form item exists; an empty forms list
     * with an id still returns false.
     */
    fun hasFormsWithId(): Boolean = formId != null && forms.isNotEmpty()

    /** 只输出表单项数量与是否有 formId，不输出完整方案内容 */
    override fun toString(): String =
        "CreateWorkOrderFormConfig(forms=${forms.size}, hasFormId=${formId != null})"
}
