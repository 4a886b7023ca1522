/*
 * Serializable data-source parameter whose value Gson reads and writes through OptionScalarAdapter
 * instead of default handling.
 */
package joy.workorder.form

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@Keep
data class DataSourceParamValue(
    val type: String? = null,
    @field:JsonAdapter(OptionScalarAdapter::class)
    val value: Any? = null,
    val path: String? = null,
) : Serializable
