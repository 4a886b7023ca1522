package com.belberio.lib.common.utils

import com.blankj.utilcode.util.h0_2

object PreferenceUtils {

    fun getBooleanValue(key: String): Boolean {
        // Missing keys read as false.
        return h0_2.c().b(key, false)
    }
}
