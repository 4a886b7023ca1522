/*
 * Builds the problem-related forms that an integer type selects and passes those not already in
 * the list to ClassifyFormHelper.insertFormsAfterClassify along with the original list. Type 1
 * yields position then community, type 2 only community, and type 3 problem type then community.
 * Any other value, including null, yields an empty insertion list.
 */
package com.belberio.norvatro.task.work_order.create.model

import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

/**
 * 问题相关表单构建：根据类型插入问题分类、维修部位、地产项目等表单。
 */
object ProblemFormBuilder {

    /**
     * 根据 type 插入问题分类、地产项目、维修部位等后置表单
     * - type=3: 问题分类
     * - type=1: 维修部位
     * - type in [1,2,3]: 地产项目
     */
    fun buildProblemForms(list: List<Form>?, type: Int?): List<Form>? {
        if (list == null) return null

        // The order of the adds below sets the order handed to the helper. For type 3 that is
        // problem type followed by community.
        val insertedForms = mutableListOf<Form>()

        /**
         * type=3 时插入必填的“问题分类”表单（crlandProblemType）。
         */
        if (type == 3) {
            val problemTypeForm = Form(
                key = "crlandProblemType",
                type = FormType.WORKORDER_CRLAND_PROBLEM_TYPE.value,
                config = FormConfig(title = "问题分类", hint = "请选择", required = true)
            )
            insertedForms.add(problemTypeForm)
        }

        /**
         * type=1 时插入必填的“维修部位”表单（crlandPosition）。
         */
        if (type == 1) {
            val positionForm = Form(
                key = "crlandPosition",
                type = FormType.WORKORDER_CRLAND_POSITION.value,
                config = FormConfig(title = "维修部位", hint = "请选择", required = true)
            )
            insertedForms.add(positionForm)
        }

        /**
         * type 属于 [1,2,3] 时插入必填的“地产项目”表单（crlandCommunity）。
         */
        if (type in listOf(1, 2, 3)) {
            val communityForm = Form(
                key = "crlandCommunity",
                type = FormType.WORKORDER_CRLAND_COMMUNITY.value,
                config = FormConfig(title = "地产项目", hint = "请选择接收本单的项目", required = true)
            )
            insertedForms.add(communityForm)
        }

        // 过滤掉已存在的（同类型，或 key 非空且相同）
        val filteredForms = insertedForms.filter { newForm ->
            list.none { it.type == newForm.type || (!it.key.isNullOrBlank() && it.key == newForm.key) }
        }

        // The helper is called even when filteredForms is empty, so the returned list is always
        // the helper's result rather than the input itself.
        return ClassifyFormHelper.insertFormsAfterClassify(list, filteredForms)
    }
}
