/*
 * Named TypeToken subclass whose type gives Gson List<FormChoiceItem> for parsing.
 */
package joy.workorder.form

import com.google.gson.reflect.TypeToken
import joy.workorder.form.bean.FormChoiceItem

class FormChoiceItemListType : TypeToken<List<FormChoiceItem>>()
