/*
 * Carries one row of the house archive list, plus two display names resolved lazily from the
 * community service's dictionary words. Each name getter looks up its code and caches the text in
 * its backing field, and an empty result is looked up again on the next read. The cached names are
 * declared outside the constructor, so the generated equals, hashCode and copy ignore them.
 */
package com.belberio.norvatro.work.houseFiles.api.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.belberio.lib.common.constant.BusinessType
import com.belberio.lib.common.service.ICommunityService
import java.io.Serializable
import router.Router

/**
 * 房屋档案列表数据实体类
 */
@Keep
data class HouseArchivesItem(
    val arrears: String,
    val communityId: String,
    val houseId: String,
    val houseName: String?,
    val houseInfo: String,
    val note: Int,
    val workSize: Int,
    val houseType: Int,
    val noteNum: Int,
    val customerNum: Int,
    val houseUseStatus: Int?,
    val chargeArea: String?,
    val propertyForm: Int,
): Serializable {
    var houseUseStatusName: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                val houseUseStatus = houseUseStatus?.toString()
                // The as cast throws if navigation returns null or another type; a missing
                // dictionary or an unmatched code leaves the name empty.
                field = ((Router.getInstance().navigation(ICommunityService::class.java)) as ICommunityService)
                    .getDocumentType("houseUseStatus")?.words?.firstOrNull { houseUseStatus == it.wordCode }?.wordName ?: ""
            }
            return field
        }
        private set

    var houseAreaName: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                val houseTypeCode = houseType.toString()
                val typeName = (Router.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                    .getDocumentType("houseType")?.words?.firstOrNull { houseTypeCode == it.wordCode }?.wordName
                if(isHospital()) {
                    field = typeName ?: ""
                }else{
                    // Type name "X" with chargeArea "85" gives "X 85㎡", a null chargeArea gives "X
                    // 0㎡", and an unmatched type gives " 85㎡".
                    field = if (chargeArea != null) {
                        "${typeName ?: ""} ${chargeArea}㎡"
                    } else {
                        "${typeName ?: ""} 0㎡"
                    }
                }
            }
            return field
        }
        private set

    /**
     * 是否是医院类型
     */
    fun isHospital(): Boolean = propertyForm == BusinessType.HOSPITAL.value
}
