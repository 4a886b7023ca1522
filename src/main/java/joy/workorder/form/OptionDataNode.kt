/*
 * Tree node of selectable options, with text, a disabled flag and nested child nodes.
 */
package joy.workorder.form

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@Keep
data class OptionDataNode(
    @JsonAdapter(OptionScalarAdapter::class)
    val key: Any? = null,
    val text: String? = null,
    val disabled: Boolean? = null,
    val children: List<OptionDataNode>? = null
) : Serializable
