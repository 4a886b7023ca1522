/*
 * A lazily created singleton holds mock responses keyed by string, loaded by loadMocks from a JSON
 * asset parsed with Gson.
 */
package app.mock

import android.content.Context
import com.belberio.lib.ccms.utils.AssetReader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap

class MockRegistry private constructor() {
    companion object {
        @JvmStatic
        val instance: MockRegistry by
        lazy { MockRegistry() }
    }

    var mocks: Map<String, MockResponse> = HashMap()
        private set

    private val gson: Gson = Gson()

    /**
     * This subclass keeps the generic map type so Gson can deserialize into it.
     */
    class MockTypeToken : TypeToken<Map<String, MockResponse>>()

    /**
     * An empty path falls back to the demo asset, and any read or parse failure leaves an empty
     * map.
     */
    fun loadMocks(context: Context, path: String) {
        try {
            val type = MockTypeToken().type
            val mocksJson =
                AssetReader.readAssetText(context, if (path.isEmpty()) "mock_demo.json" else path)
            this.mocks = gson.fromJson(mocksJson, type)
        } catch (e: Exception) {
            this.mocks = HashMap()
            e.printStackTrace()
        }
    }
}
