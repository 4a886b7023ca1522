package com.belberio.lib.common.constant

import androidx.annotation.ColorRes
import com.belberio.lib.common.R

/** The state of a device in the equipment ledger (equipmentStatus), with its label and colour. */
enum class EquipmentType(val code: Int, val label: String, @ColorRes val colorRes: Int) {
    IN_USE(1, "在用", R.color.equipment_in_use),
    UNDER_REPAIR(2, "维修中", R.color.equipment_under_repair),
    STOPPED(3, "停用", R.color.equipment_stopped),
    PERMANENTLY_DISABLED(4, "报废", R.color.equipment_disabled);

    val statusName: String get() = label

    companion object {
        fun fromCode(code: Int?): EquipmentType? = entries.firstOrNull { it.code == code }

        fun fromStatus(status: Int?): EquipmentType? = fromCode(status)
    }
}
