/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.belberio.norvatro.work.parkingMonthlyCard.viewModel

import androidx.lifecycle.ViewModel

class MonthlyCardPlaceholderViewModel : ViewModel()
