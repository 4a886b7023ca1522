/*
 * Holds one equipment row and, as a Serializable data class, works out a display label and a color
 * from its numeric status through EquipmentType.
 */
package com.belberio.norvatro.work.equipment.model

import com.belberio.lib.common.constant.EquipmentType
import com.belberio.lib.common.utils.ResUtil
import java.io.Serializable

/**
 * 设备项
 */
data class EquipmentListItem(
    val id: String? = null,
    val equipmentName: String? = null,
    val equipmentCode: String? = null,
    val equipmentStatus: Int? = null,
    val locationId: String? = null,
    val locationName: String? = null,
) : Serializable {

    /**
     * This is null whenever fromCode returns no type.
     */
    val statusName: String?
        get() = EquipmentType.fromCode(equipmentStatus)?.label

    /**
     * A missing or unknown status falls back to the PERMANENTLY_DISABLED color, so a color is
     * always resolved.
     */
    val statusColor: Int
        get() = ResUtil.getColor(
            EquipmentType.fromCode(equipmentStatus)?.colorRes
                ?: EquipmentType.PERMANENTLY_DISABLED.colorRes
        )
}
