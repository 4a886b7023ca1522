package dialog

import android.view.View
import status.DialogHelper as StateHost

/**
 * Shows a page's states through the page itself (BaseActivity and BaseFragment are StateHosts):
 * a load error with a retry button, or a notice with a picture, a text and an optional button.
 * The screens call it under several names; each name below is one of the two.
 */
object DialogHelper {

    /** With only an action it is the load error and its retry; otherwise a notice. */
    fun show(
        host: StateHost,
        message: String? = null,
        buttonText: String? = null,
        imageRes: Int? = null,
        onButtonClick: ((View) -> Unit)? = null,
    ) {
        if (message == null && imageRes == null && buttonText == null && onButtonClick != null) {
            showRetry(host, onButtonClick)
        } else {
            host.showCustomState(imageRes, null, message, buttonText, onButtonClick?.let { View.OnClickListener(it) })
        }
    }

    fun showRetry(host: StateHost, retry: (View) -> Unit) = host.showError(null, true, View.OnClickListener(retry))

    fun showWithAction(host: StateHost, action: (View) -> Unit) = showRetry(host, action)
    fun showErrorDialog(host: StateHost, onPositive: (View) -> Unit) = showRetry(host, onPositive)
    fun showLoadError(host: StateHost, onButtonRight: (View) -> Unit) = showRetry(host, onButtonRight)
    fun showConfirm(context: StateHost, btnConfirmClick: (View) -> Unit) = showRetry(context, btnConfirmClick)
    fun info(host: StateHost, imageRes: Int?, desc: String?) = show(host, desc, imageRes = imageRes)
    fun showNotice(context: StateHost, imageRes: Int?, content: String?) = show(context, content, imageRes = imageRes)

    object DialogActions {
        fun show(host: StateHost) = host.showCustomState()
        fun showTip(host: StateHost, imageRes: Int?, message: String?) = DialogHelper.show(host, message, imageRes = imageRes)
        fun showAlert(host: StateHost, imageRes: Int?, message: String?) = showTip(host, imageRes, message)
        fun showEmpty(host: StateHost, imageRes: Int? = null, content: String? = null) = showTip(host, imageRes, content)
        fun showRetry(host: StateHost, retry: (View) -> Unit) = DialogHelper.showRetry(host, retry)
        fun showRetryDialog(host: StateHost, onRetry: (View) -> Unit) = showRetry(host, onRetry)
        fun showError(host: StateHost, retry: (View) -> Unit) = showRetry(host, retry)
        fun showLoadError(host: StateHost, retryBlock: (View) -> Unit) = showRetry(host, retryBlock)
        fun showAlertWithAction(activity: StateHost, onConfirm: (View) -> Unit) = showRetry(activity, onConfirm)

        fun showDialog(
            host: StateHost,
            content: String? = null,
            message: String? = null,
            positiveText: String? = null,
            positive: ((View) -> Unit)? = null,
        ) = DialogHelper.show(host, content ?: message, positiveText, onButtonClick = positive)
    }
}
