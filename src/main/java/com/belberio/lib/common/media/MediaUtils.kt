/*
 * Helpers that turn a path or URL into a picture-selector LocalMedia, guess its MIME type from the
 * path, and load images into ImageViews through Glide from data-binding attributes.
 * String.toLocalMedia picks the source path and type, and most other builders delegate to it. The
 * MediaUtils object exposes the same helpers as static methods for Java and binding callers.
 */
package com.belberio.lib.common.media

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.config.PictureMimeType
import com.belberio.lib.common.constant.Gender
import com.belberio.lib.image.glide.GlideUtil
import com.belberio.lib.image.oss.OssService
import com.belberio.lib.utils.extensions.isWebUrl
import com.luck.picture.lib.entity.LocalMedia
import java.util.Locale

/**
 * Maps a gender code to a drawable; null or any unknown code gets the default icon.
 */
fun getGenderIconRes(gender: Int?): Int {
    return when (gender) {
        Gender.FEMALE.value -> {
            app.res.R.drawable.ic_gender_female
        }

        Gender.MALE.value -> {
            app.res.R.drawable.ic_gender_male
        }

        else -> {
            app.res.R.drawable.ic_gender_default
        }
    }
}

/**
 * JvmName fixes the Java-visible static name that generated binding code calls.
 */
@JvmName("getGenderIcon")
@BindingAdapter("genderIcon")
fun ImageView.getGenderIcon(gender: Int?) {
    setImageResource(getGenderIconRes(gender))
}

@BindingAdapter("avatarUrl")
fun ImageView.setAvatarUrl(resPic: String?) {
    GlideUtil.loadImage(context, this, resPic ?: "")
}

@BindingAdapter(value = ["imageUrl"])
fun ImageView.setImageUrl(url: String?) {
    // Crops to centre, then rounds corners by 4, with a thumbnail at a tenth of the size shown
    // first.
    GlideUtil.dispatchLoad(
        context,
        this,
        url ?: "",
        transformation = MultiTransformation(
            CenterCrop(), RoundedCorners(4)
        ),
        thumbnailSize = 0.1f
    )
}

/**
 * Checks run in order and the first match wins; ".png" and anything unmatched both give PNG. For
 * example, "clip.mp4" reaches the video check and gives MP4, while "notes.txt" falls through to
 * PNG.
 */
fun getMediaIcon(path: String): String {
    return when {
        PictureMimeType.isJPEG(path) || PictureMimeType.isJPG(path) -> {
            PictureMimeType.ofJPEG()
        }

        PictureMimeType.isUrlHasGif(path) -> {
            PictureMimeType.ofGIF()
        }

        PictureMimeType.isUrlHasWebp(path) -> {
            PictureMimeType.ofWEBP()
        }

        PictureMimeType.isUrlHasVideo(path) -> {
            PictureMimeType.ofMP4()
        }

        isPng(path) -> {
            PictureMimeType.ofPNG()
        }

        else -> {
            PictureMimeType.ofPNG()
        }
    }
}

fun isContentUri(path: String) = PictureMimeType.isContent(path)

/**
 * Lowercasing lets "IMG.PNG" match as well as "img.png".
 */
fun isPng(path: String) = path.lowercase(Locale.getDefault()).endsWith(".png")

fun isVideo(path: String) = PictureMimeType.isUrlHasVideo(path)

/**
 * This is a case-sensitive substring test anywhere in the path, so a directory name containing
 * "joy" also counts.
 */
fun isJoyOrMix(path: String) = path.contains("joy") || path.contains("mix")

fun isMp4(media: LocalMedia) = media.mimeType == "video/mp4"

fun String.toSignedUrl(): String = OssService.getInstance().getSignedUrl(this)

/**
 * Web URLs are tested first, so a full URL containing "joy" or "mix" is used as is. Only other
 * joy/mix paths are replaced by an OSS-signed URL.
 */
fun String.toLocalMedia(): LocalMedia {
    return when {
        this.isWebUrl() -> {
            LocalMedia.generateLocalMedia(this, getMediaIcon(this))
        }

        isJoyOrMix(this) -> {
            LocalMedia.generateLocalMedia(OssService.getInstance().getSignedUrl(this), getMediaIcon(this))
        }

        isContentUri(this) -> {
            val decodeUri = Uri.parse(this)
            // Content URIs are turned into a file, when possible, so the type can be read from a
            // real path, which is also stored on the media.
            val file = UriUtils.uri2File(decodeUri)
            // The stored path stays the content URI, and the type comes from the resolved file
            // when there is one.
            LocalMedia.generateLocalMedia(this, getMediaIcon(file?.absolutePath ?: this)).apply {
                if (file != null) realPath = file.absolutePath
            }
        }

        else -> {
            LocalMedia.generateLocalMedia(this, getMediaIcon(this))
        }
    }
}

/**
 * The functions above under the name their callers use, from Kotlin (MediaUtils.toMedia(path))
 * and from the binding classes (MediaUtils.loadImage(view, url)).
 */
object MediaUtils {
    @JvmStatic
    fun toLocalMedia(path: String): LocalMedia = path.toLocalMedia()

    @JvmStatic
    fun toMedia(path: String): LocalMedia = path.toLocalMedia()

    @JvmStatic
    fun fromPath(path: String): LocalMedia = path.toLocalMedia()

    @JvmStatic
    fun buildMedia(path: String): LocalMedia = path.toLocalMedia()

    @JvmStatic
    fun toUri(path: String): LocalMedia = path.toLocalMedia()

    @JvmStatic
    fun createLocalMedia(path: String): LocalMedia = path.toLocalMedia()

    /**
     * Only joy/mix paths are signed; every other path is returned unchanged.
     */
    @JvmStatic
    fun toPreviewPath(path: String): String = if (isJoyOrMix(path)) path.toSignedUrl() else path

    @JvmStatic
    fun getSignedUrl(path: String): String = path.toSignedUrl()

    @JvmStatic
    fun toFullUrl(path: String): String = path.toSignedUrl()

    @JvmStatic
    fun isVideo(path: String): Boolean = com.belberio.lib.common.media.isVideo(path)

    @JvmStatic
    fun isVideo(media: LocalMedia): Boolean = com.belberio.lib.common.media.isVideo(media.availablePath ?: "")

    @JvmStatic
    fun isContentUri(path: String): Boolean = com.belberio.lib.common.media.isContentUri(path)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.setImageUrl(url)

    /**
     * Both load and loadAvatar use the plain avatar loader, without the crop and rounded corners
     * of loadImage.
     */
    @JvmStatic
    fun load(view: ImageView, url: String?) = view.setAvatarUrl(url)

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) = view.setAvatarUrl(url)

    @JvmStatic
    fun setSexTag(view: ImageView, sex: Int?) = view.getGenderIcon(sex)
}

/**
 * These are further aliases of the same path-to-media conversion.
 */
fun String.toMedia(): LocalMedia = toLocalMedia()

fun String.getLocalMedia(): LocalMedia = toLocalMedia()

fun isVideoFile(path: String): Boolean = isVideo(path)
