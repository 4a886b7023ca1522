/*
 * A string counts as a URL when Uri.parse finds any scheme.
 */
package app.workmenu

import android.net.Uri

fun isUrl(url: String?) = url.hasUriScheme()
fun String?.hasUriScheme() = try {
    Uri.parse(this).scheme != null
} catch (e: Exception) {
    e.printStackTrace()
    false
}
