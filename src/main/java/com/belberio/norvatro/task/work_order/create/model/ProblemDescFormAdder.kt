/*
 * Appends a required problem description field, limited to 300 characters, unless a field of that
 * type already exists.
 */
package com.belberio.norvatro.task.work_order.create.model

import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

/**
 * 问题描述表单的追加工具。
 */
object ProblemDescFormAdder {

    /**
     * 确保表单中包含问题描述字段。
     *
     * 若表单中已存在该字段则不作改动，不存在则追加到列表末尾。
     */
    fun ensureProblemDescForm(list: List<Form>?): List<Form>? {
        if (list == null) return null
        // Only the type is checked, so a field keyed problemDesc with another type does not stop a
        // second one being appended.
        val exists = list.any {
            it.type == FormType.WORKORDER_PROBLEM_DESC.value
        }
        if (exists) return list

        val fe = Form(
            key = "problemDesc",
            type = FormType.WORKORDER_PROBLEM_DESC.value,
            config = FormConfig(
                title = "问题描述",
                hint = "请输入",
                required = true,
                maxLength = 300
            )
        )
        return list + fe
    }
}
