/*
 * Shows a remote image by wrapping an ImageView loaded through GlideUtil; a null or blank URL
 * skips the view and draws only the placeholder, if given.
 */
package com.belberio.lib.common.compose.ui

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.belberio.lib.image.glide.GlideUtil

@Composable
fun GlideImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: (@Composable () -> Unit)? = null
) {
    val context = LocalContext.current
    if (url.isNullOrBlank()) {
        if (placeholder != null) placeholder()
        return
    }
    // The factory builds the ImageView once with center crop; update runs the Glide load into it,
    // and runs again on recomposition.
    AndroidView(
        factory = { ctx ->
            ImageView(ctx).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                this.contentDescription = contentDescription
            }
        },
        modifier = modifier,
        update = { img ->
            GlideUtil.loadImageFully(context, img, url)
        }
    )
}
