/*
 * Turns a string list into JSON with Gson and parses it back, returning null when parsing throws.
 */
package app.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonListConverter {

    fun toJson2(list: List<String>?): String {
        return Gson().toJson(list)
    }

    fun fromJson2(json: String?): List<String>? {
        return try {
            Gson().fromJson(json, StringListType().type)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

    }

    /**
     * Carries the generic ArrayList<String> type that Gson needs in order to build the list.
     */
    class StringListType : TypeToken<ArrayList<String>>()

}
