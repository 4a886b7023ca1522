/*
 * A text span that, when tapped, opens a ContactBottomSheet listing the given contacts rather than
 * following a URL; it is built with a null URL. Choosing a contact builds a tel: URI and starts an
 * ACTION_VIEW activity for it. updateDrawState keeps the link styling but removes the underline.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.card

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import com.belberio.norvatro.work.parkingMonthlyCard.dialog.ContactBottomSheet
import com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem

class MonthlyCardRecordClickSpan(private val contacts: List<UserInfoItem>) : URLSpan(null as String?) {
    override fun onClick(widget: View) {
        val context = widget.context
        ContactBottomSheet(context).showWith {
            bindList(contacts) { _, _, contact ->
                val prefix = contact.prefix ?: ""
                // A null prefix becomes empty, so the URI is tel: followed by the mobile value.
                // Otherwise the prefix sits directly before the mobile value, with no separator.
                val uri = Uri.parse("tel:" + prefix + contact.mobile)

                val context = widget.context
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                // If no installed app handles the intent, the exception is caught and only a
                // warning is logged, so the tap does nothing visible.
                try {
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Log.w("URLSpan", "Activity was not found for intent, $intent")
                }
            }
        }
    }
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This must come after super, because super sets the underline on.
        ds.isUnderlineText = false
    }
}
