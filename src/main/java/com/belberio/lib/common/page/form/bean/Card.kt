/*
 * One form card: a numeric type plus an optional item and operations. It has helpers that read the
 * item's config and can convert the card into a Form.
 */
package com.belberio.lib.common.page.form.bean

import androidx.annotation.Keep
import joy.workorder.form.Form
import joy.workorder.form.Operation
import java.io.Serializable

@Keep
data class Card(
    val cardType: Int,
    val cardItem: CardItem?,
    val operations: Operation? = null,
) : Serializable {

    fun required(): Boolean {
        return cardItem?.config?.required == true
    }

    /**
     * A missing item, config or visible flag counts as visible, while required needs an explicit
     * true.
     */
    fun visible(): Boolean {
        return cardItem?.config?.visible != false
    }

    /**
     * True only for types below 401: 400 passes, 401 fails.
     */
    fun validate(): Boolean {
        return cardType < 401
    }

    fun toForm(): Form {
        return Form(
            key = cardItem?.field,
            type = cardType,
            config = cardItem?.config,
            operations = operations,
            value = cardItem?.value
        )
    }
}
