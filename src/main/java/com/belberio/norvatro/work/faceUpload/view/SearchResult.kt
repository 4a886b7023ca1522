/*
 * Serializable pair made of a search key and a community ID.
 */
package com.belberio.norvatro.work.faceUpload.view

import java.io.Serializable

data class SearchResult(
    var searchKey: String,
    var communityId: String
) : Serializable
