/*
 * Opens the phone dialer for a captured number when invoked.
 */
package com.belberio.norvatro.work.houseFiles.view

import android.content.Intent
import android.net.Uri

internal class HouseArchivesDetailActivityDialPhone(
  private val telephone: String,
  private val activity: HouseArchivesDetailActivity
) : Function0<Unit> {
  override fun invoke() {
    dialPhone()
  }

  private fun dialPhone() {
    // Parsed as given, so no tel: scheme is added here.
    val uri = Uri.parse(telephone)
    val intent = Intent(Intent.ACTION_DIAL).apply {
      data = uri
    }
    activity.startActivity(intent)
  }
}
