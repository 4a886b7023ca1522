/*
 * Gson-mapped scan response carrying a status code, optional text fields and an optional typed
 * Serializable extra payload.
 */
package api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ScanInfo<T : Serializable>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("route") val route: String?,
    @SerializedName("extra") val extra: T?

) {
    /**
     * Only code 0 counts as success; every other value, negative ones included, does not.
     */
    fun isSuccess() = code == 0

}
