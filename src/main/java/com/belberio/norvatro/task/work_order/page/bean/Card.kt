/*
 * Wraps one typed form item with its config-driven required and visible flags, a type-based
 * validation check, and conversion into a Form.
 */
package com.belberio.norvatro.task.work_order.page.bean

import androidx.annotation.Keep
import joy.workorder.form.Form
import joy.workorder.form.Operation
import java.io.Serializable

/**
 * 表单项
 */
@Keep
data class Card(
    val cardType: Int,
    val cardItem: CardItem?,
    val operations: Operation? = null
) : Serializable {

    /**
     * 必填
     */
    fun required(): Boolean {
        // A missing item or config counts as not required, while visible defaults to true.
        return cardItem?.config?.required ?: false
    }

    /**
     * 是否可见
     */
    fun visible(): Boolean {
        return cardItem?.config?.visible ?: true
    }

    /**
     * 校验表单
     */
    fun validate(): Boolean {
        // Passes only for types below 401: 400 gives true, 401 gives false.
        return cardType < 401
    }

    /**
     * 转为[Form]
     */
    fun toForm(): Form {
        return Form(
            key = this.cardItem?.field,
            type = this.cardType,
            config = this.cardItem?.config,
            operations = this.operations,
            value = this.cardItem?.value
        )
    }
}
