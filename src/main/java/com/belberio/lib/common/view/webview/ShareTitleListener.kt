/*
 * Host callbacks: onDismiss must be implemented, and onTitleChanged does nothing by default.
 */
package com.belberio.lib.common.view.webview

interface ShareTitleListener {
    fun onDismiss()

    fun onTitleChanged(title: CharSequence) {}
}
