/*
 * Renders a single-choice form card whose options come from the config's extraInfo.formChoiceItem
 * list and are shown in a flex-box RecyclerView. Both a tap and the preselection during bind store
 * the chosen option's value in selectedValue and pass it to setFormValue. The adapter and
 * selectedValue belong to the view model, not the binding, so a later bind restores the last
 * choice before falling back to defaultValue. setFormVisible re-applies that value when the card
 * is shown and clears it when hidden.
 */
package com.belberio.norvatro.task.work_order.page.card

import android.view.LayoutInflater
import android.view.View
import choice.ChoiceAdapter
import com.belberio.lib.common.databinding.CardFormRadioBinding
import com.belberio.lib.common.view.layoutManager.LinesFlexBoxLayoutManager
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import decoration.SpaceItemDecoration
import joy.workorder.form.Form
import joy.workorder.form.bean.FormChoiceItem

class FormSelectRadioCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) : FormCardViewModel(cardModel, groupViewModel){
    private lateinit var viewBinding: CardFormRadioBinding

    override val formView: View
        get() = viewBinding.formGroup

    private var selectedValue: String? = null

    /**
     * Lazy, so one adapter and its click listener are created per view model and reused across
     * every bind.
     */
    private val choiceAdapter = lazy {
        ChoiceAdapter<FormChoiceItem>().apply {
            setOnItemClickListener { _, _, position ->
                setSelectPosition(position)
                // The stored value is taken from the tapped item's origin data, not from its
                // display position.
                selectedValue = getItem(position).getOriginData().value
                setFormValue(selectedValue)
            }
        }
    }

    companion object

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = CardFormRadioBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val item = getCardModel().item ?: return
        viewBinding.formTitle.text = item.config?.title
        viewBinding.formOptional.text = item.config?.subtitle
        viewBinding.formOptional.visibility = if (item.config?.subtitle?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.formRecyclerView.layoutManager = LinesFlexBoxLayoutManager(viewHolder.itemView.context)
        viewBinding.formRecyclerView.adapter = choiceAdapter.value
        // The decoration is added to the RecyclerView of the binding inflated just above, so
        // decorations do not pile up across binds.
        viewBinding.formRecyclerView.addItemDecoration(SpaceItemDecoration(0f, 16f))
        val list = item.config?.extraInfo?.formChoiceItem
        choiceAdapter.value.setList(list?.map { it.toChoiceItem() }?.toMutableList())
        // The first option whose value equals the kept selection, or else defaultValue, is
        // preselected; when nothing matches,
        // indexOfFirst gives -1 and nothing is selected.
        val defaultIndex = list?.indexOfFirst { it.value == (selectedValue ?: item.config?.defaultValue) }
        // Example: options A, B, C, no kept selection and defaultValue "B" give index 1, so B is
        // selected and "B" is set as the form value.
        if (defaultIndex != null && defaultIndex >= 0 && defaultIndex < choiceAdapter.value.data.size) {
            choiceAdapter.value.setSelectPosition(defaultIndex)
            selectedValue = choiceAdapter.value.getItem(defaultIndex).getOriginData().value
            setFormValue(selectedValue)
        }
    }

    override fun setFormVisible(visible: Boolean) {
        super.setFormVisible(visible)
        if (visible) {
            // Showing the card again restores the remembered selection; hiding it clears the
            // value, both with the false flag.
            setFormValue(selectedValue, false)
        } else {
            clearValue(false)
        }
    }
    
}
