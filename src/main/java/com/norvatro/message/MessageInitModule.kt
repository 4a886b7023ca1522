/*
 * Sets up push messaging as a startup module. onInit pre-initializes the push helper and calls
 * initPushSdk unless skipPushInit is set; onCreate calls it as well, and a guard flag makes the
 * second call a no-op. initPushSdk turns push JSON into MessageInfo, which is either shown through
 * the message service or posted on the event bus. It then rebuilds notification channel groups
 * once per stored version and registers a broadcast receiver. attachBaseContext must run before
 * either init path, because initPushSdk reads the lateinit context.
 */
package com.norvatro.message

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.AppInfo
import startup.AppModule
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.service.IMixcMessageService
import com.belberio.lib.common.service.bean.MessageInfo
import com.belberio.lib.message.PushServiceHelper
import com.belberio.lib.network.gson.SafeGsonAccess
import com.belberio.lib.utils.Logger
import com.belberio.lib.utils.extensions.collectIn
import event.ConsumableEvent
import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import router.Router

class MessageInitModule : AppModule() {

    companion object {

        private const val logTag: String = "MessageInitModule"

        /**
         * Kept in the companion so one receiver is registered per process across module instances;
         * reset to null only after a successful unregister.
         */
        private var messageReceiver: MessageReceiver? = null
        /**
         * Wall-clock millis of the latest process ON_START; stays 0 until the first foreground
         * event, and always outside the main process, where no observer is added.
         */
        var lastForegroundTime: Long = 0L
            private set
    }

    /**
     * Read from SPUtils on every access; a missing key yields 0, which triggers the channel
     * rebuild below.
     */
    val channelGroupVersion: Int
        get() = SPUtils.getInstance().getInt("channel_group_version", 0)

    private lateinit var context: Context

    /**
     * Per-instance flag, because both onInit and onCreate call initPushSdk; without it the helper
     * init and the flow collection would run twice.
     */
    private var pushSdkInitialized = false

    private fun initPushSdk() {
        if (pushSdkInitialized) return
        pushSdkInitialized = true
        Logger.debug(logTag, "PushServiceHelper initialize")
        PushServiceHelper.instance.init(context) {
            onRegistrationId { registerId -> Logger.debug(logTag, "onRegisterId: $registerId") }
            onCompletion { Logger.debug(logTag, "onUnregister") }
            onNotification { message ->
                if (AppInfo.isDebug() && !PushSwitchManager.isNotificationEnabled(context)) {
                    Logger.debug(logTag, "Notification switch disabled, skip notification")
                    return@onNotification
                }
                Logger.debug(logTag, "onNotificationArrived: $message")
                val msgBean = SafeGsonAccess.getGson().fromJson(message, MessageInfo::class.java)
                // Gson yields null for empty input. Unlike onMsgArrived, a null bean is not
                // passed on here.
                if (msgBean == null) return@onNotification
                Router.getInstance().navigation(IMixcMessageService::class.java)
                    .showMessage(msgBean)
            }
            onMessage { message ->
                Logger.debug(logTag, "onMsgArrived: $message")
                val msgBean = SafeGsonAccess.getGson().fromJson(message, MessageInfo::class.java)
                // msgBean can be null here and is posted unchanged under the "message_receive"
                // key, so subscribers must accept null data.
                EventBus.post("message_receive", ConsumableEvent(data = msgBean))
            }
        }

        if (AppInfo.isDebug()) {
            PushSwitchManager.applyNotificationSwitch(context)
        }

        // Example: a fresh install reads 0, stores 14, deletes and recreates the groups; later
        // launches read 14 and skip. The version is stored before the work, so a failed delete or
        // create is not retried.
        if (channelGroupVersion < 14) {
            SPUtils.getInstance().put("channel_group_version", 14)
            Logger.debug(logTag, "deleteChannel")
            try {
                context.deleteChannelGroups()
            } catch (e: Exception) {
                Logger.error(logTag, "deleteChannel failed: ${e.message}")
            }
            Logger.debug(logTag, "registerChannel")
            // On Meizu ROMs the groups are deleted but not recreated.
            if (!RomUtils.isMeizu()) {
                try {
                    context.createChannelGroups()
                } catch (e: Exception) {
                    Logger.error(logTag, "registerChannel failed: ${e.message}")
                }
            }
        }

        Logger.debug(logTag, "register MessageReceiver")
        // Registration happens only in the main process and only once per process, since the field
        // lives in the companion.
        if (ProcessUtils.isMainProcess() && messageReceiver == null) {
            messageReceiver = MessageReceiver()
            val intentFilter = IntentFilter().apply {
                addAction("com.belberio.lib.message.action.MESSAGE_ARRIVED")
            }
            Utils.getApp().registerReceiver(messageReceiver, intentFilter)
        }

        // 监听日志上传推送
        Router.getInstance().navigation(IMixcMessageService::class.java)
            .observeMessages()
            .filter { it.msgType == 10 }
            .collectIn(CoroutineScope(Dispatchers.IO)) {
                // Reached only for messages with msgType 10; the collection runs in a new IO scope
                // not bound to this module's lifecycle.
                Logger.info("MsgTag", "log upload push Arrived, start upload log....")
            }
    }

    /**
     * preInit runs in every process; the debug hook and the lifecycle observer are added only in
     * the main process.
     */
    override fun onInit(application: Application, skipPushInit: Boolean) {
        Logger.info(logTag, "init MessageInitModule")
        PushServiceHelper.instance.preInit(application)
        if (ProcessUtils.isMainProcess() && AppInfo.isDebug()) {
            PushServiceHelper.instance.enableDebug(application)
        }
        if (ProcessUtils.isMainProcess()) {
            registerLifecycleCallback()
        }
        if (!skipPushInit) {
            initPushSdk()
        }
    }

    override fun onCreate(application: Application) {
        initPushSdk()
    }

    /**
     * Unregister errors are logged rather than rethrown, so destruction continues.
     */
    override fun onDestroy(application: Application) {
        super.onDestroy(application)
        try {
            unregisterMessageReceiver()
        } catch (e: Exception) {
            Logger.error(logTag, "Error during unregistering message receiver: ${e.message}")
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
    }

    /**
     * If ProcessLifecycleOwner fails, the error is only logged and lastForegroundTime keeps its
     * old value.
     */
    fun registerLifecycleCallback() {
        try {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onEnterBackground() {
                    Logger.debug(logTag, "App entered background")
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onEnterForeground() {
                    lastForegroundTime = System.currentTimeMillis()
                    Logger.debug(logTag, "App entered foreground")
                }
            })
        } catch (e: Exception) {
            Logger.error(logTag, "Register lifecycle callback failed: ${e.message}")
        }
    }

    fun unregisterMessageReceiver() {
        Logger.debug(logTag, "unregister MessageReceiver")
        // Does nothing when no receiver is held; if unregisterReceiver throws, the field stays
        // set, so a later call tries again.
        messageReceiver?.let {
            try {
                Utils.getApp().unregisterReceiver(it)
                messageReceiver = null
            } catch (e: Exception) {
                Logger.error(logTag, "unregisterReceiver error: ${e.message}")
            }
        }
    }
}
