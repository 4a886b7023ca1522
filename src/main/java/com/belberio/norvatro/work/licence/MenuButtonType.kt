/*
 * Licence menu button kinds with display labels and lowercase string type keys.
 */
package com.belberio.norvatro.work.licence

enum class MenuButtonType(private val chnName: String, val type: String){
    AUDIT("审核","audit"),
    PASS("确认放行","pass"),
    ASSI_AUDIT("协助审核","assi_audit")
}
