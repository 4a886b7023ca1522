/*
 * Compresses picked images with Luban for the picture selector and reports each result through the
 * selector's key-value callback. onStartCompress starts one Luban job for the whole URI list.
 * CompressCallback then receives each file's outcome and passes on the source with either the
 * compressed file's path or null, so the caller can match results to inputs.
 */
package com.belberio.lib.common.media

import android.content.Context
import android.net.Uri
import com.belberio.lib.utils.Logger
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList

class ImageLoaderEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        list: ArrayList<Uri>,
        callback: OnKeyValueResultCallbackListener?
    ) {

        // 压缩所选文件，结果通过 callback 返回
        Luban.with(context)
            .load(list)
            .ignoreBy(300)
            .setCompressListener(CompressCallback(callback))
            .launch()
    }

    class CompressCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        override fun onStart() {

        }

        override fun onError(
            source: String?,
            e: Throwable?
        ) {
            Logger.debug("CompressMediaEngine", "onError $source ${e?.message}")
            // A null path tells the selector that this source has no compressed copy.
            callback?.onCallback(source, null)
        }

        override fun onSuccess(
            source: String?,
            file: File?
        ) {
            Logger.debug("CompressMediaEngine", "onSuccess $source $file")
            // When no callback was given, results are only logged.
            callback?.onCallback(source, file?.absolutePath)
        }

    }
}
