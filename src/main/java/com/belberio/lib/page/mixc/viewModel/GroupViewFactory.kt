/*
 * Builds the view for a card group by inflating its binding under the given parent and returning
 * the root ConstraintLayout.
 */
package com.belberio.lib.page.mixc.viewModel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.GroupItemBinding

internal object GroupViewFactory : (ViewGroup) -> ConstraintLayout {
  override fun invoke(parent: ViewGroup): ConstraintLayout {
    // Passing false leaves the view unattached, so the parent only supplies layout params.
    val binding = GroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return binding.root
  }
}
