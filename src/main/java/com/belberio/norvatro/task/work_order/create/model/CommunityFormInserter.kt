/*
 * Prepends a required community form to a form list unless a form of that type is already present;
 * a null list stays null.
 */
package com.belberio.norvatro.task.work_order.create.model

import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

/**
 * 项目(社区)表单插入逻辑。
 * 当表单列表中没有项目表单时,在列表头部添加项目选择表单。
 */
object CommunityFormInserter {

    /**
     * 若表单列表中有项目(社区)表单则直接使用，否则在头部添加项目表单
     * @param list 待处理的表单列表（可能为 null）
     * @return 处理后的表单列表
     */
    fun insertCommunityForm(list: List<Form>?): List<Form>? {
        if (list == null) return null
        // Only the type is checked here, so a form with the community key but another type does
        // not block the insertion.
        if (list.any { it.type == FormType.WORKORDER_COMMUNITY.value }) return list

        val communityForm = Form(
            key = "community",
            type = FormType.WORKORDER_COMMUNITY.value,
            config = FormConfig(title = "项目", required = true)
        )

        // The plus operator builds a new list, so the caller's list is not modified.
        return listOf(communityForm) + list
    }
}
