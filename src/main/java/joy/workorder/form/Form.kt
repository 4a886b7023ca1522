/*
 * Serializable form field whose checks read only its numeric type and its config.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Form(
    val key: String? = null,
    val type: Int,
    val config: FormConfig? = null,
    val operations: Operation? = null,

    var value: Any? = null
) : Serializable {

    companion object {
        const val MAX_TYPE = 401
    }

    fun required(): Boolean {
        return config?.required == true && visible()
    }

    /**
     * Fails for hidden fields and for any type of MAX_TYPE (401) or above.
     */
    fun validate(): Boolean {
        return type < MAX_TYPE && visible()
    }

    /**
     * A null config or unset flag counts as visible; only an explicit false hides the field.
     */
    fun visible(): Boolean {
        return config?.visible != false
    }

}
