/*
 * Reads a boolean from the default SPUtils store, or false when the key is absent.
 */
package com.belberio.lib.common.utils

import com.blankj.utilcode.util.SPUtils

object PreferenceUtils {

    fun getBooleanValue(key: String): Boolean {
        return SPUtils.getInstance().getBoolean(key, false)
    }
}
