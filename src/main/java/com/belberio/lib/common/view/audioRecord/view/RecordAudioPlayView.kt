/*
 * Shows one recorded audio clip as a card that switches between a loading section, an error
 * section and a player section, driven by the integer currentState. A model enters through setData
 * or createModel. When its total duration is still zero, toPreLoadAudioLength asks
 * AudioPlayManager to prepare the player for its duration while a 500 ms Timer counts toward a 15
 * s timeout. Play, pause, resume and seek go through playClicked and the seek bar into
 * AudioPlayManager, whose callbacks write position and flags back into the cached model and then
 * call refreshView to redraw. The view registers itself as a lifecycle observer when attached: it
 * pauses on onPause, and on onDestroy it stops playback, cancels the Timer and releases the
 * manager.
 */
package com.belberio.lib.common.view.audioRecord.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import app.util.ToastHelper

import audio.AudioPlayCallback
import audio.AudioPlayManager

import com.belberio.lib.common.databinding.ThreeSectionBinding
import com.belberio.lib.common.view.audioRecord.AudioRecordListItemModel
import com.belberio.lib.utils.Logger
import com.warkiz.tickseekbar.OnSeekChangeListener
import com.warkiz.tickseekbar.SeekParams
import com.warkiz.tickseekbar.TickSeekBar

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import ui.setOnDebouncedClickListener

import java.util.Timer
import java.util.TimerTask

class RecordAudioPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), DefaultLifecycleObserver {

    /**
     * Log tag used by the progress callback in playClicked.
     */
    val TAG = "RecordAudioButton"

    /**
     * The model last passed to setData; refreshView, resumePlayback, stopPlayback and the
     * error-section retry click all act on it, and while it is null those calls change nothing in
     * the model.
     */
    var cacheData: AudioRecordListItemModel? = null

    var showDeleteButton = true

    /**
     * Set to null in onDestroy, after which every call made through it is skipped by the safe
     * calls.
     */
    var audioPlayManager: AudioPlayManager? = AudioPlayManager(context)

    /**
     * Inflated without a parent and attached in init; changeStateViewVisible shows itemOne for
     * state 2, itemTwo with its animation for state 0 and itemThree with the player controls for
     * state 1.
     */
    private val binding: ThreeSectionBinding =
        ThreeSectionBinding.bind(
            View.inflate(
                context,
                com.belberio.lib.common.R.layout.three_section,
                null
            )
        )

    /**
     * Receives play, stop, seek, delete and retry events; the playback callbacks also pass this
     * view along with the model.
     */
    var operationListener: RecordAudioOperationListener? = null

    //获取转译文字的监听
    var getVoiceTextListener: VoiceButtonCallBack? = null

    /**
     * Holds only the Timer from the most recent preload, so onDestroy can cancel it.
     */
    var timer: Timer? = null

    //是否已预加载时长
    var hasPreLoadedTime = false

    /*
     * 当前状态
     * 0 LOADING
     * 1 READY_TO_PLAY
     * 2 ERROR
     */
    var currentState = 0

    //预加载已等待的时长（毫秒）
    var errorTimeCount = 0L

