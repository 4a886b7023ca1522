/*
 * Shows a star rating input for a form card. Each bind inflates a fresh rating bar, sets its
 * title, subtitle, star count and read-only mode from the card config, and writes each user change
 * to the form value. The last chosen rating is kept in a field, so a rebind restores it before
 * falling back to the configured default.
 */
package com.belberio.lib.common.page.form.card

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.belberio.lib.common.databinding.RatingBarBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class FormRatingCardViewModel(cardModel: CardModel<Form>, groupViewModel: CardGroupViewModel) :
    FormCardViewModel(cardModel, groupViewModel) {

    lateinit var viewBinding: RatingBarBinding

    /**
     * Survives rebinds of the same view model, unlike viewBinding, which is replaced on each bind.
     */
    private var selectedRating: Int? = null

    companion object {}

    override fun getFormView(): View = viewBinding.contentLayout

    override fun onBindViewHolder(viewHolder: PageViewHolder) {
        viewBinding = RatingBarBinding.inflate(LayoutInflater.from(viewHolder.itemView.context))

        val card = model.item ?: return

        viewBinding.ratingText.text = card.config?.title
        viewBinding.titleText.text = card.config?.subtitle
        viewBinding.titleText.isVisible = !card.config?.subtitle.isNullOrEmpty()

        // Without a configured maxLength the bar shows five stars. Max and numStars share the
        // value and the step size is 1, so each star is one whole rating point.
        val length = card.config?.maxLength ?: 5
        viewBinding.ratingBar.max = length
        viewBinding.ratingBar.numStars = length
        viewBinding.ratingBar.stepSize = 1f
        viewBinding.ratingBar.setIsIndicator(card.config?.readOnly == true)

        viewBinding.ratingBar.onRatingChangeListener =
            MaterialRatingBar.OnRatingChangeListener { _, rating ->
                selectedRating = rating.toInt()
                setFormValue(rating.toInt())
            }

        (selectedRating ?: card.config?.defaultValue as Int?)?.let {
            viewBinding.ratingBar.rating = it.toFloat()
        }
    }
}
