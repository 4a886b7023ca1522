/*
 * Defines the notification channel groups and maps message types to icons, plus a data binding
 * adapter for image resources. channelGroups is the table that createChannelGroups and
 * deleteChannelGroups walk, and JvmName fixes the Java class name as MessageChannelKt.
 */
@file:JvmName("MessageChannelKt")

package com.norvatro.message

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.belberio.lib.common.service.bean.MessageInfo

/**
 * Two groups: notice_channel_group with one channel and workorder_channel_group with five.
 * createChannelGroups registers each group and its channels together, so a channel added here is
 * created with the others.
 */
val channelGroups: List<MessageGroup> = listOf(
    MessageGroup(
        "notice_channel_group",
        "通知类别",
        listOf(
            MessageChannel(
                "the_answer_is_right.mp3",
                "通知公告",
                "104713",
                StyleRes.soundNotice
            )
        )
    ),
    MessageGroup(
        "workorder_channel_group",
        "工单提醒",
        listOf(
            MessageChannel(
                "a_new_supervise_workorder.mp3",
                "工单督办提醒",
                "121122",
                StyleRes.soundSupervise
            ),
            MessageChannel(
                "zz_workorder_todo.mp3",
                "工单待办提醒",
                "138557",
                StyleRes.soundTodo
            ),
            MessageChannel(
                "zz_workorder_warning.mp3",
                "工单预警提醒",
                "138558",
                StyleRes.soundWarning
            ),
            MessageChannel(
                "zz_workorder_timeout.mp3",
                "工单超时提醒",
                "138559",
                StyleRes.soundTimeout
            ),
            MessageChannel(
                "zz_workorder_comment.mp3",
                "工单追记提醒",
                "138560",
                StyleRes.soundComment
            )
        )
    )
)

/**
 * Picks an icon resource by msgType. A null info or any unlisted type falls back to
 * icMessageDefault; for example, 2041 maps to icMessage2041 but 2042 maps to the default.
 */
fun resolveChannelType(info: MessageInfo?): Int {
    if (info == null) return DrawableRes.icMessageDefault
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
        // Type 1900 uses the default icon, the same as unlisted types.
        1900 -> DrawableRes.icMessageDefault
        1901 -> DrawableRes.icMessage1901
        2000 -> DrawableRes.icMessage2000
        2041 -> DrawableRes.icMessage2041
        2100 -> DrawableRes.icMessage2100
        2600 -> DrawableRes.icMessage2600
        2800 -> DrawableRes.icMessage2800
        else -> DrawableRes.icMessageDefault
    }
}

/**
 * 数据绑定属性 src_res：为 ImageView 设置图片资源。
 */
@BindingAdapter("src_res")
fun setImageSrcRes(view: ImageView, resId: Int) {
    // Data binding calls this with the resId bound to src_res, which replaces any image the view
    // showed.
    view.setImageResource(resId)
}
