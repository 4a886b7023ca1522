/*
 * Top menu actions keyed by a string code; only abolish is defined.
 */
package com.belberio.norvatro.work.visitor.bean

enum class VisitTopMenu(val value: String, private val reason: String) {
    MENU_ABOLISH("abolish", "作废");
}
