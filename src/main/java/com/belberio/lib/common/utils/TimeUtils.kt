/*
 * Formats the time between two date strings as days plus hh:mm:ss. It also runs one shared ticker
 * that calls back on the main thread once a second. The ticker's job is a field on this object,
 * and starting it again replaces the earlier one.
 */
package com.belberio.lib.common.utils

import android.annotation.SuppressLint
import java.time.Duration
import java.time.LocalDateTime
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 时间工具类
 */
object TimeUtils {
    private var timer: Timer? = null
    private var countingJob: Job? = null

    /**
     * 输入两个时间字符串，计算它们的时间差，缺省或无法解析时取当前时间
     *
     * @param start 开始时间
     * @param end 结束时间
     * @return 时间差的字符串表示
     */
    fun formatBetween(start: String? = null, end: String? = null): String {
        // Falls back to now when start is null or parses to null. Each side reads the clock
        // separately, so two defaults give a near-zero duration.
        var startDateTime = start?.let { DateUtil.parseDateTimeOrNull(it) } ?: LocalDateTime.now()
        var endDateTime = end?.let { DateUtil.parseDateTimeOrNull(it) } ?: LocalDateTime.now()

        val duration = Duration.between(startDateTime, endDateTime)
        // A start that lies after the end is shown as zero instead of a negative time.
        if (duration.isNegative) {
            return "00:00:00"
        }
        return formatDuration(duration)
    }

    /**
     * 开始自动刷新，适用于实时计时器。
     *
     * @param onUpdate 每秒在主线程回调一次
     */
    fun startCounting(onUpdate: () -> Unit) {
        // Stopping first guarantees at most one ticker runs, even when start is called repeatedly.
        stopCounting()

        // The first callback comes after one second, not immediately. The loop ends only when
        // stopCounting cancels the job.
        countingJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    onUpdate()
                }
            }
        }
    }

    /**
     *  停止自动刷新。
     */
    fun stopCounting() {
        timer?.cancel()
        timer = null

        countingJob?.cancel()
        countingJob = null
    }

    @SuppressLint("DefaultLocale")
    fun formatDuration(duration: Duration) : String {
        // Fractions of a second are dropped. For example, 90061 seconds gives 1 day, 1 hour, 1
        // minute and 1 second, shown as "1天 01:01:01".
        val seconds = duration.seconds
        val days = seconds / (3600 * 24)
        val hours = (seconds % (3600 * 24)) / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (days > 0) {
            String.format("%d天 %02d:%02d:%02d", days, hours, minutes, secs)
        } else {
            // Under one day, the days field is left out, so 3725 seconds shows as "01:02:05".
            String.format("%02d:%02d:%02d", hours, minutes, secs)
        }
    }
}
