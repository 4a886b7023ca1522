/*
 * Shared formatter that keeps two decimals and at least one integer digit, so 5 gives 5.00 and 0.5
 * gives 0.50.
 */
package com.belberio.norvatro.work.arrearsPushHelper.card

import java.text.DecimalFormat

val moneyFormat = DecimalFormat("#0.00")
