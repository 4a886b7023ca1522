/*
 * Adds or removes the related job item field, which isRelationsForm recognises by type or by the
 * relations key. A new field is placed right after the problem description.
 */
package com.belberio.norvatro.task.work_order.create.model

import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

/**
 * 关联作业项表单位置管理工具。
 *
 * 关联作业项位于“问题描述”字段之后，找不到时追加到末尾。
 */
object RelationsFormHelper {

    fun updateRelationsForm(list: List<Form>?, add: Boolean): List<Form>? {
        // Removing drops every match, and a null list stays null.
        if (!add) return list?.filterNot { isRelationsForm(it) }
        if (list != null && list.any { isRelationsForm(it) }) return list

        val fe = Form(
            key = "relations",
            type = FormType.WORKORDER_PLAN_JOB_RELATED_ITEM.value,
            config = FormConfig(
                title = "关联作业项"
            )
        )
        // A null list yields a new list holding only the relations field, so add=true never
        // returns null.
        val original = list.orEmpty().toMutableList()
        // The problem description is matched here by type or by key, while ProblemDescFormAdder
        // matches by type only.
        val problemDescIndex = original.indexOfFirst { it.type == FormType.WORKORDER_PROBLEM_DESC.value || it.key == "problemDesc" }
        val insertPos = if (problemDescIndex >= 0) problemDescIndex + 1 else original.size
        original.add(insertPos, fe)
        return original
    }

    fun isRelationsForm(form: Form): Boolean {
        return form.type == FormType.WORKORDER_PLAN_JOB_RELATED_ITEM.value || form.key == "relations"
    }
}
