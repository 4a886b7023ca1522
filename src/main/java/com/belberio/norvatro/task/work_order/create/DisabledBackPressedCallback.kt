/*
 * A back callback created disabled; once enabled, it swallows back presses.
 */
package com.belberio.norvatro.task.work_order.create

import androidx.activity.OnBackPressedCallback

class DisabledBackPressedCallback : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        // disable back press
    }
}
