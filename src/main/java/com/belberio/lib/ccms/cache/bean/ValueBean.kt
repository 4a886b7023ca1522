/*
 * Wraps one cached entry: the raw text lives in date, and dateType names how to read it. Each
 * getter converts that text on demand and returns null instead of throwing when the text does not
 * fit. Failures in the JSON getters are printed and swallowed.
 */
package com.belberio.lib.ccms.cache.bean

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Keep
data class ValueBean(val key: String, val dateType: String?, val date: String?) {

    fun getString(): String? {
        return date
    }

    fun getDouble(): Double? {
        return date?.toDoubleOrNull()
    }

    fun getInt(): Int? {
        return date?.toIntOrNull()
    }

    fun getBoolean(): Boolean? {
        // Strict parsing accepts only exactly "true" or "false", so "True" or "1" give null.
        return date?.toBooleanStrictOrNull()
    }

    fun <T> getObject(obj: Class<T>): T? {
        return try {
            Gson().fromJson(date.toString(), obj)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Reads date as a JSON array of strings, then parses each string again as JSON of obj, so
     * ["{\"a\":1}","{\"a\":2}"] yields two objects; any failure returns null.
     */
    fun <T> getList(obj: Class<T>) : List<T>? {
        try {
            val gson = Gson()
            val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
            val lst = gson.fromJson<List<String>>(date.toString(), type) ?: return null
            val list = ArrayList<T>()
            var i = 0
            val size = lst.size
            while (i < size) {
                list.add(gson.fromJson<T>(lst[i], obj))
                i++
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Converts date by dateType; "json" and "list" need the target class, unknown types give the raw text.
    fun <T> get(c: Class<T>? = null) = when (dateType?.lowercase()) {
        "double" -> getDouble()
        "json" -> c?.let { getObject(it) }
        "string" -> getString()
        "int" -> getInt()
        "bool" -> getBoolean()
        "list" -> c?.let { getList(it) }
        else -> date
    }
}
