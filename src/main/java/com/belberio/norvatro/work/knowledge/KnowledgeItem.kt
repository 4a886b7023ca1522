/*
 * Holds one knowledge entry as Gson maps it from the page response. It is Serializable, so it can
 * be put into intents or bundles. Equality and hashing cover all five fields, so two items with
 * the same values compare equal and land in the same hash bucket.
 */
package com.belberio.norvatro.work.knowledge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KnowledgeItem(
    @SerializedName("guideId")
    val guideId: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("brief")
    val brief: String,

    @SerializedName("publishTime")
    val publishTime: String,

    @SerializedName("detailUrl")
    val detailUrl: String,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KnowledgeItem) return false
        if (guideId != other.guideId) return false
        if (title != other.title) return false
        if (brief != other.brief) return false
        if (publishTime != other.publishTime) return false
        if (detailUrl != other.detailUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next field's hash, so
        // the field order affects the result, with guideId first.
        var result = guideId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + brief.hashCode()
        result = 31 * result + publishTime.hashCode()
        result = 31 * result + detailUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "KnowledgeItem(guideId=$guideId, title=$title, brief=$brief, publishTime=$publishTime, detailUrl=$detailUrl)"
    }
}
