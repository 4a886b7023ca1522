/*
 * Resolves strings, colors, color state lists and drawables from the application context returned
 * by Utils.getApp(), so callers need no Context, and reads an asset file as text. The ResUtil
 * object repeats most of these as static members, with getString2 behind its getString.
 */
package com.belberio.lib.common.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import java.io.IOException

fun getString2(@StringRes resId: Int): String = Utils.getApp().getString(resId)

/**
 * Resolved against the application context, so any themed attributes come from the application
 * theme rather than from an activity's.
 */
fun getColor(@ColorRes resId: Int): Int =
    ContextCompat.getColor(Utils.getApp().applicationContext, resId)

fun getColorStateList(@ColorRes resId: Int): ColorStateList? =
    ContextCompat.getColorStateList(Utils.getApp().applicationContext, resId)

fun getDrawable(@DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(Utils.getApp().applicationContext, resId)

/**
 * Reads the whole asset as UTF-8, and use closes the reader even on failure. A missing file or
 * read error prints the stack trace and returns null; other exceptions propagate.
 */
fun readAssetText(context: Context, fileName: String): String? {
    return try {
        context.assets.open(fileName).bufferedReader().use {
            it.readText()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }
}

/** The functions above under the name their callers use (ResUtil.getColor(id) …). */
object ResUtil {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = getString2(resId)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = com.belberio.lib.common.utils.getColor(resId)

    @JvmStatic
    fun getColorStateList(@ColorRes resId: Int): ColorStateList? =
        com.belberio.lib.common.utils.getColorStateList(resId)

    @JvmStatic
    fun readAssetText(context: Context, fileName: String): String? =
        com.belberio.lib.common.utils.readAssetText(context, fileName)
}
