/*
 * Demo screen that posts local notifications. On open it shows whether notifications are enabled
 * for the app, and each of six controls in the included bar posts a notification with its own
 * title and sound name. All six controls go through postNotification, which numbers notifications
 * from a per-instance counter so later posts do not replace earlier ones. getView must run before
 * initView, because initView reads the lateinit binding that getView assigns.
 */
package com.belberio.lib.common.theme

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.NotificationUtils
import com.belberio.lib.common.R
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.common.databinding.CollapsingToolbarBinding
import ui.setOnDebouncedClickListener

@Route(path = "/lib_common/theme/notifications")
class ThemeNotificationsActivity : BaseActivity() {

    lateinit var viewBinding: CollapsingToolbarBinding

    /**
     * Builds an auto-cancelling notification whose text joins the current counter and the title.
     * For example, with notificationId 3 and title "通知公告", the text reads "3 : 通知公告". The sound
     * string is used only as the channel id, and when it is empty no channel id is set.
     */
    fun postNotification(title: String, sound: String) {
        val notification =
            NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("消息通知")
                .setContentText("${notificationId}" + " : " + title)
                .setPriority(0)
                .setCategory("reminder")
                .setAutoCancel(true)
        if (sound.isNotEmpty()) {
            notification.setChannelId(sound)
        }
        // The post-increment means this post uses the current id and the next post uses one more,
        // so ids run 0, 1, 2 and each new notification sits beside the old ones. A new activity
        // instance restarts the counter at 0, so reused ids replace earlier notifications.
        NotificationManagerCompat.from(this).notify(notificationId++, notification.build())
    }

    private var notificationId: Int = 0

    override fun getView(): View {
        viewBinding = CollapsingToolbarBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initView() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // collapsing_toolbar hides the block for the other pages built on it; this page's controls are in it.
        viewBinding.includedBar.root.visibility = View.VISIBLE
        // This is read once at setup, so the text does not change if the user toggles the setting
        // while the page is open.
        viewBinding.includedBar.descriptionText.text = if (NotificationUtils.areNotificationsEnabled()) "通知已开启" else "通知未开启"
        viewBinding.includedBar.firstIcon.setOnDebouncedClickListener {
            postNotification("通知公告", "the_answer_is_right.mp3")
        }
        viewBinding.includedBar.firstRadioButton.setOnDebouncedClickListener {
            postNotification("工单待办提醒", "zz_workorder_todo.mp3")
        }
        viewBinding.includedBar.radioGroup.setOnDebouncedClickListener {
            postNotification("工单预警提醒", "zz_workorder_warning.mp3")
        }
        viewBinding.includedBar.secondRadioButton.setOnDebouncedClickListener {
            postNotification("工单超时提醒", "zz_workorder_timeout.mp3")
        }
        viewBinding.includedBar.thirdRadioButton.setOnDebouncedClickListener {
            postNotification("工单追记提醒", "zz_workorder_comment.mp3")
        }
        viewBinding.includedBar.firstCheckBox.setOnDebouncedClickListener {
            postNotification("工单督办提醒", "a_new_supervise_workorder.mp3")
        }
    }

    override fun unbind() {}
}
