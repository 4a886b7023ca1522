/*
 * Loads the OpenCV Java native library at most once per process, tracking success in a flag. init
 * tries System.loadLibrary twice through two helpers. initFromExternal first looks for the library
 * in a per-ABI subfolder of a given directory and preloads libc++_shared.so from the same folder
 * before calling System.load. If that file is missing or loading throws, it falls back to
 * System.loadLibrary. Every entry point returns whether OpenCV ended up loaded.
 */
package com.brirerex.ocr.util

import android.content.Context
import android.os.Build
import android.util.Log

import java.io.File

/**
 * OpenCV 初始化管理器
 */
object OpenCVUtils {

    private const val TAG = "OpenCVUtils"

    /**
     * Set only after a successful load; once true, both init methods return immediately without
     * loading again.
     */
    private var initialized = false

    /**
     * Picks the ABI folder from the app's native library path. A path containing "arm64" gives
     * arm64-v8a, and one containing only "arm" gives armeabi-v7a. Any other path, including a
     * missing one, gives arm64-v8a unless the device reports no 64-bit ABIs.
     */
    private fun getTargetAbi(context: Context): String {
        val nativeLibDir = context.applicationInfo?.nativeLibraryDir ?: ""
        return when {
            nativeLibDir.contains("arm64") -> "arm64-v8a"
            nativeLibDir.contains("arm") || !Build.SUPPORTED_64_BIT_ABIS.isNotEmpty() -> "armeabi-v7a"
            else -> "arm64-v8a"
        }
    }

    /**
     * 初始化 OpenCV
     */
    fun init(context: Context): Boolean {
        if (initialized) return true

        if (loadOpenCV(context)) return true
        if (fallbackLoadLibrary()) return true

        return false
    }

    /**
     * 从外部路径初始化 OpenCV
     */
    fun initFromExternal(context: Context, externalLibDir: String): Boolean {
        if (initialized) return true

        Log.i(TAG, "[OpenCV] initFromExternal 入口, externalLibDir=$externalLibDir")

        val targetAbi = getTargetAbi(context)
        Log.i(TAG, "[OpenCV] 目标 ABI=$targetAbi")
        // Expected layout is externalLibDir/<abi>/libopencv_java4.so, e.g.
        // externalLibDir/arm64-v8a/libopencv_java4.so.
        val libPath = File("$externalLibDir/$targetAbi/libopencv_java4.so")
        Log.i(TAG, "[OpenCV] 查找 so: ${libPath.absolutePath}, exists=${libPath.exists()}")

        if (libPath.exists()) {
            try {
                // 先显式加载 libc++_shared.so
                val cppPath = File("$externalLibDir/$targetAbi/libc++_shared.so")
                Log.i(TAG, "[OpenCV] 预加载 libc++_shared.so: ${cppPath.absolutePath}, exists=${cppPath.exists()}")
                if (cppPath.exists()) {
                    // Loaded first so the C++ runtime is already present when the OpenCV library
                    // is loaded; if the file is absent, only a warning is logged.
                    System.load(cppPath.absolutePath)
                    Log.i(TAG, "[OpenCV] libc++_shared.so 加载成功")
                } else {
                    Log.w(TAG, "[OpenCV] libc++_shared.so 不存在，可能已由其他库加载或不需要")
                }

                System.load(libPath.absolutePath)
                initialized = true
                Log.i(TAG, "[OpenCV] 从外部路径加载成功: ${libPath.absolutePath}")
                return true
            } catch (e: Throwable) {
                Log.e(TAG, "[OpenCV] 从外部路径加载失败: ${e.message}", e)
            }
        } else {
            Log.w(TAG, "[OpenCV] so 文件不存在，尝试 fallback")
        }

        return fallbackLoadLibrary()
    }

    /**
     * Fallback：尝试 System.loadLibrary
     */
    private fun fallbackLoadLibrary(): Boolean {
        // Only UnsatisfiedLinkError is caught here; any other error propagates to the caller of
        // init or initFromExternal.
        return try {
            System.loadLibrary("opencv_java4")
            initialized = true
            true
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "[OpenCV] Fallback System.loadLibrary 失败: ${e.message}")
            false
        }
    }

    /**
     * 通过 System.loadLibrary 加载 OpenCV
     */
    private fun loadOpenCV(context: Context): Boolean {
        return try {
            System.loadLibrary("opencv_java4")
            initialized = true
            true
        } catch (e: UnsatisfiedLinkError) {
            Log.e(TAG, "[OpenCV] System.loadLibrary(opencv_java4) 失败: ${e.message}")
            false
        }
    }
}
