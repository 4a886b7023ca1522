/*
 * Gives static access to the StateDataPageInit held in a card view model, reached through the card
 * item's nested StatePager2Model.
 */
package com.belberio.lib.page.mixc.viewModel

import com.belberio.lib.page.mixc.StateDataPageInit
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.pager2.data.Pager2Model
import base.BaseCardViewModel

class StatePager2ViewModel : BaseCardViewModel<CardModel<out Pager2Model>>() {
  companion object {
    @JvmStatic
    fun getPageInit(vm: StatePager2ViewModel?): StateDataPageInit {
      @Suppress("UNCHECKED_CAST")
      val pageInit = (vm?.data?.item?.item as? StatePager2Model)?.pageInitial as? StateDataPageInit
      // A null or mismatched link anywhere in that chain throws NullPointerException rather than
      // returning null.
      return pageInit ?: throw NullPointerException()
    }
  }
}
