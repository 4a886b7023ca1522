/*
 * Adds a required book-time form to a form list, but only when matchesClassify accepts the current
 * classify for the pending id and the list has no such form yet. The result is a new list, so the
 * caller's list is left unchanged.
 */
package com.belberio.norvatro.task.work_order.create.model

import com.belberio.norvatro.task.bean.WorkOrderClassify
import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

/**
 * 预约服务时间表单插入逻辑。
 * 分类匹配且无预约服务时间表单时，在分类表单之后添加预约服务时间表单。
 */
object BookTimeFormInserter {

    /**
     * 分类匹配时，在分类表单之后插入预约服务时间表单
     * @param list 待处理的表单列表（可能为 null）
     * @param currentClassify 当前选中分类
     * @param pendingClassifyId 用于分类匹配的分类 ID
     * @return 处理后的表单列表
     */
    fun insertExpectServiceTime(
        list: List<Form>?,
        currentClassify: WorkOrderClassify?,
        pendingClassifyId: String?
    ): List<Form>? {
        if (list == null) return null
        if (!WorkOrderFormBuilder.matchesClassify(
                classify = currentClassify,
                classifyId = pendingClassifyId
            )) return list
        // A form with either the book-time type or the expectServiceTime key counts as already
        // present, and the list is then returned as is.
        if (list.any { it.type == FormType.WORKORDER_BOOK_TIME.value || it.key == "expectServiceTime" }) return list

        val bookTimeForm = Form(
            key = "expectServiceTime",
            type = FormType.WORKORDER_BOOK_TIME.value,
            config = FormConfig(title = "期望上门时间", hint = "请选择", required = true)
        )

        // 插入到 WORKORDER_CLASSIFY 表单之后（无分类表单时插在最前）
        return list.toMutableList().apply {
            // indexOfFirst gives -1 when there is no classify form, so pos becomes 0 and the form
            // goes first. With the classify form at index 2, pos is 3.
            val pos = indexOfFirst { it.type == FormType.WORKORDER_CLASSIFY.value } + 1
            add(pos, bookTimeForm)
        }
    }
}
