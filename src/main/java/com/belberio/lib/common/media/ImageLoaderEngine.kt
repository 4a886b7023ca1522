package com.belberio.lib.common.media

import android.content.Context
import android.net.Uri
import com.belberio.lib.utils.Logger
import vf.h_2
import java.io.File
import java.util.ArrayList

class ImageLoaderEngine : gd.a_2 {

    override fun a(
        context: Context,
        list: ArrayList<Uri>,
        callback: jd.f_2?
    ) {

        // 压缩所选文件，结果通过 callback 返回
        vf.e_2.j(context)
            .q(list)
            .l(300)
            .r(CompressCallback(callback))
            .m()
    }

    /**
     * Maps both outcomes onto one callback: failure reports a null path, success reports the
     * compressed file's absolute path.
     */
    class CompressCallback(private val callback: jd.f_2?) : h_2 {
        override fun onStart() {

        }

        override fun a(
            source: String?,
            e: Throwable?
        ) {
            Logger.debug("CompressMediaEngine", "onError $source ${e?.message}")
            // A failed file still reaches the callback, so the caller gets one answer per source.
            callback?.a(source, null)
        }

        override fun b(
            source: String?,
            file: File?
        ) {
            Logger.debug("CompressMediaEngine", "onSuccess $source $file")
            callback?.a(source, file?.absolutePath)
        }

    }
}
