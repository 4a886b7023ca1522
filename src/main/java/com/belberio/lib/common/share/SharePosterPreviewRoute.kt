/*
 * Bundles a fixed route path and argument key with the poster URL that is passed in, which create
 * carries over unchanged.
 */
package com.belberio.lib.common.share

data class SharePosterPreviewRoute(
    val path: String,
    val posterUrlKey: String,
    val posterUrl: String
) {
    companion object {
        fun create(posterUrl: String): SharePosterPreviewRoute {
            return SharePosterPreviewRoute(
                path = "/common/go/share/poster_preview",
                posterUrlKey = "posterUrl",
                posterUrl = posterUrl
            )
        }
    }
}
