/*
 * Binds the loadingState layout: a LinearLayout root with content, error and empty FrameLayouts, a
 * loading container with a ProgressBar, and title and message texts. inflate builds the tree from
 * LayoutIds.loadingState and hands it to bind. bind looks up each child by ViewIds in field order
 * and builds the binding only once all seven are found. The first missing ID aborts with a
 * NullPointerException naming it, and the root must be a LinearLayout or the final cast fails.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Stores the views without checking them; bind is what ensures each one exists.
   */
  public LoadingStateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout errorFrame, @NonNull FrameLayout emptyFrame,
      @NonNull LinearLayout loadingContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.errorFrame = errorFrame;
    this.emptyFrame = emptyFrame;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only, and the root is added with addView when attachToParent is
   * true. A null parent must therefore come with false.
   */
  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.loadingState, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The frames are looked up before the loading views. So when both the error frame and the
   * progress bar are absent, the message names errorFrame.
   */
  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = ViewIds.errorFrame;
      FrameLayout errorFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      id = ViewIds.emptyFrame;
      FrameLayout emptyFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyFrame == null) {
        break missingId;
      }
      id = ViewIds.loadingContainer;
      LinearLayout loadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The title is found by ViewIds.loadingTitle, so the layout must carry that exact ID for
      // this lookup to succeed.
      id = ViewIds.loadingTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = ViewIds.messageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed; a root of another class fails with
      // a ClassCastException.
      return new LoadingStateBinding((LinearLayout) rootView, contentFrame, errorFrame, emptyFrame,
          loadingContainer, progressBar, titleText, messageText);
    }
    // Example: a layout lacking messageText passes six lookups and then breaks with id equal to
    // ViewIds.messageText, so the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
