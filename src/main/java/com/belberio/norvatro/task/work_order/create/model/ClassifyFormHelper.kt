/*
 * Positions the service classify field in a form list. insertClassifyAfterType adds it once, after
 * the first field of a given type. insertFormsAfterClassify then puts extra fields right after
 * that classify field, so it should run after the classify field has been inserted.
 */
package com.belberio.norvatro.task.work_order.create.model

import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

/**
 * 统一管理“表单分类选择（classifyId）”字段的插入位置规则。
 */
object ClassifyFormHelper {

    /**
     * 在给定类型字段之后插入“服务分类”字段，找不到该类型时插入到列表开头。
     *
     * 若表单中已存在该字段则不做改动，避免重复插入。
     */
    fun insertClassifyAfterType(list: List<Form>?, afterType: FormType): List<Form>? {
        if (list == null) return null
        val exists = list.any { it.type == FormType.WORKORDER_CLASSIFY.value }
        // A classify field is found only by its type, and in that case the same list instance is
        // returned unchanged.
        if (exists) return list

        val mutable = list.toMutableList()
        val index = mutable.indexOfFirst { it.type == afterType.value }
        // If afterType is absent, indexOfFirst gives -1, so insertAt is 0 and the field goes to
        // the head of the list.
        val insertAt = index + 1
        mutable.add(
            insertAt,
            Form(
                key = "classifyId",
                type = FormType.WORKORDER_CLASSIFY.value,
                config = FormConfig(
                    title = "服务分类",
                    hint = "请选择",
                    required = true
                )
            )
        )
        return mutable
    }

    fun insertFormsAfterClassify(forms: List<Form>, additions: List<Form>): List<Form> {
        if (additions.isEmpty()) return forms
        // Only the first classify field is used as the anchor; without one, the additions are
        // appended at the end in their given order.
        val classifyIndex = forms.indexOfFirst { it.type == FormType.WORKORDER_CLASSIFY.value }
        val mutable = forms.toMutableList()
        val insertAt = if (classifyIndex >= 0) classifyIndex + 1 else mutable.size
        mutable.addAll(insertAt, additions)
        return mutable
    }
}
