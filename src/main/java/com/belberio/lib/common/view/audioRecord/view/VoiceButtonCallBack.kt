/*
 * Single-method callback for a click on a voice button.
 */
package com.belberio.lib.common.view.audioRecord.view

interface VoiceButtonCallBack {
    fun onVoiceButtonClick()
}
