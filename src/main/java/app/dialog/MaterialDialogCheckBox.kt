package app.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import androidx.annotation.StringRes
import androidx.core.widget.CompoundButtonCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.theme.ThemeAttrs

/**
 * Shows a checkbox input as the dialog's action, checked or unchecked.
 *
 * @param res A string resource ID to set as the checkbox prompt.
 * @param prompt A string to set as the checkbox prompt.
 * @param isCheckedDefault Whether or not the prompt is initially checked.
 * @param onToggle A callback invoked with the state of the checkbox when toggled.
 */
fun MaterialDialog.showCheckBoxPrompt(
    @StringRes res: Int = 0,
    prompt: String? = null,
    isCheckedDefault: Boolean = false,
    onToggle: ((Boolean) -> Unit)? = null
): MaterialDialog {
    // Checked before any view lookup, so a bad prompt/res pair fails even when the dialog has no
    // checkbox to show.
    MDUtil.assertOneSet("checkBoxPrompt", prompt, res)
    // A dialog without a buttons layout or checkbox is returned unchanged, so the call stays
    // chainable.
    val buttonsLayout = this.view.buttonsLayout ?: return this
    val checkbox = buttonsLayout.checkBoxPrompt ?: return this

    checkbox.setVisibility(View.VISIBLE)
    // A non-null prompt wins over res; res is only looked up when prompt is null.
    checkbox.text = prompt ?: MDUtil.resolveString(this, res)
    checkbox.isChecked = isCheckedDefault
    // The callback runs before the click is tracked, so an exception in onToggle skips tracking.
    checkbox.setOnCheckedChangeListener { button, isChecked ->
        onToggle?.invoke(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    with(MDUtil) { checkbox.maybeSetTextColor(this@showCheckBoxPrompt.windowContext, ThemeAttrs.promptTextColor) }
    val typeface: Typeface? = bodyFont
    if (typeface != null) {
        checkbox.typeface = typeface
    }
    val colors = MDUtil.resolveColors(windowContext, intArrayOf(ThemeAttrs.widgetColor, ThemeAttrs.widgetColorSecondary))
    val context: Context = windowContext
    // The tint is built from the two resolved widget colors, passed in reverse order of the
    // attribute array.
    CompoundButtonCompat.setButtonTintList(checkbox, MDUtil.createColorSelector(context, colors[1], colors[0]))
    return this
}
/**
 * @return The [CheckBox] widget, or throws [IllegalStateException] if one is not set.
 */
fun MaterialDialog.getCheckBoxPrompt(): CheckBox {
    // Unlike showCheckBoxPrompt, which quietly returns, this throws when either the layout or the
    // checkbox is absent.
    return view.buttonsLayout?.checkBoxPrompt
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}
