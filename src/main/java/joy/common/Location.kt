/*
 * Carries a place's title, address and coordinates, all as nullable strings.
 */
package joy.common

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Location(
    val title: String?,
    val address: String?,
    val latitude: String?,
    val longitude: String?
) :Serializable
