/*
 * Named TypeToken subclass that gives Gson the List<String> type for parsing.
 */
package joy.workorder.form

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
