/*
 * Gives typed access to a card grid layout made of a ConstraintLayout root and fifteen CardView
 * children. The inflate overloads turn the layout resource into a view tree, optionally add it to
 * a parent, and pass the root to bind. bind looks up each card by id and either builds the binding
 * or throws a NullPointerException naming the first card it could not find. The resulting object
 * holds only final references, captured once at bind time.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * When an instance is created through bind, every CardView field is non-null; the public
 * constructor itself checks nothing.
 */
public final class CardGridBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; bind obtains it by casting the inflated top
   * view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  /**
   * Parameters run from cardView1 to cardView15 in numeric order, while the fields are assigned in
   * name-sorted order (1, 10–15, 2–9). Because every parameter has the same type, a call with two
   * cards in swapped positions still compiles and silently exchanges them.
   */
  public CardGridBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull CardView cardView8, @NonNull CardView cardView9, @NonNull CardView cardView10,
      @NonNull CardView cardView11, @NonNull CardView cardView12, @NonNull CardView cardView13,
      @NonNull CardView cardView14, @NonNull CardView cardView15) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the returned root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(LayoutResourceIds.cardGrid, parent, false);
    // If the flag is true and the parent is null, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Cards are checked from 1 to 15 in order. If cards 4 and 9 are both missing, the check stops
    // at 4, so only cardView4 is reported.
    missingId: {
      id = ResourceIds.cardView1;
      // If a view exists under this id but is not a CardView, the cast throws ClassCastException
      // instead of the missing-view message.
      CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = ResourceIds.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = ResourceIds.cardView3;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = ResourceIds.cardView4;
      CardView cardView4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = ResourceIds.cardView5;
      CardView cardView5 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = ResourceIds.cardView6;
      CardView cardView6 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = ResourceIds.cardView7;
      CardView cardView7 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = ResourceIds.cardView8;
      CardView cardView8 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = ResourceIds.cardView9;
      CardView cardView9 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = ResourceIds.cardView10;
      CardView cardView10 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView10 == null) {
        break missingId;
      }

      id = ResourceIds.cardView11;
      CardView cardView11 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = ResourceIds.cardView12;
      CardView cardView12 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      id = ResourceIds.cardView13;
      CardView cardView13 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      id = ResourceIds.cardView14;
      CardView cardView14 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView14 == null) {
        break missingId;
      }

      id = ResourceIds.cardView15;
      CardView cardView15 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView15 == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all fifteen lookups have succeeded.
      return new CardGridBinding((ConstraintLayout) rootView, cardView1, cardView2, cardView3,
          cardView4, cardView5, cardView6, cardView7, cardView8, cardView9, cardView10,
          cardView11, cardView12, cardView13, cardView14, cardView15);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
