/*
 * Shows the message of a failed customer-list response as an error toast when invoked. The Boolean
 * argument is ignored, so the toast appears whatever value is passed.
 */
package com.belberio.norvatro.work.houseFiles.view

import com.belberio.lib.common.bean.CustomerBean
import com.belberio.lib.common.bean.PageBean
import com.belberio.lib.network.ResponseResult
import app.util.ToastHelper

internal class HouseArchivesDetailActivityCustomerListErrorToast(
  private val response: ResponseResult<PageBean<CustomerBean>>
) : Function1<Boolean, Unit> {
  fun showErrorMessage(it: Boolean) {
    ToastHelper.showToastWithError(response.message)
  }

  override fun invoke(p1: Boolean) {
    showErrorMessage(p1)
  }
}
