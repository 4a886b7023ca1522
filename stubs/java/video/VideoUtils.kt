package video

import android.media.MediaMetadataRetriever

/**
 * Reads a video's frame size.
 */
object VideoUtils {

    /** Width and height of the video's frames, as the file's metadata gives them. */
    fun getVideoSize(source: VideoProcessor.MediaSource): Pair<Int, Int> {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(source.path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            return width to height
        } finally {
            retriever.release()
        }
    }
}
