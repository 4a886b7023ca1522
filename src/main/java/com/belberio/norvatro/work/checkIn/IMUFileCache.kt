/*
 * Buffers sample lines for one check-in in memory, writes them to filePath on flush and then
 * queues a WorkManager job to upload that file. flush replaces any existing file with the current
 * buffer contents, empties the buffer and keeps the written channel open until close. The engine
 * always calls flush before close.
 */
package com.belberio.norvatro.work.checkIn

import android.content.Context

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.belberio.lib.utils.Logger

import java.io.File
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.file.StandardOpenOption

import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.FileUtils

class IMUFileCache(private val checkInId: String, val filePath: String) {

    companion object {
        private const val TAG = "IMUCollect"
        /**
         * 5 MiB, compared against the builder's capacity; once the capacity is larger, new lines
         * are dropped and only a log entry is written.
         */
        private const val MAX_BUFFER_SIZE = 5 * 1024 * 1024
    }

    private val buffer = StringBuilder()
    private var channel: FileChannel? = null

    /**
     * Both branches return the buffer; callers ignore the result.
     */
    fun appendData(imuData: IMUData) = when {
        buffer.capacity() > MAX_BUFFER_SIZE -> buffer.apply {
            Logger.verbose(TAG, "数据大于5M，遗弃记录")
        }

        else -> buffer.apply {
            append(imuData.toString())
        }
    }

    fun close() {
        Logger.verbose(TAG, "IMUFileCache close")
        channel?.let { CloseUtils.closeIOQuietly(it) }
    }

    fun flush(context: Context) {

        // Deleting first means the file holds only what is in the buffer now.
        File(filePath).apply {
            if (exists()) delete()
            FileUtils.createOrExistsFile(this)
        }.also { file ->
            channel?.let { CloseUtils.closeIOQuietly(it) }
            val fileChannel = FileChannel.open(file.toPath(), StandardOpenOption.WRITE)
            val bytes = buffer.toString().toByteArray()
            fileChannel.write(ByteBuffer.wrap(bytes))
            Logger.verbose(TAG, "IMUFileCache write to file: ${bytes.size}")
            // force(true) pushes both content and metadata to storage before the upload job can
            // read the file.
            fileChannel.force(true)
            buffer.clear()
            // Kept open; the next flush or close closes it.
            channel = fileChannel
            enqueueUpload(context, file)
        }
    }

    private fun enqueueUpload(context: Context, file: File) {
        Logger.verbose(TAG, "createFileUploadWork")

        // Runs only on a connected network with battery not low; the input keys are the ones
        // IMUFileUpload reads.
        val request = OneTimeWorkRequest.Builder(IMUFileUpload::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiresBatteryNotLow(true)
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(
                Data.Builder()
                    .putString("IMUCollect", file.path)
                    .putString("checkInCode", checkInId)
                    .build()
            )
            .build()

        // The work name is unique per check-in and uses REPLACE, so a later flush for the same
        // check-in replaces a still-pending upload job rather than adding a second one.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            "imu_upload_$checkInId",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
