/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory, read anew on
 * each invoke, for building ViewModels without a custom factory.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

public class TempChargeActivityCommunityViewModelFactory(
  private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory =
      activity.defaultViewModelProviderFactory
}
