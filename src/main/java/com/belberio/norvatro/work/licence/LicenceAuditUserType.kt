/*
 * Licence auditing user kinds with display labels and integer type codes.
 */
package com.belberio.norvatro.work.licence

enum class LicenceAuditUserType(private val value: String, val type:Int) {
    OWNER("业主", 1),//业主
    EMPLOYEE("员工",2)//员工
}
