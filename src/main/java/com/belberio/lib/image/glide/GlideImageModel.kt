package com.belberio.lib.image.glide

import android.util.Patterns
import p5.g_2

class GlideImageModel(url: String) : g_2(url) {

    // 网络地址的缓存键只取协议、主机和路径
    override fun c(): String {
        // On any exception the key falls back to the parent's key, so a failed parse never blocks
        // loading.
        if (Patterns.WEB_URL.matcher(h()).matches()) {
            try {
                val url = i()
                // Addresses that differ only outside protocol, host and path share one cache
                // entry.
                return url.protocol + "://" + url.host + url.path
            } catch (e: Exception) {
            }
        }

        return super.c()
    }
}
