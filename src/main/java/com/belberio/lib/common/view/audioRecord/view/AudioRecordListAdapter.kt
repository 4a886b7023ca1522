/*
 * Binds each AudioRecordListItemModel row of layout_audio_record_item to its playerView. Every row
 * gets the same listener that was passed to the constructor.
 */
package com.belberio.lib.common.view.audioRecord.view

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.LayoutAudioRecordItemBinding
import com.belberio.lib.common.view.audioRecord.AudioRecordListItemModel
import loadmore.DataBindingPageAdapter

class AudioRecordListAdapter(
    val operationListener: RecordAudioOperationListener,
) : DataBindingPageAdapter<LayoutAudioRecordItemBinding, AudioRecordListItemModel>(R.layout.layout_audio_record_item) {
    /**
     * Sets the shared listener on playerView before handing it the item. If the holder has no
     * dataBinding, both calls are skipped.
     */
    override fun g0(holder: BaseDataBindingHolder<LayoutAudioRecordItemBinding>, item: AudioRecordListItemModel) {
        val dataBinding = holder.dataBinding
        dataBinding?.playerView?.setOperationListener(operationListener)
        dataBinding?.playerView?.setData(item)
    }
}
