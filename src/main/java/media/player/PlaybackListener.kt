/*
 * Callbacks for playback events, each tied to the media Uri, plus player preparation.
 */
package media.player

import android.media.MediaPlayer
import android.net.Uri

interface PlaybackListener {
    fun onPlay(uri: Uri)
    fun onPause(uri: Uri)
    fun onStop(uri: Uri)
    fun onPrepared(mediaPlayer: MediaPlayer)
    fun onSeek(uri: Uri, position: Long)
}
