package com.belberio.lib.utils.extensions

import com.blankj.utilcode.util.EncryptUtils

object Md5Util {
    /** The MD5 of the text as lower-case hex. */
    fun md5(text: String): String = EncryptUtils.encryptMD5ToString(text).lowercase()
}
