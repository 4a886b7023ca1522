/*
 * A link-styled span with no URL of its own. onClick replaces the default navigation: it opens a
 * ModifyContactBottomSheet listing the given contacts and dials the one picked. updateDrawState
 * keeps the link styling but removes the underline.
 */
package com.belberio.norvatro.task.work_order.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import com.belberio.norvatro.task.bean.TaskRecordCandidate
import com.belberio.norvatro.task.work_order.detail.card.ModifyContactBottomSheet
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CustomerRecordClickSpan(val contacts: List<TaskRecordCandidate>) : URLSpan(null as String?) {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        val context = widget.context
        val sheet = ModifyContactBottomSheet(context)

        sheet.show {
            // Selecting a contact opens the dialer with its number
            setCandidates(contacts) { _, _, contact ->
                val uri = Uri.parse("tel:${contact.prefix.orEmpty()}${contact.mobile}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.w("URLSpan", "Actvity was not found for intent, $intent")
                }
            }
        }
        // The click is reported to analytics whether or not a contact is picked afterwards.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
