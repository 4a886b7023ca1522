/*
 * Binds a form card that takes a car number either through a plain text field or through a
 * dedicated plate input view, with a switch choosing which one is shown. Each bind inflates a
 * fresh binding, and getFormView returns that binding's root, so it must not be called before
 * onBindViewHolder. Edits in either input are pushed to the form through setFormValue, and
 * otherwise only notifyChange is called. A previously stored value is restored into the matching
 * input at the end of binding.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener

import com.belberio.lib.common.databinding.ParkingCardInputBinding
import com.belberio.lib.common.page.bean.CarNumberBean
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

import joy.workorder.form.Form

internal class CarNumberFormCard(
    cardModel: CardModel<Form>,
    groupViewModel: CardGroupViewModel,
) : FormCardViewModel(cardModel, groupViewModel) {
    companion object {}

    private lateinit var viewBinding: ParkingCardInputBinding

    override fun getFormView(): View =
        viewBinding.rootLayout

    private var selectedCarNumber: CarNumberBean? = null

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        // Inflated anew on every bind, so listeners and restored values apply only to this
        // binding; if the item is null below, the views stay unbound and no listeners are
        // attached.
        viewBinding = ParkingCardInputBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val item = model.item ?: return

        viewBinding.subtitleText.text = item.config?.title
        viewBinding.titleText.text = item.config?.subtitle
        viewBinding.titleText.isVisible = item.config?.subtitle.isNullOrEmpty().not()

        viewBinding.switchToggle.setOnCheckedChangeListener { _, isSpecialPlate ->
            updateInputMode(isSpecialPlate)
        }

        viewBinding.inputText.addTextChangedListener {
            // An empty text does not clear the stored form value; it only calls notifyChange.
            if (!it?.toString().isNullOrEmpty()) {
                setFormValue(CarNumberBean(1, it.toString()))
            } else {
                notifyChange()
            }
        }

        viewBinding.inputCard.setInputCompleteListener {
            // A plate shorter than 7 characters, e.g. 6, is not stored; only notifyChange runs and
            // the previous form value stays.
            if (it.length >= 7) {
                setFormValue(CarNumberBean(0, it))
            } else {
                notifyChange()
            }
        }

        // The item's own value, when it is a CarNumberBean, takes precedence over the stored form
        // value and is written back to the form.
        selectedCarNumber = getFormValue<CarNumberBean>()

        (item.value as? CarNumberBean)?.let {
            selectedCarNumber = it
            setFormValue(it)
        }

        selectedCarNumber?.let { carNumberBean ->
            viewBinding.switchToggle.isChecked = carNumberBean.isSpecialPlate()
            if (carNumberBean.isMainLandCar()) {
                viewBinding.inputCard.setCarNumber(selectedCarNumber?.carNumber)
            } else {
                viewBinding.inputText.setText(selectedCarNumber?.carNumber)
            }
        }
    }

    /**
     * Shows exactly one of the two inputs, then empties the one being shown so the new mode starts
     * blank.
     */
    private fun updateInputMode(isSpecialPlate: Boolean) {
        viewBinding.inputText.isVisible = isSpecialPlate
        viewBinding.inputCard.isVisible = isSpecialPlate.not()

        if (isSpecialPlate) {
            viewBinding.inputText.text?.clear()
        } else {
            viewBinding.inputCard.clearInput()
        }
        notifyChange()
    }
}
