package com.norvatro.message

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.belberio.lib.message.MessageInfo

object MessageConstant {

    /**
     * Resolved on first read and cached for the life of the process, so later changes to the
     * source are never seen.
     */
    private val CHANNEL_ID_NEW_ORDER_MP3 by lazy { ChannelIds.newOrderMp3 }
    private val CHANNEL_ID_ANSWER_IS_RIGHT_MP3 by lazy { ChannelIds.answerIsRightMp3 }

    fun getChannelIdAnswerIsRight(): Int {
        return CHANNEL_ID_ANSWER_IS_RIGHT_MP3
    }

    fun getChannelIdNewOrder(): Int {
        return CHANNEL_ID_NEW_ORDER_MP3
    }

    /** Icon resource for the message type; unknown types fall back to the default icon. */
    fun getMessageIcon(info: MessageInfo?): Int {
        if (info == null) {
            return MessageIcons.icMessageDefault
        }
        // A null info and any type not listed below both get the default icon, so new server types
        // never fail here.
        return when (info.getMsgType()) {
            700 -> MessageIcons.icMessageType700
            800 -> MessageIcons.icMessageType800
            900 -> MessageIcons.icMessageType900
            1000 -> MessageIcons.icMessageType1000
            1100 -> MessageIcons.icMessageType1100
            1200 -> MessageIcons.icMessageType1200
            1300 -> MessageIcons.icMessageType1300
            1400 -> MessageIcons.icMessageType1400
            1500 -> MessageIcons.icMessageType1500
            1600 -> MessageIcons.icMessageType1600
            1700 -> MessageIcons.icMessageType1700
            1800 -> MessageIcons.icMessageType1800
            // Type 1900 maps to the default icon on purpose, the same result as an unlisted type.
            1900 -> MessageIcons.icMessageDefault
            2000 -> MessageIcons.icMessageType2000
            2041 -> MessageIcons.icMessageType2041
            2100 -> MessageIcons.icMessageType2100
            2600 -> MessageIcons.icMessageType2600
            2800 -> MessageIcons.icMessageType2800
            else -> MessageIcons.icMessageDefault
        }
    }

    /**
     * JvmStatic gives data binding a static method to call, so layouts using src_res need no
     * instance of this object.
     */
    @JvmStatic
    @BindingAdapter("src_res")
    fun setSrcRes(view: ImageView, resource: Int) {
        view.setImageResource(resource)
    }

}
