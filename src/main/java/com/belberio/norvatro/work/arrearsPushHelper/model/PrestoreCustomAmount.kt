/*
 * Models a custom prestore entry as either a month count or a cash amount. It keeps the
 * constructor values and adds LiveData fields for UI binding. customType starts from type and is
 * what every getter switches on. updateType changes it and refreshes the title and unit, but the
 * constructor type stays as it was. The LiveData fields are declared in the body, so the generated
 * equals ignores them, and copy builds fresh ones from the new type.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

data class PrestoreCustomAmount(
    val type: Int = -1, val month: String = "", val monthAmount: String = "0.00元",
    val amount: String = "", val isEditable: Boolean = false, val canSwitch: Boolean = true,
) : Serializable {
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    // -1 表示无自定义类型，0 表示自定义月数，1 表示自定义金额
    val customType: MutableLiveData<Int> = MutableLiveData(type)

    /**
     * Declared after customType so that getTypeTitle and getUnitText read the initial type here.
     */
    val title: MutableLiveData<String> = MutableLiveData(getTypeTitle())

    val unit: MutableLiveData<String> = MutableLiveData(getUnitText())

    companion object {}

    fun copyWithType(newType: Int, canSwitch: Boolean): PrestoreCustomAmount {
        return copy(
            type = if (newType == -1) {
                0
            } else {
                newType
            }, isEditable = true, canSwitch = canSwitch
        )
    }

    fun updateType(newType: Int) {
        customType.value = newType
        title.value = getTypeTitle()
        unit.value = getUnitText()
    }

    fun getTypeTitle(): String {
        return when (customType.value) {
            0 -> "自定义月数"
            1 -> "自定义金额"
            else -> "自定义"
        }
    }

    fun getUnitText(): String {
        return when (customType.value) {
            0 -> "个月"
            1 -> "元"
            else -> ""
        }
    }

    fun getDisplayAmount(): String? {
        return when (customType.value) {
            0 -> monthAmount
            1 -> amount
            else -> null
        }
    }

    fun getMonthCount(): Int {
        return if (customType.value == 0) {
            // Non-numeric month text such as an empty string counts as 0.
            month.toIntOrNull() ?: 0
        } else {
            0
        }
    }
}
