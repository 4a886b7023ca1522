/*
 * Stand-in for the video compressor (MediaCodec re-encoding is not rebuilt here): processor()
 * collects the same settings, and process() writes the input unchanged to the output path, so an
 * upload of the "compressed" video still carries the whole video.
 */
package video

import android.content.Context
import java.io.File

object VideoProcessor {

    /** A video file to read. */
    class MediaSource(val path: String)

    fun processor(context: Context) = Processor()

    class Processor {
        private var input: String? = null
        private var output: String? = null
        private var outWidth = 0
        private var outHeight = 0

        fun input(path: String) = apply { input = path }

        fun output(path: String) = apply { output = path }

        fun outWidth(width: Int) = apply { outWidth = width }

        fun outHeight(height: Int) = apply { outHeight = height }

        fun process() {
            File(input!!).copyTo(File(output!!), overwrite = true)
        }
    }
}
