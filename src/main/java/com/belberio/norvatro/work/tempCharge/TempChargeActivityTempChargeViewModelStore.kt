/*
 * Zero-argument function that hands out the activity's ViewModelStore each time, tying the stored
 * ViewModels to that activity.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

public class TempChargeActivityTempChargeViewModelStore(
  private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
