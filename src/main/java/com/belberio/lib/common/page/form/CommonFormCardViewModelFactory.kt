/*
 * Builds the view model for a form card from a card model whose item is a Form. createItem reads
 * the form's type string, matches it to a FormType entry, looks up a creator for that entry in
 * formCreators, and calls it with the model and its group. Subclasses can override formCreators to
 * add or replace card kinds, while createItem stays final. A non-Form item, an unmatched type, a
 * type with no creator or a result that is not a CardItem each make createItem return null.
 */
package com.belberio.lib.common.page.form

import com.belberio.lib.common.page.form.card.CarNumberFormCard
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.page.form.card.FormInfoCardViewModel
import com.belberio.lib.common.page.form.card.FormInputMultiTextCardViewModel
import com.belberio.lib.common.page.form.card.FormInputTextCardViewModel
import com.belberio.lib.common.page.form.card.FormRatingCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectCommunityCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectCustomerCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectDateCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectGridInfoCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectImageCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectRadioCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectVehicleLicenseCardViewModel
import com.belberio.lib.common.page.form.card.FormTagCardViewModel
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import joy.workorder.form.FormType

open class CommonFormCardViewModelFactory : CardFactory {

  /**
   * The trailing map is joined with "+", so WORKORDER_GRID gets the same grid-info card as a
   * "gridInfo" select.
   */
  open val formCreators: Map<FormType, (CardModel<Form>, CardGroupViewModel) -> FormCardViewModel> =
    mapOf(
      FormType.SELECT_IMAGE to ::FormSelectImageCardViewModel,
      FormType.SELECT to { cardModel, cardGroupViewModel ->
        if (cardModel.item?.key == "gridInfo") {
          // Only a SELECT form whose key equals "gridInfo" reaches here; every other SELECT form
          // gets the plain select card.
          FormSelectGridInfoCardViewModel(cardModel, cardGroupViewModel)
        } else {
          FormSelectCardViewModel(cardModel, cardGroupViewModel)
        }
      },
      FormType.SELECT_DATE to ::FormSelectDateCardViewModel,
      FormType.SELECT_RADIO to ::FormSelectRadioCardViewModel,
      FormType.SELECT_STAR to ::FormRatingCardViewModel,
      FormType.SELECT_TAGS to ::FormTagCardViewModel,
      FormType.SELECT_COMMUNITY to ::FormSelectCommunityCardViewModel,
      FormType.SELECT_CUSTOMER to ::FormSelectCustomerCardViewModel,
      FormType.SELECT_PLATE to ::CarNumberFormCard,
      FormType.SELECT_VEHICLE_LICENSE to ::FormSelectVehicleLicenseCardViewModel,
      FormType.TEXT to ::FormInputTextCardViewModel,
      FormType.TEXT_MULTI_LINE to ::FormInputMultiTextCardViewModel,
      FormType.INFO to ::FormInfoCardViewModel,
    ) + mapOf(
      FormType.WORKORDER_GRID to ::FormSelectGridInfoCardViewModel
    )

  final override fun createItem(
    cardModel: CardModel<*>,
    groupViewModel: CardGroupViewModel
  ): CardItem<CardModel<*>>? {
    val form = (cardModel.item as? Form) ?: return null
    // Matching compares each entry's value with the form's type string, and the first declared
    // match wins.
    val formType = FormType.entries.firstOrNull { it.value == form.type } ?: return null
    // The cast to CardModel<Form> leans on the Form check above; the final as? returns null for a
    // creator result that is not a CardItem rather than throwing.
    @Suppress("UNCHECKED_CAST")
    return formCreators[formType]?.invoke(cardModel as CardModel<Form>, groupViewModel) as? CardItem<CardModel<*>>
  }
}
