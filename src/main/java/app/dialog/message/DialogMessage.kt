/*
 * Wraps the message TextView of a MaterialDialog with chainable setters for links and line
 * spacing, plus a setMessage that applies them. enableLinks also switches on HTML parsing of the
 * message, so it and any spacing call must come before setMessage. The file-level suppression lets
 * this code use the dialog library's internal link transformation and MDUtil helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog.message

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import app.theme.ThemeAttrs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.message.LinkTransformationMethod
import com.afollestad.materialdialogs.utils.MDUtil

class DialogMessage(private val dialog: MaterialDialog, private val messageTextView: TextView) {
    /**
     * Set by enableLinks; it decides whether setMessage parses the text as HTML, so "<b>Hi</b>"
     * shows bold only after enableLinks.
     */
    private var transformed = false
    private var lineSpacingSet = false

    fun enableLinks(transform: ((String) -> Unit)? = null): DialogMessage {
        transformed = true
        if (transform != null) {
            messageTextView.transformationMethod =
                LinkTransformationMethod(transform)
        }
        messageTextView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun setLineSpacingMultiplier(multiplier: Float): DialogMessage {
        lineSpacingSet = true
        messageTextView.setLineSpacing(0F, multiplier)
        return this
    }

    private fun toHtmlIfNeeded(message: CharSequence?, doHtml: Boolean): CharSequence? {
        if (message == null) {
            return null
        }
        return if (doHtml) Html.fromHtml(message.toString()) else message
    }

    fun setMessage(@StringRes res: Int?, message: CharSequence?) {
        // A spacing chosen earlier with setLineSpacingMultiplier wins; otherwise the theme
        // attribute is read, with 1.1 as the fallback.
        if (!lineSpacingSet) {
            setLineSpacingMultiplier(MDUtil.resolveFloat(dialog.windowContext, ThemeAttrs.LINE_SPACING_MULTIPLIER, 1.1F))
        }
        val text = toHtmlIfNeeded(message, transformed)
        // A literal message takes priority; res is used only when message is null, and the
        // resolved string gets the same HTML treatment.
        messageTextView.text = text ?: MDUtil.resolveString(dialog, res, null, transformed)
    }
}
