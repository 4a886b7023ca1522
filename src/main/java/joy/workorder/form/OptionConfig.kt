/*
 * Option settings for a form field: a source tag, an inline CustomOption list, a catalogue code
 * and name, and a DataSource.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OptionConfig(
    val source: String? = null,
    val list: List<CustomOption>? = null,
    val catalogueCode: String? = null,
    val catalogueName: String? = null,
    val dataSource: DataSource? = null
) : Serializable
