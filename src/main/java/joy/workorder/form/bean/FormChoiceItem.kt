/*
 * Serializable value/text pair that converts to a ChoiceItem, replacing a null value or text with
 * an empty string and passing itself as the third argument.
 */
package joy.workorder.form.bean

import androidx.annotation.Keep
import com.belberio.lib.common.adapter.bean.ChoiceItem
import java.io.Serializable

@Keep
data class FormChoiceItem(val value: String?, val text: String?) : Serializable {

    /**
     * Same conversion, but also passes the given checked state.
     */
    fun toArrearsChoiceItem(isChecked: Boolean) = ChoiceItem(value ?: "", text ?: "", this, isChecked)

    fun toChoiceItem() = ChoiceItem(value ?: "", text ?: "", this)
}
