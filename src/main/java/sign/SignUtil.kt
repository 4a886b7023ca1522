/*
 * Produces lowercase MD5 signatures over sorted key=value pairs followed by an accessSecret pair.
 * The pairs come either from a request's query parameters plus its timestamp and nonce headers, or
 * from a bare timestamp and nonce. accessSecret is shared state, so setAccessSecret must run
 * before signing.
 */
package sign

import android.net.Uri
import com.blankj.utilcode.util.EncryptUtils
import okhttp3.Request
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Locale

object SignUtil {

    private var accessSecret = ""

    private val secureRandom = SecureRandom()

    fun setAccessSecret(secret: String) {
        accessSecret = secret
    }

    /**
     * Each position draws an independent digit from 0 to 9, so length 4 may give "0392". A length
     * of zero or less gives an empty string.
     */
    fun randomDigits(length: Int): String {
        var result = ""
        for (i in 0 until length) {
            result += secureRandom.nextInt(10)
        }
        return result
    }

    /**
     * Query names come from a set, so a repeated key appears once with its first value. The
     * timestamp and nonce headers must already be on the request. For example, ?b=2&a=1 signs
     * "a=1&b=2&nonce=N&timestamp=T&accessSecret=S".
     */
    fun signRequest(newRequest: Request): String {
        val uri = Uri.parse(newRequest.url.toString())
        val keys = ArrayList(uri.queryParameterNames)
        keys.add("timestamp")
        keys.add("nonce")
        val sortedKeys = sortKeys(keys)
        val builder = StringBuilder()
        for (index in sortedKeys.indices) {
            val key = sortedKeys[index]
            builder.append(key).append("=")
            if (key == "timestamp") {
                builder.append(newRequest.header("timestamp"))
            } else if (key == "nonce") {
                builder.append(newRequest.header("nonce"))
            } else {
                builder.append(uri.getQueryParameter(key))
            }
            if (index != sortedKeys.size - 1) {
                builder.append("&")
            }
        }
        builder.append("&accessSecret=${accessSecret}")
        return EncryptUtils.encryptMD5ToString(builder.toString()).lowercase(Locale.getDefault())
    }

    fun signParams(timestampValue: String, nonceValue: String): String {
        // Sorting always puts nonce before timestamp, so the signed text matches what signRequest
        // signs for a URL with no query.
        val sortedKeys = sortKeys(arrayListOf("timestamp", "nonce"))
        val builder = StringBuilder()
        for (index in sortedKeys.indices) {
            val key = sortedKeys[index]
            builder.append(key).append("=")
            if (key == "timestamp") {
                builder.append(timestampValue)
            } else if (key == "nonce") {
                builder.append(nonceValue)
            }
            if (index != sortedKeys.size - 1) {
                builder.append("&")
            }
        }
        builder.append("&accessSecret=${accessSecret}")
        return EncryptUtils.encryptMD5ToString(builder.toString()).lowercase(Locale.getDefault())
    }

    /**
     * 字典顺序排序
     */
    private fun sortKeys(input: ArrayList<String>): ArrayList<String> {
        // Bubble sort in place by String.compareTo, which orders by UTF-16 code, so "Zeta" sorts
        // before "alpha". The returned list is the mutated input.
        var i: Int = 0
        while (i < input.size - 1) {
            var j: Int = 0
            val n = input.size - i - 1
            while (j < n) {
                if (input[j] > input[j + 1]) {
                    val str = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = str
                }
                j++
            }
            i++
        }
        return input
    }

}
