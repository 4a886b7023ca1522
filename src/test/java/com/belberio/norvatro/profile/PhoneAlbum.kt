package com.belberio.norvatro.profile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Stand-in for the phone's photo album (the MediaStore provider, a device's): one photo, a plain grey
 * JPEG, listed on the first page of the picker's queries and readable under its content address.
 */
class PhoneAlbum : ContentProvider() {
    companion object {
        fun install() {
            Robolectric.setupContentProvider(PhoneAlbum::class.java, MediaStore.AUTHORITY)
        }

        /** Picks the photo in the album that [from] opened (PictureSelector) and completes: the screen the app opens next. */
        fun pickPhoto(from: Activity): Activity {
            val album = AppRun.follow(from)
            assertTrue(album.javaClass.name, album is PictureSelectorSupporterActivity)
            val photos = album.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
            TaskSteps.until { photos.childCount == 1 }
            photos.getChildAt(0).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
            AppRun.settle()
            AppRun.settle() // the picker ignores a second tap within 600 ms
            album.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
            return AppRun.follow(album)
        }
    }

    private val photo by lazy {
        File(context!!.cacheDir, "IMG_0001.jpg").apply {
            val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    override fun onCreate(): Boolean {
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1")) {
            photo.inputStream()
        }
        return true
    }

    /** The picker pages with "limit 60 offset n": the photo is on the first page. */
    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancel: CancellationSignal?): MatrixCursor =
        if (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" offset 0") == false) MatrixCursor(projection)
        else query(uri, projection, null, null, null)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): MatrixCursor {
        val row = mapOf("_id" to 1L, "_data" to photo.path, "mime_type" to "image/jpeg", "_size" to photo.length(),
            "width" to 600, "height" to 800, "bucket_id" to 1L, "bucket_display_name" to "Camera", "_display_name" to photo.name,
            "date_added" to photo.lastModified() / 1000, "date_modified" to photo.lastModified() / 1000, "media_type" to 1)
        val columns = projection ?: row.keys.toTypedArray()
        return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
