/*
 * Turns raw form values into a submittable map. It drops the "formContext" entry and unwraps each
 * FilterChoiceItem to its item, except for SELECT forms other than "gridInfo", whose choices
 * become key/text/item maps.
 */
package com.belberio.norvatro.task.work_order.page

import com.belberio.lib.common.filter.bean.FilterChoiceItem
import joy.workorder.form.Form
import joy.workorder.form.FormType

object FormValueConverter {

    fun buildFormValues(
        values: Map<String, Any?>,
        forms: List<Form>,
    ): Map<String, Any?> {
        // A SELECT form with a null or empty key is recorded under "SELECT". A value stored under
        // that literal key is then treated as a choice map.
        val choiceFormKeys = forms.filter {
            it.type == FormType.SELECT.value && it.key != "gridInfo"
        }.mapTo(LinkedHashSet()) { form -> form.key?.takeIf { it.isNotEmpty() } ?: "SELECT" }

        return values.filterKeys { it != "formContext" }
            .mapValues { (key, value) ->
                when {
                    value is FilterChoiceItem && key !in choiceFormKeys -> value.item ?: value
                    value is FilterChoiceItem -> buildMap<String, Any?> {
                        put("key", value.key)
                        put("text", value.text)
                        value.item?.let { put("item", it) }
                    }
                    else -> value
                }
            }
    }
}
