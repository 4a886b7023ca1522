package app.theme

import com.afollestad.materialdialogs.R

/** The dialog theme attributes that the dialog helpers read. */
object ThemeAttrs {
    val promptTextColor = R.attr.md_color_content
    val widgetColor = R.attr.md_color_widget
    val widgetColorSecondary = R.attr.md_color_widget_unchecked
    val LINE_SPACING_MULTIPLIER = R.attr.md_line_spacing_body
}
