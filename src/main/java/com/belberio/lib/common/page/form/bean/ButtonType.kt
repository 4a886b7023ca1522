/*
 * Maps a form button's eventType string to one of five button kinds.
 */
package com.belberio.lib.common.page.form.bean

/**
 * 表单按钮类型, read from a button's eventType.
 */
enum class ButtonType(val eventType: String?) {
    SUBMIT("submit"),
    CANCEL("cancel"),
    JUMP_FORM("jumpForm"),
    NAVIGATE("navigate"),
    UNKNOWN(null);

    companion object {
        /**
         * The match is exact and case-sensitive: null gives UNKNOWN, and so does an unlisted
         * string such as "Submit".
         */
        fun of(eventType: String?): ButtonType = entries.firstOrNull { it.eventType == eventType } ?: UNKNOWN
    }
}
