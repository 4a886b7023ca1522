/*
 * WorkManager job that uploads one IMU file to object storage, then reports its object key to the
 * server together with the check-in code. The file is deleted only when both steps succeed. A
 * failed upload, a failed report or an exception asks WorkManager to retry, and a missing path or
 * file ends the work as failed.
 */
package com.belberio.norvatro.work.checkIn

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.belberio.lib.image.oss.OssService
import com.belberio.lib.utils.Logger

import java.io.File

import okio.ByteString.Companion.encodeUtf8

class IMUFileUpload(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    init {
        Logger.verbose("IMUCollect", "IMUFileUpload work create")
    }

    override fun doWork(): Result {
        Logger.verbose("IMUCollect", "IMUFileUpload doWork $inputData")
        val filePath = inputData.getString("IMUCollect")
        if (filePath != null) {
            val file = File(filePath)
            if (file.exists()) {
                // The object key is the hex MD5 of the file name, so the same file name always
                // gives the same key.
                val objectKey = file.name.run {
                    encodeUtf8().md5().hex()
                }
                try {
                    // A blocking call is fine here because a Worker's doWork runs off the main
                    // thread.
                    val uploadResult = OssService.getInstance().uploadFileSync(objectKey, file.path)
                    if (uploadResult != null) {
                        Logger.verbose("IMUCollect", "upload result: $uploadResult")
                        // isSuccessful is true for any 2xx HTTP status, whatever the
                        // ResponseResult body says.
                        val uploaded = CheckInApi.HOLDER.service.uploadClockInFileId(
                            CheckInUploadRequest(
                                inputData.getString("checkInCode").orEmpty(),
                                uploadResult.responseHeader["ObjectKey"].toString()
                            )
                        )
                            .execute()
                            .isSuccessful
                        if (uploaded) {
                            file.delete()
                            Logger.verbose("IMUCollect", "delete: ${file.path}")
                            return Result.success()
                        } else {
                            Logger.verbose("IMUCollect", "oss 调用上传接口失败")
                        }
                    } else {
                        Logger.verbose("IMUCollect", "ossService putFile失败")
                    }
                } catch (e: Exception) {
                    Logger.warn("IMUCollect", "oss 上传文件异常：$e" + ".message")
                }
                // Reached, with the file still present, after a failed upload, a failed report or
                // an exception.
                return Result.retry()
            }
        }
        Logger.verbose("IMUCollect", "事件文件地址不存在，inputData没有。 ")
        return Result.failure()
    }
}
