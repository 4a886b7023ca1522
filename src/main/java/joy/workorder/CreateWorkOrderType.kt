/*
 * Pairs each work-order creation type with two integer codes.
 */
package joy.workorder

import androidx.annotation.Keep

@Keep
enum class CreateWorkOrderType(val value: Int,val schemeValue:Int) {
    UNKNOWN( 0,0),
    /**
     * EMPLOYEE and AGENT hold the same two numbers but swap them between value and schemeValue.
     */
    EMPLOYEE(1,2),
    AGENT( 2,1),
    CRLAND(3,3)
}
