/*
 * Holds one meter reading sent for saving or for submission to billing, with the previous reading,
 * dial size, multiplier, files, billing month and plan-task options, and is Serializable. Month
 * text moves between two shapes: parseYearMonth turns assorted date strings into the yyyy年MM月
 * form, which the belongingTime setter accepts and stores as yyyy-MM. Equality, hashing and
 * toString cover every value, private ones included.
 */
package com.belberio.norvatro.work.meterRead.api

import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

/**
 * deviceId, meterType, currentReading and lastReading have no defaults; the other values default
 * to null or false, and the var ones can change after construction.
 */
class MeterReadRequest(
    val deviceId: String,// 设备id
    val meterType: Int,// 设备类型

    private val logId: String? = null,

    var currentReading: String,// 本次读数

    private val lastLogId: String? = null,// 上次读数 log_id
    val lastReading: String?,// 上次读数

     var newReading: String? = null,

    private val submitToCharge: Boolean = false,// 是否保存并提交计费

    var deviceMaxNum: String? = null, // 表盘规格

     var deviceNo: String? = null, // 编号

    var deviceRate: Int? = null, // 倍率

    var fileList: ArrayList<MeterFileItem>? = null,

    belongingTime: String? = null,

    private val communityId: String? = null, // 社区 id

    val hasDoingPlanJob: Boolean? = null,

    val curUserHasDoingPlanJob: Boolean? = null,

    val belongingTimeOptions: List<String>? = null,

    val taskId: String? = null, // 所选计划任务 id
) : Serializable {

    /**
     * The initializer writes the constructor value straight into the backing field, so the
     * setter's conversion runs only on later assignments and a constructed value keeps whatever
     * shape it was given.
     */
    var belongingTime: String? = belongingTime

        // 将 yyyy年M月 转为 yyyy-MM，解析失败时为 null
        set(value) {
            // The day is defaulted to 1 so a month-only string can become a LocalDate; for example
            // "2021年7月" parses to 2021-07-01 and is stored as "2021-07".
            field = try {
                LocalDate.parse(
                    value,
                    DateTimeFormatterBuilder()
                        .appendPattern("yyyy年M[MM]月")
                        .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
                        .toFormatter()
                ).format(yearMonthFormatter)
            } catch (_: Exception) {
                // A null value, a value already in yyyy-MM form or any other text the pattern
                // rejects clears the field instead of keeping the old value.
                null
            }
        }

    /**
     * Recomputed from the system clock on each read, with a zero-padded month such as "2021年07月".
     */
    val currentYearMonth: String
        get() = LocalDate.now().format(chineseYearMonthFormatter)

    // 将多种日期格式转为 yyyy年MM月，解析失败时为 null
    fun parseYearMonth(value: String?): String? {
        val trimmed = value?.trim()
        // Null, empty and whitespace-only input return null before any parsing.
        if (trimmed.isNullOrEmpty()) return null
        // Each optional pattern is tried in turn and skipped if it fails, so the input must fully
        // match one of them or LocalDate.parse throws; "yyyy-M" after "yyyy-MM" catches a
        // one-digit month such as "2021-7", and the day defaults to 1 when no pattern supplied
        // one.
        val formatter = DateTimeFormatterBuilder()
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-M-d"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-M-dd"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-MM"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy-M"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy/MM/d"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy/M/d"))
            .appendOptional(DateTimeFormatter.ofPattern("yyyy/M/dd"))
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .toFormatter()
        // For example "2021/7/5" becomes "2021年07月", dropping the day and any time.
        return try {
            LocalDate.parse(trimmed, formatter).format(chineseYearMonthFormatter)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Compares all eighteen values one by one, private ones included; fileList uses the list's own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MeterReadRequest) return false

        if (deviceId != other.deviceId) return false
        if (meterType != other.meterType) return false
        if (logId != other.logId) return false
        if (currentReading != other.currentReading) return false
        if (lastLogId != other.lastLogId) return false
        if (lastReading != other.lastReading) return false
        if (newReading != other.newReading) return false
        if (submitToCharge != other.submitToCharge) return false
        if (deviceMaxNum != other.deviceMaxNum) return false
        if (deviceNo != other.deviceNo) return false
        if (deviceRate != other.deviceRate) return false
        if (fileList != other.fileList) return false
        if (belongingTime != other.belongingTime) return false
        if (communityId != other.communityId) return false
        if (hasDoingPlanJob != other.hasDoingPlanJob) return false
        if (curUserHasDoingPlanJob != other.curUserHasDoingPlanJob) return false
        if (belongingTimeOptions != other.belongingTimeOptions) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * Combines the same fields in the same order as equals using the multiplier 31, with a null
     * adding 0, so equal requests hash equally; any field added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + meterType
        result = 31 * result + (logId?.hashCode() ?: 0)
        result = 31 * result + currentReading.hashCode()
        result = 31 * result + (lastLogId?.hashCode() ?: 0)
        result = 31 * result + (lastReading?.hashCode() ?: 0)
        result = 31 * result + (newReading?.hashCode() ?: 0)
        result = 31 * result + submitToCharge.hashCode()
        result = 31 * result + (deviceMaxNum?.hashCode() ?: 0)
        result = 31 * result + (deviceNo?.hashCode() ?: 0)
        result = 31 * result + (deviceRate?.hashCode() ?: 0)
        result = 31 * result + (fileList?.hashCode() ?: 0)
        result = 31 * result + (belongingTime?.hashCode() ?: 0)
        result = 31 * result + (communityId?.hashCode() ?: 0)
        result = 31 * result + (hasDoingPlanJob?.hashCode() ?: 0)
        result = 31 * result + (curUserHasDoingPlanJob?.hashCode() ?: 0)
        result = 31 * result + (belongingTimeOptions?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MeterReadRequest(deviceId=$deviceId, meterType=$meterType, logId=$logId, currentReading=$currentReading, lastLogId=$lastLogId, lastReading=$lastReading, newReading=$newReading, submitToCharge=$submitToCharge, deviceMaxNum=$deviceMaxNum, deviceNo=$deviceNo, deviceRate=$deviceRate, fileList=$fileList, belongingTime=$belongingTime, communityId=$communityId, hasDoingPlanJob=$hasDoingPlanJob, curUserHasDoingPlanJob=$curUserHasDoingPlanJob, belongingTimeOptions=$belongingTimeOptions, taskId=$taskId)"
    }


    companion object {
        /**
         * This formatter sets the shape that belongingTime stores.
         */
        val yearMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
        private val chineseYearMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年MM月")
    }

}
