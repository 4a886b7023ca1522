/*
 * Holds one audio entry for a list, stored either as a local file (isNative) or as a path on OSS,
 * together with its playback flags and durations. Durations are kept in milliseconds and turned
 * into whole seconds, rounded up and capped at 60. playUri gives the local Uri for native items
 * and a signed OSS URL for the rest. The Uri field is transient, so the text copy in
 * filePathString is what survives serialization.
 */
package com.belberio.lib.common.view.audioRecord

import android.net.Uri
import com.belberio.lib.image.oss.OssService
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.min

data class AudioRecordListItemModel(
    // 如果是原生的，那么 path 是本地文件路径
    // 如果不是原生的，那么 path 是 oss 上面的文件路径
    val path: String,
    // 是否是原生的，不是原生的比如从网络获取
    val isNative: Boolean = false,
    // 如果是原生的，那么 filePath 是本地文件路径
    @Transient private val filePath: Uri? = null,
    val voiceText: String? = null
) : Serializable {
    @Transient private var localMediaCache: LocalMedia? = null

    private val filePathString: String? = filePath?.toString()

    /**
     * 是否已经播放过
     */
    var hasPlayed = false

    /**
     * 是否正在播放
     */
    var isPlaying = false

    var totalDuration: Long? = 0L
    var currentDuration: Int? = 0

    /**
     * 视频是否已经播放完成/停止
     */
    var isVideoPlayComplete: Boolean = true

    /**
     * Rounds up to whole seconds, then caps at 60: for example 1500 ms gives 1.5, which becomes 2,
     * and 61000 ms gives 61, which becomes 60. A null value counts as 0.
     */
    val currentDurationSeconds: Int
        get() = min(
            BigDecimal((currentDuration ?: 0).toDouble().div(1000)).setScale(0, RoundingMode.UP).intValueExact(),
            60,
        )

    val totalDurationSeconds: Int
        get() = min(
            BigDecimal((totalDuration ?: 0L).toDouble().div(1000)).setScale(0, RoundingMode.UP).intValueExact(),
            60,
        )

    /**
     * A null totalDuration counts as zero here.
     */
    val isTotalDurationZero: Boolean
        get() = (totalDuration ?: 0L).toInt() == 0

    /**
     * Builds the LocalMedia the first time it is read and caches it. Only path is set on it, and
     * later reads reuse the same object.
     */
    val localMedia: LocalMedia
        get() {
            return localMediaCache ?: LocalMedia().also {
                localMediaCache = it
                it.path = path
            }
        }

    /**
     * After deserialization filePath is null because it is transient, so native items fall back to
     * parsing the saved string. If both are null the result is null.
     */
    val playUri: Uri?
        get() {
            // 本地视频
            if (isNative) return filePath ?: filePathString?.let { Uri.parse(it) }
            // OSS视频
            val url = OssService.getInstance().getSignedUrl(path)
            return Uri.parse(url)
        }

    /**
     * 是否可以操作
     */
    var couldOperate: Boolean = true
}
