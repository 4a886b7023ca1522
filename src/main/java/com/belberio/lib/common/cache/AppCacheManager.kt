/*
 * Reports and clears the app's cache. getCacheSize sums the internal and external app cache
 * folders through the recursive getDirectorySize and formats the total, while clearCache empties
 * Glide's disk cache and both cache folders.
 */
package com.belberio.lib.common.cache

import android.content.Context
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import java.io.File

class AppCacheManager {
    // 清除缓存
    fun clearCache(context: Context) {
        Glide.get(context).clearDiskCache()
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
    }

    // 获取缓存大小
    fun getCacheSize(): String {
        val cacheDir = File(PathUtils.getInternalAppCachePath())
        var size = getDirectorySize(cacheDir)
        size += getDirectorySize(File(PathUtils.getExternalAppCachePath()))
        // Gives display text in a fitting unit with two decimals, not a byte count.
        return ConvertUtils.byte2FitMemorySize(size, 2)
    }

    fun getDirectorySize(directory: File): Long {
        var size: Long = 0
        if (directory.isDirectory) {
            // A path that is not a folder adds 0, and so does a folder whose listFiles returns
            // null because it can't be read.
            val files = directory.listFiles()
            if (files != null) {
                for (file in files) {
                    size += if (file.isDirectory) {
                        getDirectorySize(file)
                    } else {
                        file.length()
                    }
                }
            }
        }
        return size
    }
}
