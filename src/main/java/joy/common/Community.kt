/*
 * Holds a community's id and an optional display name as a serializable value.
 */
package joy.common

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Community(val communityId: String?, val communityName: String? = null):Serializable
