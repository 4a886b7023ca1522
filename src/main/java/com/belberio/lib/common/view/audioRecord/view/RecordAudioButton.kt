/*
 * A RelativeLayout button that shows a ready look or a recording look. setAndShowRecordingStatus
 * stores isRecording, and refreshState reapplies it through updateState. updateState switches the
 * selected state, which icon is visible and the subtitle text. Clicking the button only writes a
 * log entry.
 */
package com.belberio.lib.common.view.audioRecord.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.belberio.lib.common.R
import com.belberio.lib.common.databinding.LottieTextBinding
import com.huawei.hms.common.util.Logger
import ui.setOnDebouncedClickListener

class RecordAudioButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val TAG = "RecordAudioButton"
    // Both texts are read each time updateState runs, so changing them takes effect on the next
    // refresh.
    var buttonReadyText = "语音报事"
    var buttonRecordingText = "录音中..."
    var isRecording = false
    // Inflated with no parent, so the root is attached by hand with addView in init.
    private val binding = LottieTextBinding.bind(View.inflate(context, R.layout.lottie_text, null))
    private var voiceButtonListener: VoiceButtonListener? = null

    init {
        addView(binding.root)
        // 根据录音状态切换背景
        setBackgroundResource(R.drawable.btn_yellow_bg)
        // Debounced click handler; it only logs under TAG.
        setOnDebouncedClickListener {
            Logger.d(TAG, "没有权限")
        }
    }

    fun setOnVoiceButtonCallBack(callBack: VoiceButtonListener?) {
        this.voiceButtonListener = callBack
    }

    fun refreshState() {
        updateState(isRecording)
    }


    /**
     * 更新按钮状态
     */
    fun setAndShowRecordingStatus(isRecording: Boolean) {
        this.isRecording = isRecording
        refreshState()
    }

    /**
     * 更新按钮状态
     */
    fun updateState(isRecording: Boolean) {
        isSelected = isRecording
        binding.iconReadyPlay.visibility = if (!isRecording) View.VISIBLE else View.GONE
        binding.iconPlaying.visibility = if (isRecording) View.VISIBLE else View.GONE
        if (isRecording) {
            binding.iconPlaying.u()
        } else {
            binding.iconPlaying.t()
        }

        binding.subtitleView.isSelected = isRecording
        if (isRecording) {
            binding.subtitleView.text = buttonRecordingText
        } else {
            binding.subtitleView.text = buttonReadyText
        }
    }

    interface VoiceButtonListener {
    }
}
