/*
 * Licence pass statuses, each with an integer code from 1 to 11 and a Chinese display name.
 */
package com.belberio.norvatro.work.licence

enum class LicenceComplexPassStatus(val code:Int,val chnName:String) {
    OWNER_CONFIRMING(1,"业主确认中"),
    OWNER_CONFIRM_EXPIRED(2,"业主确认过期"),
    EMP_CONFIRMING(3,"物业审核中"),
    EMP_CONFIRM_EXPIRED(4,"物业审核过期"),
    REJECT(5,"已拒绝"),
    UNUSED(6,"待使用"),
    USED(7,"已使用"),
    INVALID(8,"已失效"),
    CONFIRMING(9,"待确认"),
    READY_AUDIT(10,"待审核"),
    CONFIRM_EXPIRED(11,"确认过期"),
}
