/*
 * Text item of a form, tagged with a type string that defaults to InfoType.INFO.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FormInfoData(
    val text: String? = null,
    /**
     * @see InfoType.INFO
     */
    val type: String = InfoType.INFO.value
) : Serializable
