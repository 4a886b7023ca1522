/*
 * Builds the view model for an inspection record card, casting the generic card model to one whose
 * item is an InspectionRecord.
 */
package com.belberio.norvatro.work.decorate.viewmodel

import com.belberio.norvatro.work.decorate.bean.InspectionRecord
import com.belberio.lib.page.group.CardGroupViewModel
import com.belberio.lib.page.model.CardModel

object InspectionRecordCardFactory {
    fun create(cardModel: CardModel<*>, groupViewModel: CardGroupViewModel): InspectionRecordCardViewModel {
        @Suppress("UNCHECKED_CAST")
        return InspectionRecordCardViewModel(cardModel as CardModel<InspectionRecord>, groupViewModel)
    }
}
