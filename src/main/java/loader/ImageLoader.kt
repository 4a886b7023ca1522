package loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import callbacks.ResultCallback

/**
 * Loads images into views or as bitmaps.
 */
interface ImageLoader {
    fun resume(context: Context)

    fun pause(context: Context)

    fun loadImage(context: Context, url: String, imageView: ImageView)

    fun loadFixedSizeImage(context: Context, url: String, imageView: ImageView)

    fun loadThumbnail(context: Context, url: String, imageView: ImageView)

    fun loadBitmapSized(context: Context, url: String, w: Int, h: Int, callback: ResultCallback<Bitmap>)

    fun loadBitmap(context: Context, url: String, callback: ResultCallback<Bitmap>)
}
