/*
 * A date rule: an overall validity check that defaults to true, plus a test for each calendar day.
 */
package com.belberio.lib.common.view.forms

import java.util.Calendar

interface FormDateValidator {
    fun isValid(): Boolean = true
    fun isSelectable(calendar: Calendar): Boolean
}
