/*
 * Shows a form card of selectable tags in a flex-box list and keeps the form value in step with
 * the selection. Each bind builds a new TagAdapter but seeds it from the previous adapter's items,
 * so selections survive rebinds; only the first bind reads choices from the config. A tap either
 * switches a single radio choice or toggles a tag under an optional maximum. refreshSelection then
 * updates the counter text and writes the selected label id or tag list into the form value.
 */
package com.belberio.lib.common.page.form.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import adapter.TagAdapter
import com.belberio.lib.common.bean.TagModel
import com.belberio.lib.common.databinding.ListWithTextBinding
import com.belberio.lib.common.view.layoutManager.LinesFlexBoxLayoutManager
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import app.res.LayoutResourceIds
import app.util.ToastHelper

class FormTagCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {

    lateinit var viewBinding: ListWithTextBinding
    var tagAdapter: TagAdapter? = null

    companion object {
        private const val SELECT_TYPE_RADIO = "radio"
    }

    override fun getFormView(): View = viewBinding.contentLayout

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = ListWithTextBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val card = model.item ?: return

        viewBinding.emptyText.text = card.config?.title
        viewBinding.titleText.text = card.config?.subtitle
        viewBinding.titleText.isVisible = !card.config?.subtitle.isNullOrEmpty()

        viewBinding.itemList.layoutManager =
            LinesFlexBoxLayoutManager(viewHolder.itemView.context)

        // A maxLength of zero or less means there is no selection limit. When readOnly is set, the
        // click listener is never installed.
        val readOnly = card.config?.readOnly == true
        val maxSelect = card.config?.maxLength ?: 0
        val selectType = card.config?.extraInfo?.choiceType

        val adapter = TagAdapter(LayoutResourceIds.item_form_tag)

        // Copies the prior adapter's items, which carry their selection state, so a rebind does
        // not reset the user's choices.
        val previousData = tagAdapter?.data?.toMutableList()
        val data = previousData ?: card.config?.extraInfo?.formChoiceItem?.mapTo(mutableListOf()) {
            TagModel(it.value, it.text)
        }

        // Radio mode starts with the first choice selected, but only when there is no previous
        // data, so a restored selection is not overridden.
        if (previousData == null && selectType == SELECT_TYPE_RADIO && !data.isNullOrEmpty()) {
            data[0].isSelect = 1
        }

        adapter.setList(data?.toList())

        if (!readOnly) {
            adapter.setOnItemClickListener { _, _, position ->
                val count = adapter.data.count { it.isSelected }
                val current = adapter.getItem(position)
                if (selectType == SELECT_TYPE_RADIO) {
                    // Radio mode keeps exactly one tag selected
                    adapter.data.forEach {
                        it.isSelect = 0
                    }
                    adapter.data[position].isSelect = 1
                    adapter.notifyDataSetChanged()

                } else if (maxSelect in 1..count && !current.isSelected) {
                    ToastHelper.show("最多只能添加${maxSelect}个标签")
                    return@setOnItemClickListener
                } else {
                    current.toggle()
                    adapter.notifyItemChanged(position)
                }
                refreshSelection(viewBinding, adapter, selectType)
            }
        }

        refreshSelection(viewBinding, adapter, selectType)

        tagAdapter = adapter
        viewBinding.itemList.adapter = tagAdapter
    }

    @SuppressLint("SetTextI18n")
    fun refreshSelection(
        binding: ListWithTextBinding,
        adapter: TagAdapter,
        selectType: String?
    ) {
        val card = model.item ?: return
        val maxSelect = card.config?.maxLength ?: 0

        val data = adapter.data.filterTo(mutableListOf()) {
            it.isSelected
        }

        // The counter, for example (2/3), replaces the subtitle text whenever a limit exists. It
        // also makes the title visible even when there is no subtitle.
        if (maxSelect > 0) {
            binding.titleText.isVisible = true
            binding.titleText.text = "(${data.size}/${maxSelect})"
        }
        // Radio mode stores only the first selected tag's labelId, and multi mode stores the list
        // of selected TagModel items itself. No selection clears the value.
        if (data.isEmpty()) {
            clearFormValue()
        } else {
            if (selectType == SELECT_TYPE_RADIO) {
                setFormValue(data.firstOrNull()?.labelId)
            } else {
                setFormValue(data)
            }
        }
    }
}
