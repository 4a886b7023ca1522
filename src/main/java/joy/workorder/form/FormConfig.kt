/*
 * Serializable display and input settings for a form field, all nullable; Form reads required and
 * visible from here.
 */
package joy.workorder.form

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FormConfig(
    val title: String? = null,
    val subtitle: String? = null,
    val hint: String? = null,
    val required: Boolean? = null,

    val visible: Boolean? = null,
    val disabled: Boolean? = null,

    val readOnly: Boolean? = null,
    val maxLength: Int? = null,

    // 媒体文件类型
    val mimeType: Int? = null,

    val defaultValue: Any? = null,

    val extraInfo: FormExtraInfo? = null,

    ) : Serializable {

    /**
     * Allowed mimeType values, covering all media, images only or video only.
     */
    companion object {
        const val MIME_TYPE_ALL = 0
        const val MIME_TYPE_IMAGE = 1
        const val MIME_TYPE_VIDEO = 2
    }

}
