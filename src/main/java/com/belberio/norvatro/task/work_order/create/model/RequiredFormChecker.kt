package com.belberio.norvatro.task.work_order.create.model

import com.belberio.lib.common.page.form.PageDataCollector
import joy.workorder.form.Form

/**
 * 必填表单项检查器
 */
object RequiredFormChecker {

    /**
     * 检查所有必填表单项是否已填写完成
     *
     * 使用 name 匹配：对每个 required 的 Form，通过 [WorkOrderFormReader.getFormKey]
     * 获取 name，在 [cards] 中按 name 查找第一个匹配项；任一必填 name 未出现在 cards，
     * 或对应 card 可用但未启用，则返回 false。
     *
     * 校验逻辑：
     * - form 必填项都有 card
     * - 所有必填项的 card 都不处于「可用但未启用」状态
     *
     * @param forms 表单项列表（用于获取 name-formType 映射）
     * @param cards collector 当前的 configs（通过 getAllConfigs() 获取）
     * @return 必填项是否都已填写
     */
    fun areRequiredFormsFilled(
        forms: List<Form>?,
        cards: List<PageDataCollector.CollectConfig>,
    ): Boolean {
        val formList = forms.orEmpty()
        // With null or empty forms, or no required ones, all() returns true.
        val requiredForms = formList.filter { it.required() }
        return requiredForms.all { form ->
            val card = cards.firstOrNull { it.getName() == WorkOrderFormReader.getFormKey(form) }
            // A card that is missing, or available but not enabled, fails the check; an
            // unavailable card passes.
            card != null && !(card.isAvailable() && !card.isEnabled())
        }
    }

    /**
     * 获取所有未填写的必填项（用于错误提示）
     *
     * @param forms 表单项列表
     * @param cards collector 当前的 configs（通过 getAllConfigs() 获取）
     * @return 未填写的必填项列表
     */
    fun getUnfilledRequiredForms(
        forms: List<Form>?,
        cards: List<PageDataCollector.CollectConfig>,
    ): List<Form> {
        val formList = forms.orEmpty()
        // Unlike areRequiredFormsFilled, this only checks that the name is present and ignores
        // enabled state, so the two can disagree for an available but disabled card.
        val cardNames = cards.map { it.getName() }.toSet()

        return formList.filter { form ->
            form.required() && WorkOrderFormReader.getFormKey(form) !in cardNames
        }
    }
}
