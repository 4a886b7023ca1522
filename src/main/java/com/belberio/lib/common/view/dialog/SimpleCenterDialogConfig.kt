/*
 * Holds optional text for a centered dialog's header, body and buttons; every field defaults to
 * null.
 */
package com.belberio.lib.common.view.dialog

data class SimpleCenterDialogConfig(
    val headerTitle: String? = null,
    val content: String? = null,
    val leftButtonText: String? = null,
    val rightButtonText: String? = null,
    val singleButtonText: String? = null,
)
