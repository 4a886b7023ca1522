/*
 * Turns a tapped push into an in-app event: each intent that reaches this activity, at creation or
 * as a new intent, first reports click feedback to GeTui, then rebroadcasts its "payload" extra
 * and finishes. Feedback and broadcast run in that order, and a failed report never stops the
 * broadcast.
 */
package com.belberio.lib.message.getui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belberio.lib.message.PushServiceHelper
import com.igexin.sdk.PushManager
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID
import kotlin.text.Regex
import logging.AppLogger

class PushRouterActivity : AppCompatActivity() {

    fun reportPushFeedback(intent: Intent): Boolean {
        try {
            val taskId = intent.getStringExtra("gttask")
            val actionId = intent.getStringExtra("gtaction")
            // 1.使用 cid 计算签名，cidsign = md5(taskid + cid + uuid)
            val messageId = PushManager.getInstance().getClientid(applicationContext)
            // The random UUID, with dashes removed, is appended to task id and cid before hashing,
            // and the digest is written as unsigned hex.
            val rd = UUID.randomUUID()
            val cidsign = BigInteger(1, MessageDigest.getInstance("MD5").digest((taskId + messageId + rd.toString().replace(Regex("-"), "")).toByteArray(
                StandardCharsets.UTF_8))).toString(16)
            // 2.调用接口上报
            if (actionId != null) {
                // A non-numeric gtaction makes toInt throw, which the catch turns into false.
                return PushManager.getInstance().sendFeedbackMessage(this, taskId, cidsign, actionId.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when gtaction is absent or any step threw.
        return false
    }

    fun broadcastPayload(payload: String?) {
        // A null or empty payload sends no broadcast, but the activity still finishes.
        if (payload.isNullOrEmpty()) {
            AppLogger.warning("lib_message", "payload is empty:$intent , close router")
            finish()
            return
        }
        AppLogger.info("lib_message", "sendBroadcast:$payload")
        sendBroadcast(Intent("com.belberio.lib.message.action.MESSAGE_ARRIVED").apply {
            // Limiting the broadcast to this package keeps other apps from receiving the payload.
            setPackage(packageName)
            putExtra("payload", payload)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val result = reportPushFeedback(it)
            AppLogger.debug("lib_message", "report push click: $result")
            val payload = it.getStringExtra("payload")
            broadcastPayload(payload)
        }
    }

    /**
     * Same feedback-then-broadcast path as onCreate, but the feedback result is not logged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            reportPushFeedback(it)
            val payload = it.getStringExtra("payload")
            broadcastPayload(payload)
        }
    }
}
