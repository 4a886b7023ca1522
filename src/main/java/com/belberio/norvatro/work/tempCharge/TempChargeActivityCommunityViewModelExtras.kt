/*
 * Zero-argument function that yields CreationExtras for obtaining a ViewModel from the given
 * activity.
 */
package com.belberio.norvatro.work.tempCharge

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewmodel.CreationExtras

public class TempChargeActivityCommunityViewModelExtras(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    val producer = extrasProducer
    // A supplied producer wins; a null producer falls back to defaultViewModelCreationExtras of
    // the activity.
    return producer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
