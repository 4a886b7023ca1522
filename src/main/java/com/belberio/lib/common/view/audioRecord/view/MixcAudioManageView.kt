/*
 * Hosts a list of audio recordings in an AudioRecordListAdapter, tracks at most one
 * RecordAudioPlayView for playback, and handles delete prompts and uploads to OSS. The adapter
 * callbacks update playViewRef, a weak reference shared by the play, delete, stop and retry paths
 * and cleared by releasePlayView. While attached, the view observes the lifecycle of its view tree
 * owner, and onDestroy drops its weak references. upload runs the helper on the IO dispatcher,
 * then judges success from the OSS keys of the listed items.
 */
package com.belberio.lib.common.view.audioRecord.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.util.AppInfo
import app.util.ToastHelper
import com.belberio.lib.base.permission.PermissionHost
import com.belberio.lib.common.media.OssUploadHelper
import com.belberio.lib.common.view.audioRecord.AudioRecordListItemModel
import com.belberio.lib.common.view.dialog.SimpleTipDialogConfig
import com.belberio.lib.common.view.dialog.SimpleTipDialogManager
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 录音组件
 */
class MixcAudioManageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {
    var maxRecordNum: Int = 0
    /**
     * Created on first use; the same helper instance uploads the files and later maps each item's
     * LocalMedia to its key.
     */
    private val ossUploadHelper by lazy { OssUploadHelper() }
    private var tag: String? = null
    /**
     * Weak, so tracking does not stop the play view from being garbage collected; get() may return
     * null at any time.
     */
    private var playViewRef: WeakReference<RecordAudioPlayView>? = null
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var permissionGuardRef: WeakReference<PermissionHost>? = null
    private var audioRecording = false

    /**
     * Built lazily on first access, so getData, addRecord and setAudioRecording all work on one
     * adapter and its data list.
     */
    private val listAdapter by lazy {
        AudioRecordListAdapter(object : RecordAudioOperationListener {
            override fun onPlay(item: AudioRecordListItemModel, view: RecordAudioPlayView) {
                // 开始播放新的录音时，停止之前正在播放的视图
                if (!item.isPlaying) {
                    // Runs only when the tapped item is not already playing; takeIf skips stopping
                    // when the tracked view is the one just tapped, so tapping B while A plays
                    // stops A.
                    playViewRef?.get()?.takeIf { it != view }?.stopPlayback()
                }
                playViewRef = WeakReference(view)
            }

            override fun onDelete(item: AudioRecordListItemModel) {
                // Falls back to the view's own context when no activity reference is held.
                showDeleteTipDialog(activityRef?.get() ?: context, item)
                // This runs right after the dialog is shown, so a tracked view holding this item
                // stops even if the user then cancels.
                playViewRef?.get()?.let { if (it.getCacheData() == item) { it.stopPlayback(); releasePlayView() } }
            }

            // Stop and retry only drop the tracked reference; neither stops the view itself.
            override fun onStop(item: AudioRecordListItemModel, view: RecordAudioPlayView) { releasePlayView() }

            override fun onRetry(item: AudioRecordListItemModel, view: RecordAudioPlayView) {
                releasePlayView()
            }
        })
    }

    /** 获取当前录音列表 */
    public fun getData(): MutableList<AudioRecordListItemModel> { return listAdapter.data }
    /** 获取组件的 TAG */
    public fun getTAG(): String? { return tag }

    /**
     * 录音期间禁止播放与操作（播放/删除），录音结束后恢复
     */
    private fun setAudioRecording(isRecording: Boolean) {
        // Every item's couldOperate flag is flipped and the whole list is redrawn; an empty list
        // skips the redraw but still records the recording state.
        if (listAdapter.data.isNotEmpty()) {
            listAdapter.data.forEach { item ->
                item.couldOperate = !isRecording
            }
            listAdapter.notifyDataSetChanged()
        }
        audioRecording = isRecording
    }

    /** 录音事件监听器 */
    public var operationListener: AudioRecordItemBase?
        get() = null
        set(value) {}

    public fun handleItemDeleted(item: AudioRecordListItemModel) {
    }

    override fun onCreate(owner: LifecycleOwner) { super<DefaultLifecycleObserver>.onCreate(owner) }

