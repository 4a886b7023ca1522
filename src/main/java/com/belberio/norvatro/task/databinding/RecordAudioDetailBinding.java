/*
 * Wraps the views of the recorded-audio detail layout so callers reach each one through a typed
 * final field instead of repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds every required child by id, stops at the first one missing and reports
 * that id by name in a NullPointerException. Only when all twenty-five children are found does
 * bind call the constructor, which just copies references, so a returned binding never holds a
 * null field. The root itself must be a ConstraintLayout, since bind casts it without a check.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.audioRecord.view.RecordAudioPlayView;

public final class RecordAudioDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same view that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecordAudioPlayView audioPlayView;

  /**
   * Filled from the view with the id recordImages, not from an id named recyclerView, so a change
   * to that layout id must be made in bind, not here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  /**
   * Holds the view with the id contentText; apart from infoText19, every other infoText field
   * comes from an id of its own name.
   */
  @NonNull
  public final TextView infoText7;

  @NonNull
  public final TextView infoText8;

  @NonNull
  public final TextView infoText9;

  @NonNull
  public final TextView infoText10;

  @NonNull
  public final TextView infoText11;

  @NonNull
  public final TextView infoText12;

  @NonNull
  public final TextView infoText13;

  @NonNull
  public final TextView infoText14;

  @NonNull
  public final TextView infoText15;

  @NonNull
  public final TextView infoText16;

  @NonNull
  public final TextView infoText17;

  @NonNull
  public final TextView infoText18;

  /**
   * Holds the view with the id statusText; bind looks up no id named infoText19.
   */
  @NonNull
  public final TextView infoText19;

  /**
   * Typed as a plain View, so any kind of view under the dividerView id is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Only copies references and checks nothing, so the non-null guarantee comes from bind.
   * Arguments are matched by position and most are TextViews, so swapping two of them in bind's
   * call still compiles and silently binds the wrong view to a field.
   */
  public RecordAudioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordAudioPlayView audioPlayView, @NonNull RecyclerView recordImages,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView infoText1, @NonNull TextView infoText2, @NonNull TextView infoText3,
      @NonNull TextView infoText4, @NonNull TextView infoText5, @NonNull TextView infoText6,
      @NonNull TextView contentText, @NonNull TextView infoText8, @NonNull TextView infoText9,
      @NonNull TextView infoText10, @NonNull TextView infoText11, @NonNull TextView infoText12,
      @NonNull TextView infoText13, @NonNull TextView infoText14, @NonNull TextView infoText15,
      @NonNull TextView infoText16, @NonNull TextView infoText17, @NonNull TextView infoText18,
      @NonNull TextView statusText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.recyclerView = recordImages;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = contentText;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
    this.infoText10 = infoText10;
    this.infoText11 = infoText11;
    this.infoText12 = infoText12;
    this.infoText13 = infoText13;
    this.infoText14 = infoText14;
    this.infoText15 = infoText15;
    this.infoText16 = infoText16;
    this.infoText17 = infoText17;
    this.infoText18 = infoText18;
    this.infoText19 = statusText;
    this.dividerView = dividerView;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the typed root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static RecordAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // keeps it from attaching; attaching, when asked, is done by hand just below.
    View root = inflater.inflate(com.belberio.norvatro.task.LayoutIds.recordAudioDetail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static RecordAudioDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break leaves this block and falls through to the throw; reaching the return at its end
    // means every lookup succeeded.
    missingId: {
      id = com.belberio.norvatro.task.ViewIds.audioPlayView;
      // findChildViewById returns null when no view beneath rootView has the id. The result is
      // cast to the declared type on assignment, so a view of another type under this id fails
      // with ClassCastException instead of null.
      RecordAudioPlayView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.recordImages;
      RecyclerView recordImages = ViewBindings.findChildViewById(rootView, id);
      if (recordImages == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText1;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText2;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText3;
      TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText4;
      TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText5;
      TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
      if (infoText5 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText6;
      TextView infoText6 = ViewBindings.findChildViewById(rootView, id);
      if (infoText6 == null) {
        break missingId;
      }

      // The layout's contentText view is looked up in the seventh info position and is stored as
      // infoText7.
      id = com.belberio.norvatro.task.ViewIds.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText8;
      TextView infoText8 = ViewBindings.findChildViewById(rootView, id);
      if (infoText8 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText9;
      TextView infoText9 = ViewBindings.findChildViewById(rootView, id);
      if (infoText9 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText10;
      TextView infoText10 = ViewBindings.findChildViewById(rootView, id);
      if (infoText10 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText11;
      TextView infoText11 = ViewBindings.findChildViewById(rootView, id);
      if (infoText11 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText12;
      TextView infoText12 = ViewBindings.findChildViewById(rootView, id);
      if (infoText12 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText13;
      TextView infoText13 = ViewBindings.findChildViewById(rootView, id);
      if (infoText13 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText14;
      TextView infoText14 = ViewBindings.findChildViewById(rootView, id);
      if (infoText14 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText15;
      TextView infoText15 = ViewBindings.findChildViewById(rootView, id);
      if (infoText15 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText16;
      TextView infoText16 = ViewBindings.findChildViewById(rootView, id);
      if (infoText16 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText17;
      TextView infoText17 = ViewBindings.findChildViewById(rootView, id);
      if (infoText17 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.infoText18;
      TextView infoText18 = ViewBindings.findChildViewById(rootView, id);
      if (infoText18 == null) {
        break missingId;
      }

      // The statusText view is the last TextView looked up and ends up in infoText19.
      id = com.belberio.norvatro.task.ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after every lookup has passed.
      return new RecordAudioDetailBinding((ConstraintLayout) rootView, audioPlayView, recordImages,
          imageView, titleText, subtitleText, infoText1, infoText2, infoText3, infoText4, infoText5,
          infoText6, contentText, infoText8, infoText9, infoText10, infoText11, infoText12,
          infoText13, infoText14, infoText15, infoText16, infoText17, infoText18, statusText,
          dividerView);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // names the layout id that was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled by NullPointerException, so callers that want to
    // recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
