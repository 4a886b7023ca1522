package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep

/**
 * 按钮类型相关参数
 * @property url 页面跳转地址
 */
@Keep
data class ButtonParams(
    val key: String? = null,
    val formId: String? = null,
    val url: String? = null,
    val paramFieldList: List<String>? = null,
) : java.io.Serializable
