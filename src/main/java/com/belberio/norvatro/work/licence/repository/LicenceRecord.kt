/*
 * Holds one record parsed from JSON by Gson and turns its raw codes into values a view can bind
 * directly: colours, drawables, visibility flags, menu permissions and display text. The
 * constructor fields carry the server data, and every computed property below rereads them on each
 * access without caching anything. Colour and drawable lookups go through Utils.getApp(), so that
 * utility's application context must be set up before any of them is read. The colour, icon and
 * badge getters share one status-to-group mapping and must be kept in step.
 */
package com.belberio.norvatro.work.licence.repository

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.belberio.norvatro.work.ColorResIds
import com.belberio.norvatro.work.DrawableResIds
import com.belberio.norvatro.work.StringIds
import com.belberio.norvatro.work.licence.LicenceAuditUserType
import com.belberio.norvatro.work.licence.LicenceComplexPassStatus
import com.belberio.norvatro.work.licence.MenuButtonType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LicenceRecord(
    @SerializedName("houseName")
    val houseName: String?,
    @SerializedName("auditMobileNumber")
    val auditMobileNumber: String?,
    @SerializedName("auditPhoneType")
    val auditPhoneType: Int?,
    @SerializedName("auditStatus")
    val auditStatus: Int,
    @SerializedName("auditTime")
    val auditTime: String?,
    @SerializedName("auditUserId")
    val auditUserId: String?,
    @SerializedName("auditUserName")
    val auditUserName: String?,
    @SerializedName("authType")
    val authType: Int,
    @SerializedName("carNumber")
    val carNumber: String?,
    @SerializedName("communityId")
    val communityId: String?,
    @SerializedName("communityName")
    val communityName: String?,
    @SerializedName("flowPathList")
    val passProgress: List<PassProgress>?,
    @SerializedName("houseAddress")
    val houseAddress: String?,
    @SerializedName("houseId")
    val houseId: String?,
    @SerializedName("leaveDate")
    val leaveDate: String?,
    @SerializedName("leaveReason")
    val leaveReason: Int?,
    @SerializedName("leaveTime")
    val leaveTime: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("passId")
    val passId: String?,
    @SerializedName("phoneType")
    val phoneType: Int?,
    @SerializedName("propertyList")
    val propertyList: PropertyList?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("button")
    val button: RecordButtonModel?,
    @SerializedName("auditUserType")
    val auditUserType: Int?,
    @SerializedName("auditUserIdentity")
    val auditUserIdentity: Int?,
    @SerializedName("complexPassStatus")
    val complexPassStatus: ComplexPassStatusModel?,
    val arrearage: Int?
) : Serializable {

    // Server-supplied label text; null when complexPassStatus itself is absent.
    val complexPassStatusName: String?
        get() = complexPassStatus?.desc

    val complexPassStatusColor: Int
        get() {
            // Status codes fall into four groups: pending (owner, employee or general confirming,
            // ready for audit), failed (rejected or any expiry), inactive (used or invalid) and
            // available (unused). A null status or an unknown code also gets the inactive colour,
            // so a new status code has to be added here and in the icon and badge getters.
            val complexStatus = complexPassStatus?.code
            val colorId = when (complexStatus) {
                LicenceComplexPassStatus.OWNER_CONFIRMING.code,
                LicenceComplexPassStatus.EMP_CONFIRMING.code,
                LicenceComplexPassStatus.READY_AUDIT.code,
                LicenceComplexPassStatus.CONFIRMING.code -> ColorResIds.passPending
                LicenceComplexPassStatus.CONFIRM_EXPIRED.code,
                LicenceComplexPassStatus.REJECT.code,
                LicenceComplexPassStatus.OWNER_CONFIRM_EXPIRED.code,
                LicenceComplexPassStatus.EMP_CONFIRM_EXPIRED.code -> ColorResIds.passFailed
                LicenceComplexPassStatus.USED.code -> ColorResIds.passInactive
                LicenceComplexPassStatus.INVALID.code -> ColorResIds.passInactive
                LicenceComplexPassStatus.UNUSED.code -> ColorResIds.passAvailable
                else -> ColorResIds.passInactive
            }
            return Utils.getApp().getColor(colorId)
        }

    val complexPassStatusIcon: Drawable
        get() {
            val complexStatus = complexPassStatus?.code
            // Same grouping as complexPassStatusColor; for example a REJECT code yields
            // iconPassFailed and a null status yields iconPassInactive.
            val drawableId = when (complexStatus) {
                LicenceComplexPassStatus.OWNER_CONFIRMING.code,
                LicenceComplexPassStatus.EMP_CONFIRMING.code,
                LicenceComplexPassStatus.READY_AUDIT.code,
                LicenceComplexPassStatus.CONFIRMING.code -> DrawableResIds.iconPassPending
                LicenceComplexPassStatus.CONFIRM_EXPIRED.code,
                LicenceComplexPassStatus.REJECT.code,
                LicenceComplexPassStatus.OWNER_CONFIRM_EXPIRED.code,
                LicenceComplexPassStatus.EMP_CONFIRM_EXPIRED.code -> DrawableResIds.iconPassFailed
                LicenceComplexPassStatus.USED.code -> DrawableResIds.iconPassInactive
                LicenceComplexPassStatus.INVALID.code -> DrawableResIds.iconPassInactive
                LicenceComplexPassStatus.UNUSED.code -> DrawableResIds.iconPassAvailable
                else -> DrawableResIds.iconPassInactive
            }
            return Utils.getApp().getDrawable(drawableId)
        }

    val complexPassStatusBadge: Drawable
        get() {
            val complexStatus = complexPassStatus?.code
            // Same grouping again, this time choosing the badge drawable.
            val drawableId = when (complexStatus) {
                LicenceComplexPassStatus.OWNER_CONFIRMING.code,
                LicenceComplexPassStatus.EMP_CONFIRMING.code,
                LicenceComplexPassStatus.READY_AUDIT.code,
                LicenceComplexPassStatus.CONFIRMING.code -> DrawableResIds.badgePassPending
                LicenceComplexPassStatus.CONFIRM_EXPIRED.code,
                LicenceComplexPassStatus.REJECT.code,
                LicenceComplexPassStatus.OWNER_CONFIRM_EXPIRED.code,
                LicenceComplexPassStatus.EMP_CONFIRM_EXPIRED.code -> DrawableResIds.badgePassFailed
                LicenceComplexPassStatus.USED.code -> DrawableResIds.badgePassInactive
                LicenceComplexPassStatus.INVALID.code -> DrawableResIds.badgePassInactive
                LicenceComplexPassStatus.UNUSED.code -> DrawableResIds.badgePassAvailable
                else -> DrawableResIds.badgePassInactive
            }
            return Utils.getApp().getDrawable(drawableId)
        }

    // True only when arrearage is exactly 1; null, 0 or any other value reads as not in arrears.
    val isArrears: Boolean
        get() = arrearage == 1

    // Shown only while no auditor name is set and authType is not 0: authType 2 with a null or
    // empty auditUserName gives VISIBLE, while authType 0 gives GONE whatever the name.
    val auditActionVisibility: Int
        get() = if (TextUtils.isEmpty(auditUserName) && authType != 0) View.VISIBLE else View.GONE

    // Comparing with true turns a missing button or menu into false instead of null.
    val canPass: Boolean
        get() = button?.menu?.contains(MenuButtonType.PASS.type) == true

    val canAudit: Boolean
        get() = button?.menu?.contains(MenuButtonType.AUDIT.type) == true

    // Visible only when the menu list contains the ASSI_AUDIT type; a missing button or menu hides
    // it.
    val assiAuditVisibility: Int
        get() = if (button?.menu?.contains(MenuButtonType.ASSI_AUDIT.type) == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val auditUserNameVisibility: Int
        get() = if (TextUtils.isEmpty(auditUserName)) View.GONE else View.VISIBLE

    val carNumberVisibility: Int
        get() = if (TextUtils.isEmpty(carNumber)) View.GONE else View.VISIBLE

    // Codes 0 to 3 each pick their own icon; any other value falls back to the tenant icon.
    val authTypeIcon: Drawable
        get() = when (authType) {
            0 -> DrawableResIds.iconOwner
            1 -> DrawableResIds.iconFamily
            2 -> DrawableResIds.iconTenant
            3 -> DrawableResIds.iconTemporary
            else -> DrawableResIds.iconTenant
        }.let { Utils.getApp().getDrawable(it) }

    val auditUserIdentityIcon: Drawable
        get() {
            // A null or unrecognised identity falls back to the owner icon.
            val drawableId = when (auditUserIdentity) {
                LicenceAuditUserType.OWNER.type -> DrawableResIds.iconOwner
                LicenceAuditUserType.EMPLOYEE.type -> DrawableResIds.iconEmployee
                else -> DrawableResIds.iconOwner
            }
            return Utils.getApp().getDrawable(drawableId)
        }

    // auditStatus 3 shows leaveTime under one fixed label, and any other status shows leaveDate
    // under another; a null field appears as the text null in the template.
    val leaveTimeText: String
        get() = if (auditStatus == 3) {
            "放行时间: $leaveTime"
        } else {
            "放行日期: $leaveDate"
        }

    // Codes 0 to 3 map to their own string resource; null or any other code uses the fallback
    // string.
    val leaveReasonText: String
        get() = StringUtils.getString(
            when (leaveReason) {
                0 -> StringIds.leaveReasonCode0
                1 -> StringIds.leaveReasonCode1
                2 -> StringIds.leaveReasonCode2
                3 -> StringIds.leaveReasonCode3
                else -> StringIds.leaveReasonFallback
            }
        )

    val passDescription: String
        get() {
            // An authType outside 0 to 3 gives an empty prefix, so the text starts directly with
            // userName.
            val typeText = when (authType) {
                0 -> "业主"
                1 -> "家属"
                2 -> "租户"
                3 -> "临时人员"
                else -> ""
            }
            // Joins type label, userName, a fixed word, leaveDate and a closing word with no
            // spaces; for example authType 1, userName A and leaveDate D give the family label, A,
            // the word, D, then the closing word.
            return "$typeText${userName}申请$leaveDate" + "放行"
        }
}
