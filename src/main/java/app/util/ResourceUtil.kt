package app.util

import android.content.Context

/** Resources looked up by name. */
object ResourceUtil {

    /** The id of the app's drawable of that name, 0 when there is none. */
    fun getDrawableId(context: Context, name: String?): Int =
        if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
}
