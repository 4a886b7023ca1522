/*
 * Serializable request carrying a community id and three integer check flags.
 */
package joy.workorder.form.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckTypeRequest(
    val communityId: String?,
    val checkHasBuilding: Int,
    val checkHasParking: Int,
    val checkHasText: Int
) : Serializable
