/*
 * Extends the common form card factory with month-card form types. It merges the parent's table,
 * which maps a FormType to a card view model creator, with five month-card entries. The overridden
 * formCreators property exposes the merged table, so a lookup by FormType finds either an
 * inherited creator or a month-card creator.
 */
package com.belberio.norvatro.work.parkingMonthlyCard

import com.belberio.lib.common.page.form.CommonFormCardViewModelFactory
import com.belberio.lib.common.page.form.card.FormCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectMonthDateCardViewModel
import com.belberio.lib.common.page.form.card.FormSelectMonthlyPackageViewModel
import com.belberio.lib.common.page.form.card.FormSelectParkingNumberViewModel
import com.belberio.lib.common.page.form.card.FormSelectPaymentCycleViewModel
import com.belberio.lib.common.page.form.card.MonthlyCardStatusCardViewModel
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel
import joy.workorder.form.Form
import joy.workorder.form.FormType

/**
 * 月卡 card
 */
class MonthlyCardFormCardViewModelFactory : CommonFormCardViewModelFactory() {

    /**
     * Built once per instance from the parent's table; with Map plus, an entry on the right
     * replaces any parent entry with the same FormType.
     */
    private val formCardCreators: Map<FormType, (card: CardModel<Form>, group: CardGroupViewModel) -> FormCardViewModel> = super.formCreators + mapOf(
        FormType.MONTHLY_CARD_STATUS to { card, group -> MonthlyCardStatusCardViewModel(card, group) },
        FormType.MONTHLY_CARD_PARKING_PACKAGE to { card, group -> FormSelectMonthlyPackageViewModel(card, group) },
        FormType.MONTHLY_CARD_PARKING_NUMBER to { card, group -> FormSelectParkingNumberViewModel(card, group) },
        FormType.MONTHLY_CARD_PAYMENT_CYCLE to { card, group -> FormSelectPaymentCycleViewModel(card, group) },
        FormType.MONTHLY_CARD_DATE to { card, group -> FormSelectMonthDateCardViewModel(card, group) },
    )

    /**
     * Returns the stored merged map instead of rebuilding it on each read.
     */
    override val formCreators: Map<FormType, (card: CardModel<Form>, group: CardGroupViewModel) -> FormCardViewModel>
        get() = formCardCreators
}
