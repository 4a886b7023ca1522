/*
 * Mutable, Serializable share record whose equals compares all six fields, whose hashCode folds
 * them together with a factor of 31, and whose toString prints them. The first four fields are
 * lateinit, so they must all be set before any of these three methods runs. thumbUrl, webpageUrl
 * and title are private, and no setter is shown for them.
 */
package com.belberio.norvatro.work.arrearsPushHelper.model

import java.io.Serializable

class WecomShareModel : Serializable {
    private lateinit var thumbUrl: String
    private lateinit var webpageUrl: String
    private lateinit var title: String
    lateinit var description: String

    var appId: String? = null
    var weComUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WecomShareModel) return false

        if (thumbUrl != other.thumbUrl) return false
        if (webpageUrl != other.webpageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (appId != other.appId) return false
        if (weComUrl != other.weComUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = thumbUrl.hashCode()
        result = 31 * result + webpageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // A null appId or weComUrl adds 0 before the next multiply by 31.
        result = 31 * result + (appId?.hashCode() ?: 0)
        result = 31 * result + (weComUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WecomShareModel(thumbUrl=$thumbUrl, webpageUrl=$webpageUrl, title=$title, description=$description, appId=$appId, weComUrl=$weComUrl)"
    }
}
