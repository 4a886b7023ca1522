/*
 * Turns codes 1 through 4 into localized string resources from the given context; null or any
 * other code shows "--".
 */
package app.status

import android.content.Context
import app.res.StringIds

object ItemLabelResolver {
    fun resolveLabel(context: Context, code: Int?): String {
        return when (code) {
            1 -> context.getString(StringIds.codeOneLabel)
            2 -> context.getString(StringIds.codeTwoLabel)
            3 -> context.getString(StringIds.codeThreeLabel)
            4 -> context.getString(StringIds.codeFourLabel)
            else -> "--"
        }
    }
}
