/*
 * Maps a card model to the card view model that renders it, choosing by the runtime type of the
 * model's item. The page library hands each CardModel and its CardGroupViewModel to createItem.
 * Each branch casts the model to the matching generic type and passes both into the new card, so
 * the card is tied to that group. An item of any other type yields null. The final safe cast also
 * turns a card that is not a CardItem<CardModel<*>> into null.
 */
package com.belberio.norvatro.work.assets.customer.page

import com.belberio.norvatro.work.assets.api.bean.CustomerBaseInfo
import com.belberio.norvatro.work.assets.api.bean.CustomerCommunityList
import com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem
import com.belberio.norvatro.work.assets.api.bean.CustomerEvaluationInfo
import com.belberio.norvatro.work.assets.api.bean.LastClientVisitRecordVO
import com.belberio.norvatro.work.assets.api.bean.WorkEvaluationRecordItem
import com.belberio.norvatro.work.assets.api.bean.WorkOrderList
import com.belberio.lib.page.card.CardFactory
import com.belberio.lib.page.card.CardItem
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

class CustomerCardViewModelFactory : CardFactory {
    /**
     * The casts inside each branch are unchecked because generics are erased at runtime, so the
     * preceding is-check on item is what keeps model and card type consistent; for example, an
     * item that is a WorkOrderList yields a CustomerWorkOrderCardViewModel.
     */
    override fun createItem(
        cardModel: CardModel<*>,
        groupViewModel: CardGroupViewModel
    ): CardItem<CardModel<*>>? = when (cardModel.item) {
        is CustomerBaseInfo ->
            CustomerBaseInfoCardViewModel(cardModel as CardModel<CustomerBaseInfo>, groupViewModel)

        is CustomerEvaluationInfo ->
            CustomerEvaluationCardViewModel(
                cardModel as CardModel<CustomerEvaluationInfo>,
                groupViewModel
            )

        is WorkOrderList ->
            CustomerWorkOrderCardViewModel(cardModel as CardModel<WorkOrderList>, groupViewModel)

        is CustomerDetailItem ->
            CustomerAssetsCardViewModel(cardModel as CardModel<CustomerDetailItem>, groupViewModel)

        is LastClientVisitRecordVO ->
            CustomerVisitCardViewModel(
                cardModel as CardModel<LastClientVisitRecordVO>,
                groupViewModel
            )

        is CustomerCommunityList ->
            CustomerCommunityCardViewModel(
                cardModel as CardModel<CustomerCommunityList>,
                groupViewModel
            )

        is WorkEvaluationRecordItem ->
            WorkEvaluationCard(
                cardModel as CardModel<WorkEvaluationRecordItem>,
                groupViewModel
            )

        else -> null
    } as? CardItem<CardModel<*>>
}
