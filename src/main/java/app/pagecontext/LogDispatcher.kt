/*
 * Forwards log strings through one shared instance to its optional callback, and when the callback
 * is null the message is silently dropped.
 */
package app.pagecontext

class LogDispatcher {
    private var callback: ((String) -> Unit)? = null

    private fun invokeCallback(log: String) {
        callback?.invoke(log)
    }

    companion object {
        private val shared = LogDispatcher()

        /**
         * Dispatches a log message to the registered callback.
         */
        fun logMessage(log: String) {
            getShared().invokeCallback(log)
        }

        fun getShared(): LogDispatcher {
            return shared
        }
    }
}
