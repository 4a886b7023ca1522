package com.belberio.lib.network

import com.belberio.lib.utils.Logger

// Logs HTTP messages, cutting off overly long ones.
internal object HttpLogPrinter : (StringBuilder) -> Unit {
    override fun invoke(msg: StringBuilder) {
        // Messages longer than 3065 characters keep only their first 3065; the rest is dropped,
        // not split.
        if (msg.length > 3065) {
            Logger.d("HttpLog", msg.substring(0, 3065))
        } else {
            Logger.d("HttpLog", msg.toString())
        }
    }
}
