/*
 * Gathers message-related resource lookups in one place. It lazily reads two sound resource IDs
 * from StyleRes, maps a message's msgType to a drawable ID, and provides a data-binding adapter
 * that sets an ImageView's image from a resource ID. The ID returned by getMessageIcon is an Int
 * drawable ID, so it can be passed to the "src_res" binding attribute.
 */
package com.norvatro.message

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.belberio.lib.common.service.bean.MessageInfo

object MessageConstant {

    /**
     * With lazy, StyleRes is read on the first getter call rather than when the object is set up.
     */
    private val CHANNEL_ID_NEW_ORDER_MP3 by lazy { StyleRes.soundSupervise }
    private val CHANNEL_ID_ANSWER_IS_RIGHT_MP3 by lazy { StyleRes.soundNotice }

    fun getChannelIdAnswerIsRight(): Int {
        return CHANNEL_ID_ANSWER_IS_RIGHT_MP3
    }

    fun getChannelIdNewOrder(): Int {
        return CHANNEL_ID_NEW_ORDER_MP3
    }

    /** Icon resource for the message type; unknown types fall back to the default icon. */
    fun getMessageIcon(info: MessageInfo?): Int {
        // A missing message gets the same default icon as an unknown type.
        if (info == null) {
            return DrawableRes.icMessageDefault
        }
        // For example, msgType 1200 yields icMessage1200, while 1900 and any unlisted value such
        // as 2500 yield icMessageDefault.
        return when (info.msgType) {
            700 -> DrawableRes.icMessage700
            800 -> DrawableRes.icMessage800
            900 -> DrawableRes.icMessage900
            1000 -> DrawableRes.icMessage1000
            1100 -> DrawableRes.icMessage1100
            1200 -> DrawableRes.icMessage1200
            1300 -> DrawableRes.icMessage1300
            1400 -> DrawableRes.icMessage1400
            1500 -> DrawableRes.icMessage1500
            1600 -> DrawableRes.icMessage1600
            1700 -> DrawableRes.icMessage1700
            1800 -> DrawableRes.icMessage1800
            1900 -> DrawableRes.icMessageDefault
            2000 -> DrawableRes.icMessage2000
            2041 -> DrawableRes.icMessage2041
            2100 -> DrawableRes.icMessage2100
            2600 -> DrawableRes.icMessage2600
            2800 -> DrawableRes.icMessage2800
            else -> DrawableRes.icMessageDefault
        }
    }

    @JvmStatic
    @BindingAdapter("src_res")
    fun setSrcRes(view: ImageView, resource: Int) {
        view.setImageResource(resource)
    }

}
