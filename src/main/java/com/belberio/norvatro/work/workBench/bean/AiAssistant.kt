/*
 * Serializable holder for an AI assistant entry with content, an enable flag, an icon and a url.
 * Only url can be read from outside. Equality and hashing both use all four fields.
 */
package com.belberio.norvatro.work.workBench.bean

import java.io.Serializable

class AiAssistant : Serializable {
    /**
     * A lateinit field throws UninitializedPropertyAccessException if it is read before being set,
     * and that includes reads from equals, hashCode and toString.
     */
    private lateinit var content: String
    private var enable: Boolean = false
    private lateinit var icon: String
    private lateinit var url: String

    fun getUrl(): String = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AiAssistant) return false

        return content == other.content &&
                this.enable == other.enable &&
                this.icon == other.icon &&
                this.url == other.url
    }

    /**
     * Folds the four fields together with the usual 31 multiplier, matching the fields compared in
     * equals.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + enable.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "AiAssistant(content=$content, enable=$enable, icon=$icon, url=$url)"
    }
}