    /**
     * 删除第一条的本地文件并添加新记录
     */
    fun replaceFirstAndAppend(currentData: MutableList<AudioRecordListItemModel>, adapter: AudioRecordListAdapter, item: AudioRecordListItemModel) {
        // Precondition: currentData must not be empty, because first() throws
        // NoSuchElementException. When currentData is the adapter's list, one entry is removed and
        // one appended, so its size is unchanged.
        deleteLocalFile(currentData.first())
        currentData.removeAt(0)
        addRecord(item)
    }

    /**
     * 删除本地文件，只有在原生的文件才会删除
     */
    fun deleteLocalFile(item: AudioRecordListItemModel) {
        /**只有原生的才删除文件*/
        if (item.isNative) {
            // Non-native items keep their file, and a path that does not exist is skipped.
            File(item.path).takeIf { it.exists() }?.delete()
        }
    }

    /**
     * 添加记录
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addRecord(item: AudioRecordListItemModel) {
        listAdapter.data.add(item)
        // Appends at the end and redraws the whole list.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * 释放资源
     */
    fun releasePlayView() {
        // After clearing and nulling, later get() calls see no view; this does not stop playback.
        playViewRef?.clear()
        playViewRef = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no view tree lifecycle owner found, nothing is registered and the lifecycle
        // callbacks below never run.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        // Removed before the super call, mirroring the add in onAttachedToWindow, so a detached
        // view gets no further lifecycle callbacks.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        releasePlayView()
        activityRef?.clear()
        permissionGuardRef?.clear()
        Logger.debug(tag, "调用：onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) { super<DefaultLifecycleObserver>.onPause(owner); Logger.debug(tag, "调用：onPause") }
    override fun onResume(owner: LifecycleOwner) { super<DefaultLifecycleObserver>.onResume(owner) }
    override fun onStart(owner: LifecycleOwner) { super<DefaultLifecycleObserver>.onStart(owner) }
    override fun onStop(owner: LifecycleOwner) { super<DefaultLifecycleObserver>.onStop(owner) }

    /**
     * 删除录音前的确认提示框
     */
    fun showDeleteTipDialog(context: Context?, item: AudioRecordListItemModel) {
        // A null context shows no dialog.
        context?.let {
            SimpleTipDialogManager.show(
                context = it,
                config = SimpleTipDialogConfig(
                    title = "提示",
                    content = "是否删除语音？",
                    negativeText = "取消",
                    positiveText = "删除"
                ),
                onNegative = DeleteTipDismissAction,
                onPositive = { dialog ->
                    handleItemDeleted(item)
                    dialog.dismiss()
                }
            )
        }
    }

    /**
     * Items whose key is empty are left out, so the count can be lower than the list size.
     */
    public fun getOssKeys(): List<String> = listAdapter.data.map { ossUploadHelper.keyOf(it.localMedia) }.filter { it.isNotEmpty() }

    /** 取第一条录音的 ossKey */
    public fun getOssKeysFirst(): String? = listAdapter.data.map { ossUploadHelper.keyOf(it.localMedia) }.filter { it.isNotEmpty() }.firstOrNull()

    suspend fun upload(infoList: List<LocalMedia>): Boolean = try {
        AppInfo.getIsDebug()
        // 120000 ms is two minutes. On timeout, withTimeout throws TimeoutCancellationException,
        // which is an Exception, so the outer catch returns false.
        withTimeout(120000L) {
            Logger.debug("UploadImages", "start upload")
            // The upload runs on the IO dispatcher, and the caller suspends until it ends.
            withContext(Dispatchers.IO) {
                // Helper errors are caught here and only logged and toasted, so control still
                // reaches the key count check below.
                try {
                    ossUploadHelper.upload(infoList)
                } catch (e: Exception) {
                    Logger.error("UploadImages", "upload " + e.message)
                    ToastHelper.showLongToastText("上传失败，请重试")
                }
            }
        }
        Logger.debug("UploadImages", "finish upload")

        // For example, an infoList of 3 with list items yielding 2 non-empty keys returns false; 3
        // and 3 returns true.
        if (getOssKeys().size != infoList.size) {
            ToastHelper.showLongToastText("上传音频失败，请重试")
            false
        } else {
            true
        }
    } catch (e: Exception) {
        Logger.error("UploadImages", "upload " + e.message)
        ToastHelper.showLongToastText("上传音频失败，请重试")
        false
    }
}