    //是否已经开始销毁
    var hasDetroyed = false

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(binding.root, FrameLayout.LayoutParams(-1, -2))
        // Overwrites the initial true of showDeleteButton with the attribute value, which defaults
        // to false.
        readAttributes(attrs)
        // Clicking the title in the error section restarts the preload for the cached model, which
        // sets currentState back to 0 when its duration is still zero.
        binding.itemOne.titleText.setOnDebouncedClickListener {
            cacheData?.let {
                toPreLoadAudioLength(it)
            }
        }
    }

    fun changeStateViewVisible() {
        // The visibility changes are posted to the main dispatcher, so this can be called from the
        // Timer thread; exactly one section shows for states 0, 1 and 2, and any other value hides
        // all three.
        MainScope().launch {
            showLoadingViewAndAnimation(currentState == 0)
            binding.itemOne.contentLayout.visibility = if (currentState == 2) VISIBLE else GONE
            binding.itemThree.contentLayout.visibility = if (currentState == 1) VISIBLE else GONE
        }
    }


    //外部组装model，同时判断是否需要预加载时间
    fun createModel(uri: String?, voiceText: String? = null): AudioRecordListItemModel =
        AudioRecordListItemModel(uri ?: "", false, null, voiceText).apply {
            toPreLoadAudioLength(
                this
            )
        }

    fun setButtonsEnabled(enabled: Boolean) {
        // Only the seek bar, the play button and the delete button are toggled; the transcription
        // controls keep their state.
        binding.itemThree.seekBar.isEnabled = enabled
        binding.itemThree.firstLabel.isEnabled = enabled
        binding.itemThree.secondLabel.isEnabled = enabled
    }

    fun showResultText(result: String?) {
        // A null or empty result still reveals the text group and shows a fixed fallback message
        // instead.
        binding.itemThree.group.visibility = VISIBLE
        binding.itemThree.secondText.text =
            if (result.isNullOrEmpty()) "转译结果无有效内容，请自行播放语音文件确认客户诉求" else result
    }

    fun showTransformText() {
        binding.itemThree.progressBar.visibility = GONE
        binding.itemThree.firstText.visibility = VISIBLE
    }

    fun showProgress() {
        // Swaps the transcribe text for a progress bar; showTransformText swaps them back.
        binding.itemThree.progressBar.visibility = VISIBLE
        binding.itemThree.firstText.visibility = GONE
    }

    //页面暂停时，如果正在播放则暂停播放
    fun resumePlayback() {
        // Because playClicked toggles, a model that is playing takes its pause branch here, while
        // a finished or idle model is left alone.
        cacheData?.let { model ->
            if (model.isPlaying && !model.isVideoPlayComplete) {
                playClicked(cacheData)
            }
        }
    }

    fun stopPlayback() {
        cacheData?.let { model ->
            if (model.isPlaying || !model.isVideoPlayComplete) {
                audioPlayManager?.stop()
                model.isPlaying = false
                model.isVideoPlayComplete = true
                refreshView()
            }
        }
    }

    fun setData(item: AudioRecordListItemModel) {
        // A model that already knows its duration goes straight to the player section; otherwise
        // the state is left to the preload that createModel or the retry click started.
        if (!item.isTotalDurationZero) {
            currentState = 1
            changeStateViewVisible()
        }

        cacheData = item

        // These listeners capture item rather than cacheData, so they keep acting on this model
        // until the next setData replaces them.
        binding.itemThree.firstLabel.setOnDebouncedClickListener {
            playClicked(item)
            operationListener?.onPlay(item, this)
        }

        binding.itemThree.firstText.setOnDebouncedClickListener {
            // Stored text is shown directly; transcription is requested from getVoiceTextListener
            // only when there is no stored text and nothing is displayed yet.
            if (!item.voiceText.isNullOrEmpty()) {
                binding.itemThree.secondText.text = item.voiceText
                binding.itemThree.group.visibility = VISIBLE
            } else if (binding.itemThree.secondText.text.toString().isEmpty()) {
                getVoiceTextListener?.onVoiceButtonClick()
            }
        }

        binding.itemThree.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: TickSeekBar?) {

            }


            override fun onStopTrackingTouch(seekBar: TickSeekBar?) {
                // refreshView sets the seek bar's max from totalDuration and its progress from
                // currentDuration, both taken from MediaPlayer in milliseconds, so releasing at
                // 30000 of a 65000 max passes 30000 to seekTo.
                operationListener?.onProgressChanged(seekBar?.progress)
                audioPlayManager?.seekTo(seekBar?.progress ?: 0)
            }

            override fun onSeeking(seekParams: SeekParams?) {

            }
        })

        binding.itemThree.secondLabel.setOnDebouncedClickListener {
            // The listener is always set, but delete is reported only while showDeleteButton is
            // true.
            if (showDeleteButton) {
                operationListener?.onDelete(item)
            }
        }

        refreshView()
        setButtonsEnabled(item.couldOperate)
    }

    /**
     * Handles three cases. When the model is not playing and is complete, playback starts from the
     * beginning with a new callback. When it is not playing and not complete, playback resumes.
     * When it is playing, playback pauses. hasPlayed is set on the first start, which switches
     * refreshView from the length label to the slider.
     */
    private fun playClicked(model: AudioRecordListItemModel?) {
        model?.let {
            if (!model.isPlaying) {
                model.hasPlayed = true
                model.isPlaying = true
                if (model.isVideoPlayComplete) {
                    // 从头开始播放
                    audioPlayManager?.play(
                        context,
                        model.playUri,
                        object :
                            AudioPlayCallback {
                            override fun onPlayComplete(uri: Uri?) {
                                // Resets the position so the slider returns to the start, and
                                // marks the model complete so the next click plays from the
                                // beginning.
                                model.currentDuration = 0
                                model.isVideoPlayComplete = true
                                model.isPlaying = false
                                operationListener?.onStop(model, this@RecordAudioPlayView)
                                refreshView()
                            }

                            override fun onPlayPause(uri: Uri?) {

                            }

                            override fun onPlayingProgress(player: MediaPlayer?) {
                                // The update is posted to the main dispatcher and skipped after
                                // onDestroy; the try block covers MediaPlayer calls, which throw
                                // IllegalStateException when the player is not in a valid state.
                                MainScope().launch {
                                    player?.let { player ->
                                        if (!hasDetroyed) {
                                            try {
                                                if (player.isPlaying) {
                                                    Logger.d(
                                                        TAG,
                                                        "总进度：" + player.duration + "+当前进度：" + player.currentPosition + "}",
                                                    )
                                                    model.totalDuration = player.duration.toLong()
                                                    model.currentDuration =
                                                        player.currentPosition
                                                    refreshView()
                                                }
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onPlayError(uri: Uri?) {
                                // Marking the model complete makes the next click start a fresh
                                // play rather than resume; listeners are told through onRetry.
                                model.isVideoPlayComplete = true
                                model.isPlaying = false
                                operationListener?.onRetry(model, this@RecordAudioPlayView)
                                refreshView()
                            }

                            override fun onPlayStart(uri: Uri?, timeOut: Long) {
                                // From here on, play clicks resume or pause this playback instead
                                // of restarting it.
                                model.isVideoPlayComplete = false
                                refreshView()
                            }
                        }
                    )
                    val currentVolume = audioPlayManager?.getCurrentVolume()
                    // Warns only for a volume of 1 to 3; 0 and anything above 3 show no toast.
                    if (currentVolume != null && currentVolume in 1..3) {
                        ToastHelper.showToast("当前音量过小，建议调整音量")
                    }
                } else {
                    audioPlayManager?.resume()
                    refreshView()
                }
            } else {
                model.isPlaying = false
                audioPlayManager?.pause()
                refreshView()
            }
        }
    }

    fun readAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(
            attrs,
            com.belberio.lib.common.R.styleable.RecordAudioPlayView
        )
        // Defaults to false, so a layout without the attribute hides the delete button.
        val playEnable = a.getBoolean(
            com.belberio.lib.common.R.styleable.RecordAudioPlayView_showDeleteButton,
            false
        )
        showDeleteButton = playEnable
        binding.itemThree.secondLabel.visibility = if (showDeleteButton) VISIBLE else GONE
    }

    @SuppressLint("SetTextI18n")
    fun updateSecondsText(hasPlayed: Boolean, second: Int, totalSecond: Int) {
        // For example, 12 seconds into a 65 second clip shows 12"/65" in firstValueText; before
        // any play only the total 65" appears, and a total of 0 hides that label.
        if (hasPlayed) {
            //已经播放时的处理
            binding.itemThree.firstValueText.text = "$second\"/$totalSecond\""
        } else {
            //未播放时的逻辑处理
            if (totalSecond > 0) {
                binding.itemThree.secondValueText.visibility = VISIBLE
                binding.itemThree.secondValueText.text = totalSecond.toString() + "\""
            } else {
                binding.itemThree.secondValueText.visibility = GONE
            }
        }
    }

    fun refreshView() {
        cacheData?.let { model ->
            binding.itemThree.firstLabel.isSelected = model.isPlaying
            // Before the first play only the length label shows; after it, the slider and the
            // position text take over.
            if (model.hasPlayed) {
                binding.itemThree.sliderLayout.visibility = VISIBLE
                binding.itemThree.secondValueText.visibility = GONE
                binding.itemThree.seekBar.apply {
                    setProgress(model.currentDuration?.toFloat() ?: 0F)
                    setMax(model.totalDuration?.toFloat() ?: 0F)
                }
            } else {
                binding.itemThree.sliderLayout.visibility = GONE
                binding.itemThree.secondValueText.visibility = VISIBLE
            }

            updateSecondsText(
                model.hasPlayed,
                model.currentDurationSeconds,
                model.totalDurationSeconds,
            )
        }

        // Applied even when no model is cached, so the delete button always follows
        // showDeleteButton.
        binding.itemThree.secondLabel.visibility = if (showDeleteButton) VISIBLE else GONE
    }

    //使用默认的计算预计时间的方法
    fun setData(url: String) {
        // Any preload starts inside createModel, before setData stores the model as cacheData.
        setData(createModel(url))
    }

    //显示或隐藏加载中的转圈动画
    fun showLoadingViewAndAnimation(show: Boolean) {
        // Posted to the main dispatcher like changeStateViewVisible, which calls it from inside
        // its own launched block.
        MainScope().launch {
            binding.itemTwo.contentLayout.visibility = if (show) VISIBLE else GONE
            if (show) {
                binding.itemTwo.animationView.playAnimation()
            } else {
                binding.itemTwo.animationView.cancelAnimation()
            }
        }
    }

    fun toPreLoadAudioLength(model: AudioRecordListItemModel) {
        // Only a model without a duration is preloaded; a model whose duration is already known is
        // left untouched.
        if (model.isTotalDurationZero) {
            // 初始化状态
            errorTimeCount = 0L
            currentState = 0
            changeStateViewVisible()
            // 启动计时器
            postDelayed({
                // 每500毫秒检查一次预加载是否超时
                timer?.cancel()
                // This block runs 200 ms later through postDelayed, and it cancels any earlier
                // Timer first, so only one preload counts toward the timeout at a time.
                val tempTimer = Timer()
                val task = object : TimerTask() {
                    override fun run() {
                        MainScope().launch {
                            // Once the duration has loaded or the state has left 0, nothing more
                            // is counted and the Timer is cancelled.
                            if (hasPreLoadedTime || currentState != 0) {
                                tempTimer.cancel()
                            } else {
                                // Each tick adds 500 ms and the first tick runs at once, so the
                                // 30th tick, about 14.5 s after scheduling, reaches 15000 and
                                // switches to the error state.
                                errorTimeCount += 500L
                                //15s超时
                                if (errorTimeCount >= 15000L) {
                                    currentState = 2
                                    changeStateViewVisible()
                                    tempTimer.cancel()
                                }
                            }
                        }
                    }
                }

                tempTimer.schedule(task, 0, 500)
                // On success the state becomes 1, the duration comes from the player and the
                // length label is filled, and the Timer task cancels itself on its next tick; a
                // result that arrives after onDestroy only cancels the Timer.
                audioPlayManager?.preparePlayer(context, model.playUri) { player ->
                    if (!hasDetroyed) {
                        currentState = 1
                        changeStateViewVisible()
                        model.totalDuration = player.duration.toLong()
                        updateSecondsText(
                            cacheData?.hasPlayed ?: false,
                            model.currentDurationSeconds,
                            model.totalDurationSeconds,
                        )
                    } else {
                        tempTimer.cancel()
                    }
                }
                // Only the latest Timer is kept; a retry through tvRetry cancels the earlier Timer
                // before starting another.
                timer = tempTimer
            }, 200L)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach ties the pause and destroy handling below to the nearest lifecycle
        // owner in the view tree; if none is found, nothing is registered.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // resumePlayback pauses a clip that is playing, through the toggle in playClicked.
        resumePlayback()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Set first, so pending progress and preload callbacks see it and stop updating the view.
        hasDetroyed = true
        stopPlayback()
        timer?.let { timer ->
            timer.cancel()
        }
        // Released and cleared last, after stopPlayback has used it.
        audioPlayManager?.release()
        audioPlayManager = null
    }

}
