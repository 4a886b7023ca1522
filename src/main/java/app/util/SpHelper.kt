/*
 * Reads go straight to the preferences. Writes go through one editor that is made on first use and
 * shared by every put, remove and commit.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * One named SharedPreferences store; objects are kept as JSON. Writes are applied at once, and
 * commit() writes the pending removals synchronously.
 */
class SpHelper(context: Context, name: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    /**
     * A missing key gives null; stored JSON is parsed with a new Gson into the given class.
     */
    fun <T> getObject(key: String, type: Class<T>): T? =
        preferences.getString(key, null)?.let { Gson().fromJson(it, type) }

    fun putString(key: String, value: String?) = editor.putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = editor.putBoolean(key, value).apply()

    /**
     * A null value is passed on as a null string, which SharedPreferences treats as removing the
     * key.
     */
    fun putObject(key: String, value: Any?) = putString(key, value?.let { Gson().toJson(it) })

    /**
     * This only stages the removal on the shared editor. A later commit writes it, or the next
     * put's apply does.
     */
    fun remove(key: String) {
        editor.remove(key)
    }

    /**
     * Returns whether the synchronous write succeeded.
     */
    fun commit(): Boolean = editor.commit()
}
