/*
 * Carries one task action on a work order. Its type codes match the values in WorkOrderTaskType.
 */
package joy.workorder

import androidx.annotation.Keep
import java.io.Serializable
import joy.workorder.form.Form

@Keep
data class TaskRequest(
    val type: Int,//100:接单,101:分派,110:处理,111:完成,120:回访,130:关闭,131:暂停,140:稽核
    val workOrderId: String? = null,
    val forms : List<Form>? = null
):Serializable
