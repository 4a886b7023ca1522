package status

import android.view.View

/** A page that shows its own states over its content: a load error, or a picture with a text and a button. */
interface DialogHelper {
    fun showError(message: String? = null, retry: Boolean? = null, reload: View.OnClickListener)

    fun showCustomState(
        icon: Int? = null,
        title: String? = null,
        message: String? = null,
        button: String? = null,
        listener: View.OnClickListener? = null,
    )
}
