/*
 * Zero-argument function giving back the activity's ViewModelStore on every call, so any ViewModel
 * held there lives with that activity.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

public class TempChargeActivityCommunityViewModelStore(
  private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
