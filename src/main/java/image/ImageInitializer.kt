package image

import android.content.Context
import com.belberio.lib.image.oss.OssService

/**
 * Gathers the image settings at start-up; start() hands the OSS settings to the uploader.
 */
class ImageInitializer(private val context: Context, private val isDebug: Boolean) {
    var placeholderRes: Int = 0
        private set
    var errorRes: Int = 0
        private set
    private var ossConfig: OssService.OssConfig? = null

    fun setPlaceholderRes(res: Int) {
        placeholderRes = res
    }

    fun setErrorRes(res: Int) {
        errorRes = res
    }

    fun setOssConfig(config: OssService.OssConfig) {
        ossConfig = config
    }

    fun start() {
        ossConfig?.let { OssService.getInstance().init(context, isDebug, it) }
    }
}
