/*
 * Binds a progress status layout made of a ProgressBar and four texts for percent, speed, time and
 * status. inflate builds LayoutResIds.progressStatus, attaches it to the parent only on request,
 * then calls bind. bind finds the children in the order progressBar, percentText, speedText,
 * timeText, statusText and throws naming the first id missing. On success the root and the five
 * children go to the constructor. Every field is final, so a binding keeps the views it was built
 * with.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class ProgressStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores each view as given, with no null or type checks, so the bind path is where the required
   * views are enforced.
   */
  public ProgressStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView percentText,
      @NonNull TextView speedText, @NonNull TextView timeText, @NonNull TextView statusText) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.speedText = speedText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params, and the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(LayoutResIds.progressStatus, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // A view with this id that is not a ProgressBar fails the assignment with ClassCastException
      // instead of reaching the missing-view message.
      id = WorkResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = WorkResourceIds.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = WorkResourceIds.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = WorkResourceIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The lookup searches only inside this rootView, so views with the same id in other
      // hierarchies are never matched.
      id = WorkResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ProgressStatusBinding((ConstraintLayout) rootView, progressBar, percentText,
          speedText, timeText, statusText);
    }
    // id holds the last attempted lookup. For example, if speedText is absent, the message names
    // the speedText resource, and timeText and statusText are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
