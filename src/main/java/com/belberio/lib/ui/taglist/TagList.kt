/*
 * Keeps a list of tags that toggle on click and holds at most selectionLimit of them selected, in
 * click order. The lazily built TagAdapter's click listener flips a model's selected flag and
 * passes the model to setTagSelect, which updates selectedTags; then every row is redrawn.
 * getSelectedTagIndex reads the indices back in that order. TagAdapter shows the flag as the
 * TextView's selected state and text colour.
 */
package com.belberio.lib.ui.taglist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import res.ResourceIds
import res.ResourceLayouts

@SuppressLint("NotifyDataSetChanged")
class TagList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the selected tags oldest first, because setTagSelect drops index 0 when the limit is
     * reached.
     */
    private val selectedTags = ArrayList<TagModel>()
    /**
     * With 0 or less, any new selection evicts the oldest one while others exist, so at most one
     * tag stays selected.
     */
    var selectionLimit = 0
    private val adapterLazy: Lazy<TagAdapter> = lazy {
        TagAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val tag = adapter.data[position] as TagModel
                tag.selected = !tag.selected
                setTagSelect(tag)
                // Redraws all rows because setTagSelect may also have cleared an evicted tag in
                // another row.
                adapter.notifyDataSetChanged()
            }
        }
    }
    private val adapter get() = adapterLazy.value

    // Once the limit is reached the oldest selection is dropped and deselected;
    // if that oldest one is the tag itself, it is only dropped.
    private fun setTagSelect(tag: TagModel) {
        if (!tag.selected) {
            // Matches by tagIndex rather than equals, because equals also compares the selected
            // flag, which was just flipped.
            selectedTags.removeAll { it.tagIndex == tag.tagIndex }
            return
        }
        // Example with limit 2 and A, B selected: clicking C removes A, clears A.selected and
        // appends C, leaving B, C.
        if (selectedTags.size >= selectionLimit && selectedTags.isNotEmpty()) {
            val removed = selectedTags.removeAt(0)
            if (tag.tagIndex != removed.tagIndex) removed.selected = !removed.selected
            else return
        }
        selectedTags.add(tag)
    }

    /**
     * Returns a new list of indices in selection order, oldest first.
     */
    fun getSelectedTagIndex(): List<Int> {
        val list = ArrayList<Int>(selectedTags.size)
        for (i in selectedTags) list.add(i.tagIndex)
        return list
    }

    class TagModel {
        lateinit var tagText: String
        var tagIndex = 0

        var selected = false

        /**
         * Compares all three fields, so the same tag with a different selected value is not equal;
         * tagText must be set first, because reading an unset lateinit throws.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagModel) return false

            if (tagText != other.tagText) return false
            if (tagIndex != other.tagIndex) return false
            if (selected != other.selected) return false

            return true
        }

        override fun hashCode(): Int {
            var result = tagText.hashCode()
            result = 31 * result + tagIndex
            result = 31 * result + if (selected) 1 else 0
            return result
        }

        override fun toString(): String {
            return "TagModel(tagText=$tagText, index=$tagIndex, selected=$selected)"
        }
    }

    class TagAdapter : BaseQuickAdapter<TagModel, BaseViewHolder>(ResourceLayouts.item_tag) {
        override fun convert(holder: BaseViewHolder, item: TagModel) {
            holder.getView<TextView>(ResourceIds.tag_text).apply {
                text = item.tagText
                isSelected = item.selected
                if (item.selected) setTextColor(Color.parseColor("#72A2FF"))
                else setTextColor(Color.parseColor("#99000000"))
            }
        }
    }
}
