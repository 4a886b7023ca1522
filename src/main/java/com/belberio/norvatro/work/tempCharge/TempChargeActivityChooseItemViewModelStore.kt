/*
 * Zero-argument function returning the activity's own ViewModelStore, read on each call, so
 * ViewModels kept there are scoped to that activity.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

public class TempChargeActivityChooseItemViewModelStore(
  private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
