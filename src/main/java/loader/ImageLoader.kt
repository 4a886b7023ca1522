/*
 * An image-loading contract that also serves as PictureSelector's ImageEngine. Implementers supply
 * the loader's own methods, and the engine's callbacks map onto them by default. The engine's
 * sized loadImage ignores maxWidth and maxHeight and goes to loadFixedSizeImage. Album covers and
 * grid cells both use loadThumbnail, and pausing and resuming requests go to pause and resume.
 */
package loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import callbacks.ResultCallback
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads images into views or as bitmaps.
 */
interface ImageLoader : ImageEngine {
    fun resume(context: Context)

    fun pause(context: Context)

    /**
     * The engine's plain loadImage has no default here, so implementers must provide it.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView)

    fun loadFixedSizeImage(context: Context, url: String, imageView: ImageView)

    fun loadThumbnail(context: Context, url: String, imageView: ImageView)

    fun loadBitmapSized(context: Context, url: String, w: Int, h: Int, callback: ResultCallback<Bitmap>)

    fun loadBitmap(context: Context, url: String, callback: ResultCallback<Bitmap>)

    // PictureSelector's image engine is the same loader under its own names.
    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) =
        loadFixedSizeImage(context, url, imageView)

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadThumbnail(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadThumbnail(context, url, imageView)

    override fun pauseRequests(context: Context) = pause(context)

    override fun resumeRequests(context: Context) = resume(context)
}
