/*
 * Reads a text file from the app's assets as UTF-8, copying it in 8192-character chunks into a
 * StringBuilder. Any IOException prints its stack trace and yields null instead of partial text.
 * closeQuietly then releases the reader on both paths and swallows any close failure.
 */
package com.belberio.lib.ccms.utils

import android.content.Context
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader

object AssetReader {
    /**
     * 读取 assets 下的文件内容（文本）
     *
     * @param context
     * @param path    相对于 assets 的路径
     * @return 文件文本内容
     */
    fun readAssetText(context: Context, path: String): String? {
        val stringBuilder = StringBuilder()
        var br: BufferedReader? = null
        try {
            val `is` = context.assets.open(path)
            br = BufferedReader(InputStreamReader(`is`,"UTF-8"))
            val buf = CharArray(8192)
            var n = 0
            while ((br.read(buf).also { n = it }) != -1) {
                stringBuilder.append(buf, 0, n)
            }
            return stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure; br is still null if assets.open throws, which
            // closeQuietly accepts.
            closeQuietly(br)
        }
        return null
    }

    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
