/*
 * Confirm action for a dialog: the owner view drops the first record and its native file, appends
 * the new record, and then the dialog is dismissed.
 */
package com.belberio.lib.common.view.audioRecord.view

import com.afollestad.materialdialogs.MaterialDialog
import com.belberio.lib.common.view.audioRecord.AudioRecordListItemModel

private class OverflowTipConfirmAction(
    private val owner: MixcAudioManageView,
    private val adapter: AudioRecordListAdapter,
    private val data: MutableList<AudioRecordListItemModel>,
    private val newRecord: AudioRecordListItemModel,
) : Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
        owner.replaceFirstAndAppend(data, adapter, newRecord); dialog.dismiss()
    }
}
