/*
 * Names each work-order task action by its integer code, with UNKNOWN as 0.
 */
package joy.workorder

import androidx.annotation.Keep

@Keep
enum class WorkOrderTaskType(val value: Int) { UNKNOWN(0), TAKE(100), DISPATCH(101), HANDLE(110), COMPLETE(111), RETURN_VISIT(120), CLOSE(130), SUSPEND(131), CHECK(140) }
