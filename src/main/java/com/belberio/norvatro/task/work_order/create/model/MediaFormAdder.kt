/*
 * Makes sure a form list has a media capture field, appending the one built by buildMediaForm when
 * no media marker is present.
 */
package com.belberio.norvatro.task.work_order.create.model

import joy.workorder.form.Form
import joy.workorder.form.FormConfig
import joy.workorder.form.FormType

/**
 * 媒体（相关证明）表单的追加工具。
 */
object MediaFormAdder {

    /**
     * 确保表单中包含媒体采集字段。
     *
     * 若表单中已存在任意媒体类型字段（或 key 为 imgUrls 的字段）则不作改动，不存在则追加到列表末尾。
     */
    fun ensureMediaForm(list: List<Form>?): List<Form>? {
        if (list == null) return null
        // A field counts as media if it has either media type or the imgUrls key, so a field keyed
        // imgUrls with another type also prevents the append.
        val hasMedia = list.any {
            it.type == FormType.WORKORDER_MEDIA_LIST.value ||
                it.type == FormType.SELECT_IMAGE.value ||
                it.key == "imgUrls"
        }
        if (hasMedia) return list
        // Plus builds a new list, so the input list is never changed.
        return list + buildMediaForm()
    }

    /**
     * 构造媒体采集表单定义。
     */
    fun buildMediaForm(): Form {
        return Form(
            key = "imgUrls",
            type = FormType.WORKORDER_MEDIA_LIST.value,
            config = FormConfig(
                title = "相关证明",
                subtitle = "(选填，最多6张图片/1个视频)",
                maxLength = 6
            )
        )
    }
}
