package com.norvatro.message

import com.belberio.lib.message.MixcMessageReceiver
import com.belberio.lib.message.PushServiceHelper
import com.belberio.norvatro.AppRun
import com.belberio.norvatro.task.TaskSteps.until
import com.belberio.norvatro.MainActivity
import com.belberio.norvatro.login.LoginSteps.enterPhone
import com.belberio.norvatro.login.LoginSteps.setPassword
import cn.jpush.android.api.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A push notification opened by the employee: one without a link opens the message centre, which lists the
 * stand-in's messages of each type.
 */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.server
        }
    }

    @Test
    fun anOpenedNotificationWithoutLinkOpensTheMessageCentre() {
        val login = AppRun.startAgreed()
        enterPhone(login, "13800000001").performClick()
        assertEquals(MainActivity::class.java.name, setPassword(AppRun.follow(login), "Norva@2024"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppRun.settle()
        // A notification whose payload is empty is skipped, not a crash.
        PushServiceHelper.instance.onNotificationArrived("")
        MixcMessageReceiver().onNotifyMessageOpened(main, NotificationMessage().apply {
            notificationTitle = "停水通知"
            notificationExtras = """{"msgId":"M003","msgType":"900","bizActionUrl":""}"""
        })
        val centre = AppRun.follow(main)
        until { AppRun.describe(centre).contains("新工单待处理") }
        val shown = AppRun.describe(centre)
        assertEquals(MessageCenterActivity::class.java.name, centre.javaClass.name)
        assertTrue(shown, shown.contains("新工单待处理") && shown.contains("消息中心"))
        // Extras that are not JSON open the message centre too.
        MixcMessageReceiver().onNotifyMessageOpened(main, NotificationMessage().apply { notificationExtras = "" })
        assertEquals(MessageCenterActivity::class.java.name, AppRun.follow(main).javaClass.name)
    }
}
