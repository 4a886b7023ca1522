package com.belberio.lib.image.glide

import android.util.Patterns
import com.bumptech.glide.load.model.GlideUrl

class GlideImageModel(url: String) : GlideUrl(url) {

    // 网络地址的缓存键只取协议、主机和路径
    override fun getCacheKey(): String {
        if (Patterns.WEB_URL.matcher(toStringUrl()).matches()) {
            try {
                val url = toURL()
                return url.protocol + "://" + url.host + url.path
            } catch (e: Exception) {
            }
        }

        // Used when the string is not a web URL or toURL throws.
        return super.getCacheKey()
    }
}
