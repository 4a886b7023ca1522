/*
 * Groups the style keys for colour and text attributes as enums, with each constant carrying its
 * string key.
 */
package com.belberio.lib.page.layout

object CSSKey {
    enum class Color(val styleKey: String) {
        FOREGROUND("foreground"),
        BACKGROUND("background");
    }

    /**
     * Unlike Color, styleKey is private here, so only the enum itself can read it.
     */
    enum class Text(private val styleKey: String) {
        ALIGNMENT("alignment"),
        FONT_SIZE("fontSize"),
        NUMBER_OF_LINES("numberOfLines");
    }
}
