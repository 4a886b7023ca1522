/*
 * Binds the item_recycler layout: a title text, a RecyclerView and a second text view on a
 * ConstraintLayout root. inflate inflates the layout detached, optionally adds it to a parent, and
 * returns bind on the root. bind casts the root, looks up three children, and throws with the
 * resource name of the first absent one.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class ItemRecyclerBinding implements ViewBinding {
public final ConstraintLayout rootView;

public final ConstraintLayout contentLayout;

public final TextView titleText;

public final RecyclerView recyclerView;

/**
 * Filled from the subtitle_text ID, as RatingBarBinding's ratingText is.
 */
public final TextView footerText;

public ItemRecyclerBinding(ConstraintLayout rootView,
    ConstraintLayout contentLayout, TextView titleText,
    RecyclerView recyclerView, TextView footerText) {
  this.rootView = rootView;
  this.contentLayout = contentLayout;
  this.titleText = titleText;
  this.recyclerView = recyclerView;
  this.footerText = footerText;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static ItemRecyclerBinding inflate(LayoutInflater inflater) {
  // Passes a null parent and false, so the root is returned detached.
  return inflate(inflater, null, false);
}

public static ItemRecyclerBinding inflate(LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(LayoutResourceIds.item_recycler, parent, false);
  // parent must be non-null here, since attaching is done with addView after inflation.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ItemRecyclerBinding bind(View rootView) {
  int id;
  missingId: {
    // The cast precedes the lookups, so a root of the wrong class throws ClassCastException before
    // any missing-view check.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    id = ResourceIds.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      break missingId;
    }

    id = ResourceIds.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = ResourceIds.subtitle_text;
    TextView footerText = ViewBindings.findChildViewById(rootView, id);
    if (footerText == null) {
      break missingId;
    }

    // Reached only when title_text, recycler_view and subtitle_text were all found; rootView and
    // contentLayout are the same object.
    return new ItemRecyclerBinding((ConstraintLayout) rootView, contentLayout, titleText,
        recyclerView, footerText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
