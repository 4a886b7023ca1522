package util

/**
 * When a media upload last started; the arrears reminder's upload calls start() before it sends.
 */
object UploadStatus {
    @Volatile
    var startedAt: Long = 0L
        private set

    fun start() {
        startedAt = System.currentTimeMillis()
    }
}
