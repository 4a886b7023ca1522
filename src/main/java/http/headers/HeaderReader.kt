/*
 * Reads header lines from a BufferedSource up to the blank line and builds Headers from them, with
 * all lines sharing one byte budget held in headerLimit.
 */
package http.headers

import okio.BufferedSource
import okhttp3.internal.addHeaderLenient
import java.io.IOException
import okhttp3.Headers

class HeaderReader(val source: BufferedSource) {

    var headerLimit: Long = HTTP_HEADERS_LIMIT_BYTES

    /** Reads header lines until an empty line. */
    @Throws(IOException::class)
    fun readHeaders(): Headers {
        val headers = Headers.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            addHeaderLenient(headers, line)
        }
        return headers.build()
    }

    @Throws(IOException::class)
    private fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // Each line shrinks the budget by its length, so a later line, or a later readHeaders
        // call, gets a smaller limit.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        /** The limit on the total bytes of header lines read. */
        const val HTTP_HEADERS_LIMIT_BYTES: Long = 256 * 1024
    }
}
