/*
 * Callbacks a row's RecordAudioPlayView reports to whoever owns the list. The first four must be
 * implemented; onProgressChanged has an empty default.
 */
package com.belberio.lib.common.view.audioRecord.view

import com.belberio.lib.common.view.audioRecord.AudioRecordListItemModel

interface RecordAudioOperationListener {
    fun onDelete(item: AudioRecordListItemModel)

    fun onRetry(item: AudioRecordListItemModel, playView: RecordAudioPlayView)

    fun onPlay(item: AudioRecordListItemModel, playView: RecordAudioPlayView)

    fun onStop(item: AudioRecordListItemModel, playView: RecordAudioPlayView)

    /**
     * Empty by default, so implementers can ignore progress updates.
     */
    fun onProgressChanged(progress: Int?) {

    }
}
