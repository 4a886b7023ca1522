/*
 * Presents a form field as a single-choice option list and reports the chosen option's value to
 * the form. Each bind inflates a fresh layout, loads the options and reselects the kept or default
 * value, while clicks and visibility changes all work through the shared selectedValue.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import choice.ChoiceAdapter
import com.belberio.lib.common.databinding.ItemRecyclerBinding
import com.belberio.lib.common.view.layoutManager.LinesFlexBoxLayoutManager
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import app.decoration.LinearSpacingDecoration
import joy.workorder.form.Form
import joy.workorder.form.bean.FormChoiceItem

class FormSelectRadioCardViewModel(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel
) : FormCardViewModel(cardModel, groupViewModel) {
    /**
     * Built once, so it outlives rebinds; a click marks the row and sends its value to the form.
     */
    private val adapter by lazy {
        ChoiceAdapter<FormChoiceItem>().apply {
            setOnItemClickListener { _, _, position ->
                selectPosition(position)
                selectedValue = (getItem(position).item as FormChoiceItem).value
                setFormValue(selectedValue)
            }
        }
    }

    /**
     * Replaced on each bind; getFormView throws if it is called before the first bind.
     */
    private lateinit var viewBinding: ItemRecyclerBinding

    /**
     * Survives rebinds and hides; while it is null, binding falls back to the configured default.
     */
    private var selectedValue: String? = null

    override fun getFormView(): View {
        return viewBinding.contentLayout
    }

    override fun onBindViewHolder(viewHolder: com.belberio.lib.page.adapter.PageViewHolder) {
        viewBinding = ItemRecyclerBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val item = model.item ?: return

        viewBinding.footerText.text = item.config?.title
        viewBinding.titleText.text = item.config?.subtitle
        val hasSubtitle = !item.config?.subtitle.isNullOrEmpty()
        viewBinding.titleText.visibility = if (hasSubtitle) View.VISIBLE else View.GONE

        viewBinding.recyclerView.layoutManager =
            LinesFlexBoxLayoutManager(viewHolder.itemView.context)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(LinearSpacingDecoration(0f, 16f))
        val data = item.config?.extraInfo?.formChoiceItem
        adapter.setList(data?.map(FormChoiceItem::toChoiceItem)?.toMutableList())

        // preselect the option matching the kept selected value, or else the configured default value
        val index = data?.indexOfFirst { it.value == (selectedValue ?: item.config?.defaultValue) } ?: -1
        // This also rejects the -1 from no match or no data; a default matching the third option
        // gives index 2, which is selected and sent.
        if (index >= 0 && index < adapter.data.size) {
            adapter.selectPosition(index)
            selectedValue = (adapter.getItem(index).item as FormChoiceItem).value
            setFormValue(selectedValue)
        }
    }

    override fun setFormVisible(visible: Boolean) {
        super.setFormVisible(visible)
        // Hiding clears only the form value, not selectedValue, so showing the field again
        // restores the same choice.
        if (visible) {
            setFormValue(selectedValue, false)
        } else {
            clearFormValue(false)
        }
    }

    companion object
}
