/*
 * Binds the rating_bar layout: a title, a MaterialRatingBar and a text view on a ConstraintLayout
 * root. Both inflate overloads end in bind, which casts the root and then looks up three children
 * in order. It throws a NullPointerException naming the first ID that is not found.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class RatingBarBinding implements ViewBinding {
public final ConstraintLayout rootView;

/**
 * Assigned from the root cast, so it is the same object as rootView.
 */
public final ConstraintLayout contentLayout;

public final TextView titleText;

public final MaterialRatingBar ratingBar;

/**
 * Found under subtitle_text rather than an ID matching its name.
 */
public final TextView ratingText;

public RatingBarBinding(ConstraintLayout rootView,
    ConstraintLayout contentLayout, TextView titleText,
    MaterialRatingBar ratingBar, TextView ratingText) {
  this.rootView = rootView;
  this.contentLayout = contentLayout;
  this.titleText = titleText;
  this.ratingBar = ratingBar;
  this.ratingText = ratingText;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static RatingBarBinding inflate(LayoutInflater inflater) {
  // Inflates detached with no parent.
  return inflate(inflater, null, false);
}

public static RatingBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
    boolean attachToParent) {
  View root = inflater.inflate(LayoutResourceIds.rating_bar, parent, false);
  // parent is dereferenced only when attachToParent is true, and must be non-null then.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static RatingBarBinding bind(View rootView) {
  int id;
  missingId: {
    // Done before the first lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any ID is checked.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ResourceIds.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    id = ResourceIds.rating_bar;
    // The generic lookup casts to MaterialRatingBar; another widget under rating_bar throws
    // ClassCastException.
    MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
    if (ratingBar == null) {
      break missingId;
    }

    id = ResourceIds.subtitle_text;
    TextView ratingText = ViewBindings.findChildViewById(rootView, id);
    if (ratingText == null) {
      break missingId;
    }

    return new RatingBarBinding((ConstraintLayout) rootView, contentLayout, titleText, ratingBar,
        ratingText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
