/*
 * Every path that takes text shows nothing for null or empty text, so callers may pass unchecked
 * strings. Most names are aliases that forward to showShort or showLong. showToastWithError,
 * showDarkToast and showCustomToast build their own ToastUtils toast, and showDebugToast shows
 * only in debuggable builds.
 */
package app.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.belberio.lib.utils.Logger
import com.blankj.utilcode.util.ToastUtils

/**
 * The app's toasts, handed on to utilcodex's ToastUtils. Every entry point the screens call
 * ends in one of: a short text toast, a long text toast or a custom layout toast.
 */
object ToastHelper {

    /**
     * subText goes on a second line only when it is present. An empty text shows nothing even if
     * subText is set, and the toast is centred by default.
     */
    fun showToastWithError(text: CharSequence?, subText: String? = null, gravity: Int = Gravity.CENTER) {
        if (text.isNullOrEmpty()) return
        val message = if (subText.isNullOrEmpty()) text else "$text\n$subText"
        ToastUtils.make().setGravity(gravity, 0, 0).show(message)
    }

    fun show(text: CharSequence?) = showShort(text)
    fun showToast(text: CharSequence?) = showShort(text)
    /**
     * This overload logs under the tag as well as showing the text.
     */
    fun showToast(tag: String?, text: CharSequence?) = toast(tag, text)
    fun showToastMessage(text: CharSequence?) = showShort(text)
    fun showMessage(text: CharSequence?) = showShort(text)
    fun showErrorToast(text: CharSequence?) = showShort(text)
    fun showToastText(text: CharSequence?) = showShort(text)
    fun showMessageToast(text: CharSequence?) = showShort(text)
    fun showSuccessToast(text: CharSequence?) = showShort(text)
    fun showToastWithMessage(text: CharSequence?) = showShort(text)
    fun showToastDefault(text: CharSequence?) = showShort(text)
    fun requestError(text: CharSequence?) = showShort(text)
    fun toast(text: CharSequence?) = showShort(text)

    /** Logs the message under the caller's tag, then shows it. */
    fun toast(tag: String?, text: CharSequence?) {
        Logger.d(tag, text)
        showShort(text)
    }

    fun showLongToastText(text: CharSequence?) = showLong(text)
    fun showLongToast(text: CharSequence?) = showLong(text)
    fun longToast(text: CharSequence?) = showLong(text)

    /** Only debug builds show it. */
    fun showDebugToast(text: CharSequence?) {
        // A build counts as debug when the installed app has FLAG_DEBUGGABLE, as AppInfo reads it.
        if (AppInfo.isDebug()) showShort(text)
    }

    /**
     * log and e show a debug toast, not a log entry.
     */
    fun log(text: CharSequence?) = showDebugToast(text)
    fun e(text: CharSequence?) = showDebugToast(text)

    /**
     * The string is resolved through the given context; an empty resource string shows nothing.
     */
    fun showToastById(context: Context, @StringRes resId: Int) = showShort(context.getString(resId))
    fun showToastByResId(context: Context, @StringRes resId: Int) = showToastById(context, resId)
    fun showToastRes(context: Context, @StringRes resId: Int) = showToastById(context, resId)
    fun showMessageRes(context: Context, @StringRes resId: Int) = showToastById(context, resId)

    fun showDarkToast(context: Context, text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        // The toast has a translucent black background with white text; context is not used.
        ToastUtils.make().setBgColor(0xCC000000.toInt()).setTextColor(0xFFFFFFFF.toInt()).show(text)
    }

    /**
     * Success toasts look the same as plain short toasts.
     */
    fun showSuccess(context: Context, text: CharSequence?) = showShort(text)

    /** Shows the given layout as the toast's view. */
    fun showCustomToast(context: Context, @LayoutRes layoutId: Int) {
        // The layout is inflated with no parent, so its root's XML layout params are not applied.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
            .show(LayoutInflater.from(context).inflate(layoutId, null))
    }

    fun showCustom(context: Context, @LayoutRes layoutId: Int) = showCustomToast(context, layoutId)

    /**
     * showShort and showLong differ only in how long the toast stays on screen.
     */
    private fun showShort(text: CharSequence?) {
        if (!text.isNullOrEmpty()) ToastUtils.showShort(text)
    }

    private fun showLong(text: CharSequence?) {
        if (!text.isNullOrEmpty()) ToastUtils.showLong(text)
    }
}
