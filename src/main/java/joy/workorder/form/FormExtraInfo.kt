/*
 * Optional configuration of one form field, kept Serializable and mapped by Gson. The untyped list
 * is exposed as typed lists by two getters. Each getter writes the list back to JSON and parses it
 * with a captured list type, so every read builds new objects.
 */
package joy.workorder.form

import androidx.annotation.Keep
import com.google.gson.Gson
import joy.workorder.form.bean.FormChoiceItem
import joy.workorder.form.bean.FormDeviceInfo
import joy.workorder.form.bean.ProblemPositionType
import java.io.Serializable

@Keep
data class FormExtraInfo(
    val list: List<Any>? = null,
    val data: Any? = null,
    val targetNode: String? = null,
    val includeMyself: String? = null,
    val deviceInfo: FormDeviceInfo? = null,
    val problemPositionType: ProblemPositionType? = null,
    val choiceType: String? = null,
    val format: String? = null,
    val range: FormDateRange? = null,
    val optionConfig: OptionConfig? = null
) : Serializable {
    // Round-trips the raw list through JSON; falls back to the raw list if that fails.
    val formChoiceItem: List<FormChoiceItem>? get() {
        return try {
            // Gson maps each element's fields, even when the element is stored as a plain map,
            // onto FormChoiceItem by name, and a null list comes back as null.
            val type = FormChoiceItemListType().type
            Gson().fromJson<List<FormChoiceItem>>(Gson().toJson(list), type)
        } catch (e: Exception) {
            try {
                list as List<FormChoiceItem>?
            } catch (inner: Exception) {
                null
            }
        }
    }

    /**
     * Same conversion as formChoiceItem, but the elements are parsed as strings.
     */
    val listString: List<String>? get() {
        return try {
            val type = StringListType().type
            Gson().fromJson<List<String>>(Gson().toJson(list), type)
        } catch (e: Exception) {
            try {
                list as List<String>?
            } catch (inner: Exception) {
                null
            }
        }
    }
}
