/*
 * Texts for SimpleCenterDialog: title, body, and the left and right button labels. All are null by
 * default.
 */
package com.belberio.lib.common.view.dialog

import java.io.Serializable

data class SimpleTipDialogConfig constructor(
    val headerTitle: String? = null,
    val content: String? = null,
    val leftButtonText: String? = null,
    val rightButtonText: String? = null,
) : Serializable {

}
