/*
 * Forwards each PageModel it receives, with the value 1, to the view model's completion listener.
 */
package com.belberio.lib.page.mixc.viewModel

import com.belberio.lib.page.model.PageModel

internal class BindViewHolderCallback(
  private val viewModel: StatePager2ViewModel
) : (PageModel<*>) -> Unit {

  fun dispatchModel(model: PageModel<*>) {
    // Throws when the view model has no page init; a null listener is skipped.
    StatePager2ViewModel.getPageInit(viewModel).onCompleteListener?.invoke(model, 1)
  }

  override fun invoke(model: PageModel<*>) {
    dispatchModel(model)
  }
}
