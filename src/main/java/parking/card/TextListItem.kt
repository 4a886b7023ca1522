/*
 * List row data for an optional text; it always reports item type 0 and reads null text as empty.
 */
package parking.card

import app.list.type.ItemTypeProvider

/**
 * 文字列表行数据
 */
class TextListItem(private val text: CharSequence? = null) : ItemTypeProvider {

    companion object

    override fun getItemType(): Int {
        return 0
    }

    fun getText(): CharSequence {
        return text ?: ""
    }

}
