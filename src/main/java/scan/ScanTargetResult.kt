package scan

import com.belberio.lib.common.bean.PlanJobTarget

/**
 * What the server found behind a scanned device code: the device (target), the names to show and
 * the route to its tasks. A code other than 200 is a failure with its message.
 */
data class ScanTargetResult(
    val code: Int,
    val message: String?,
    val name: String?,
    val subtitle: String?,
    val tag: String?,
    val route: String?,
    val target: PlanJobTarget?,
) {
    val isSuccess: Boolean
        get() = code == 200
}
