/*
 * A Serializable equipment detail model. The raw status code stays private and is read only
 * through a status name and a color that are derived on each access via EquipmentType.fromStatus.
 */
package com.belberio.norvatro.work.equipment.model

import com.belberio.lib.common.constant.EquipmentType
import com.belberio.lib.common.utils.ResUtil
import java.io.Serializable

data class EquipmentDetailItem(
    val attachment: AttachmentItem? = null,
    val baseInfo: List<BaseInfo>? = null,
    private val equipmentCode: String? = null,
    val equipmentId: String? = null,
    val equipmentName: String? = null,
    private val equipmentStatus: Int? = null,
    val manufacturerInfo: List<BaseInfo>? = null,
    val technicalInfo: TechnicalInfo? = null,
) : Serializable {

    val equipmentStatusName: String?
        get() {
            val type = EquipmentType.fromStatus(equipmentStatus)
            return type?.statusName
        }

    val statusColor: Int
        get() {
            // When fromStatus gives null, the color falls back to PERMANENTLY_DISABLED's color,
            // while equipmentStatusName returns null in that case.
            val type = EquipmentType.fromStatus(equipmentStatus) ?: EquipmentType.PERMANENTLY_DISABLED
            return ResUtil.getColor(type.colorRes)
        }
}
