/*
 * Holds one typed content entry and builds its display text. For "url" and "modal" types,
 * getDisplayContent wraps the whole content in a clickable span. A tap either opens a router for
 * the url or posts an EventBus event that carries the url.
 */
package com.belberio.lib.common.bean

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.belberio.lib.base.router.createRouter
import event.ConsumableEvent
import event.EventBus
import java.io.Serializable

data class ContentItem(
    private var key: String? = null,
    var type: String? = null,
    var title: String? = null,
    var content: String? = null,
    var phone: String? = null,
    var url: String? = null
) : Serializable {

    fun hasPhone(): Boolean {
        return type == "phone" && !phone.isNullOrEmpty()
    }

    fun isImage(): Boolean {
        return type == "image"
    }

    fun isClickable(): Boolean {
        return type == "url"
                || type == "modal"
    }

    /**
     * Null content gives null, and non-clickable types return the plain string with no span.
     * Otherwise the entire text becomes one click target.
     */
    fun getDisplayContent(): CharSequence? {
        if (content == null) {
            return null
        }
        if (!isClickable()) {
            return content
        }
        return SpanUtils()
            .append(content!!)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Any other type does nothing on tap, although isClickable limits spans to
                    // these two types.
                    when (type) {
                        "url" -> {
                            url?.run {
                                createRouter(this)?.start()
                            }
                        }

                        "modal" -> {
                            // Listeners subscribed to this exact key receive the url inside a
                            // ConsumableEvent.
                            EventBus.post("work_order_show_url_dialog", ConsumableEvent(false, url))
                        }
                    }
                }

                // Link text is drawn in blue, bold sans-serif and without the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.also {
                        it.color =
                            Color.parseColor("#1E9AF0")
                        it.typeface =
                            Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
                        it.isUnderlineText = false
                    }
                }
            })
            .create()
    }

    companion object
}
