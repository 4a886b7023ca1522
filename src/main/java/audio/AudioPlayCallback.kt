package audio

import android.media.MediaPlayer
import android.net.Uri

/** What the player tells about one playback. */
interface AudioPlayCallback {
    fun onPlayStart(uri: Uri?, timeOut: Long)
    fun onPlayingProgress(player: MediaPlayer?)
    fun onPlayPause(uri: Uri?)
    fun onPlayComplete(uri: Uri?)
    fun onPlayError(uri: Uri?)
}
