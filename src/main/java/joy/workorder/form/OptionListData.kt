/*
 * Serializable wrapper around the top-level list of option tree nodes.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OptionListData(
    val list: List<OptionDataNode>? = null
) : Serializable
