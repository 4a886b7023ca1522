/*
 * Shows a fixed error toast about the deposit when invoked. The TextView argument is not read.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.widget.TextView
import app.util.ToastHelper

internal object HouseArchivesDetailActivityDepositTipToast : Function1<TextView, Unit> {
  private fun showDepositOwnerToast(it: TextView) {
    ToastHelper.showToastWithError("押金未区分业主/开发商")
  }

  override fun invoke(it: TextView) {
    showDepositOwnerToast(it)
  }
}
