/*
 * Runs when a push notification is tapped. It reports the click to JPush, rebroadcasts the
 * notification's payload extra to this app, and then finishes. onCreate and onNewIntent run the
 * same report-then-forward sequence, so a tap that reaches an existing instance is handled too.
 * The report result only affects logging, and the payload is forwarded even when reporting fails.
 */
package com.belberio.lib.message

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import app.debuglog.DebugLog
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

internal class PushRouterActivity : AppCompatActivity() {
    /**
     * MD5-hashes the task extra, the registration ID and a random hex string, then gives JPush the
     * hex digest as the message ID. A missing gttask becomes the text "null". BigInteger drops
     * leading zeros, so the ID can be shorter than 32 characters. Any exception makes the result
     * false.
     */
    private fun reportNotificationClick(intent: Intent): Boolean {
        return try {
            val gtTask = intent.getStringExtra("gttask")
            intent.getStringExtra("gtaction")
            val tr = PushServiceHelper.instance.getRegistrationId(applicationContext)

            val onlyImp = UUID.randomUUID().toString().replace("-".toRegex(), "")
            val effective = gtTask + tr + onlyImp
            val mdFunction = MessageDigest.getInstance("MD5")
            val encryptLog = mdFunction.digest(effective.toByteArray(StandardCharsets.UTF_8))
            val encryptContent = BigInteger(1, encryptLog).toString(16)

            JPushInterface.reportNotificationOpened(this, encryptContent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun forwardPayload(payload: String?) {
        if (payload.isNullOrEmpty()) {
            DebugLog.error(TAG, "payload is empty:$intent , close router")
        } else {
            DebugLog.debug(TAG, "sendBroadcast:$payload")

            // 将推送内容广播给本应用
            sendBroadcast(
                Intent("com.belberio.lib.message.action.MESSAGE_ARRIVED").apply {
                    // Restricts delivery to receivers in this app's own package.
                    setPackage(packageName)
                    putExtra("payload", payload)
                }
            )
        }
        // Runs in both branches, so the router closes whether or not a payload arrived.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            val reported = reportNotificationClick(it)
            DebugLog.verbose(TAG, "report push click: $reported")
            forwardPayload(it.getStringExtra("payload"))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent?.let {
            reportNotificationClick(intent)
            forwardPayload(intent.getStringExtra("payload"))
        }
    }

    companion object {
        private const val TAG = "lib_message"
    }
}
