/*
 * Gives typed access to a screen layout rooted in a CoordinatorLayout that contains a collapsing
 * toolbar layout, a toolbar, a nested scroll view and fifty-seven buttons. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and hands the root to bind.
 * bind looks up all sixty child views by id in one fixed sequence. It stops at the first absent
 * view and throws a NullPointerException naming it, or else passes all sixty to the constructor.
 * The resulting object holds only final references and does nothing further with the views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * Every field is public, final and set once in the constructor. When an instance is created
 * through bind, none of them is null, but a direct constructor call gets no such check.
 */
public final class ToolbarScreenBinding implements ViewBinding {
  /**
   * This is the same CoordinatorLayout object that getRoot returns; bind obtains it by casting the
   * inflated top view, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The button fields are declared in string-sorted name order, so button10 through button19 come
   * between button1 and button2 rather than after button9.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button14;

  @NonNull
  public final Button button15;

  @NonNull
  public final Button button16;

  @NonNull
  public final Button button17;

  @NonNull
  public final Button button18;

  @NonNull
  public final Button button19;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button20;

  @NonNull
  public final Button button21;

  @NonNull
  public final Button button22;

  @NonNull
  public final Button button23;

  @NonNull
  public final Button button24;

  @NonNull
  public final Button button25;

  @NonNull
  public final Button button26;

  @NonNull
  public final Button button27;

  @NonNull
  public final Button button28;

  @NonNull
  public final Button button29;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button30;

  @NonNull
  public final Button button31;

  @NonNull
  public final Button button32;

  @NonNull
  public final Button button33;

  @NonNull
  public final Button button34;

  @NonNull
  public final Button button35;

  @NonNull
  public final Button button36;

  @NonNull
  public final Button button37;

  @NonNull
  public final Button button38;

  @NonNull
  public final Button button39;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button40;

  @NonNull
  public final Button button41;

  @NonNull
  public final Button button42;

  @NonNull
  public final Button button43;

  @NonNull
  public final Button button44;

  @NonNull
  public final Button button45;

  @NonNull
  public final Button button46;

  @NonNull
  public final Button button47;

  @NonNull
  public final Button button48;

  @NonNull
  public final Button button49;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button50;

  @NonNull
  public final Button button51;

  @NonNull
  public final Button button52;

  @NonNull
  public final Button button53;

  @NonNull
  public final Button button54;

  @NonNull
  public final Button button55;

  @NonNull
  public final Button button56;

  @NonNull
  public final Button button57;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  /**
   * It is looked up by its own id like the buttons, so bind succeeds only if a
   * CollapsingToolbarLayout with that id sits beneath the root.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This view is required like every other child, so a layout without a nested scroll view under
   * this id cannot be bound and fails in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is the androidx appcompat Toolbar, not the platform android.widget.Toolbar; a platform
   * Toolbar under the same id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order matches neither field order nor numeric order. collapsingToolbarLayout
   * comes after button26, nestedScrollView after button57, and button4, button6 to button9 and
   * toolbar come last. bind follows exactly this order. Because fifty-seven parameters share the
   * Button type, a call with two of them in swapped positions compiles without error and silently
   * exchanges the fields.
   */
  public ToolbarScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button1,
      @NonNull Button button10, @NonNull Button button11, @NonNull Button button12,
      @NonNull Button button13, @NonNull Button button14, @NonNull Button button15,
      @NonNull Button button16, @NonNull Button button17, @NonNull Button button18,
      @NonNull Button button19, @NonNull Button button2, @NonNull Button button20,
      @NonNull Button button21, @NonNull Button button22, @NonNull Button button23,
      @NonNull Button button24, @NonNull Button button25, @NonNull Button button26,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull Button button27, @NonNull Button button28, @NonNull Button button29,
      @NonNull Button button3, @NonNull Button button30, @NonNull Button button31,
      @NonNull Button button32, @NonNull Button button33, @NonNull Button button34,
      @NonNull Button button35, @NonNull Button button36, @NonNull Button button37,
      @NonNull Button button38, @NonNull Button button39, @NonNull Button button40,
      @NonNull Button button41, @NonNull Button button42, @NonNull Button button43,
      @NonNull Button button44, @NonNull Button button45, @NonNull Button button46,
      @NonNull Button button47, @NonNull Button button48, @NonNull Button button49,
      @NonNull Button button5, @NonNull Button button50, @NonNull Button button51,
      @NonNull Button button52, @NonNull Button button53, @NonNull Button button54,
      @NonNull Button button55, @NonNull Button button56, @NonNull Button button57,
      @NonNull NestedScrollView nestedScrollView, @NonNull Button button4,
      @NonNull Button button6, @NonNull Button button7, @NonNull Button button8,
      @NonNull Button button9, @NonNull Toolbar toolbar) {
    // The assignments go by name, so the mismatch between parameter order and field order has no
    // effect here; only the caller's argument order matters.
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button20 = button20;
    this.button21 = button21;
    this.button22 = button22;
    this.button23 = button23;
    this.button24 = button24;
    this.button25 = button25;
    this.button26 = button26;
    this.button27 = button27;
    this.button28 = button28;
    this.button29 = button29;
    this.button3 = button3;
    this.button30 = button30;
    this.button31 = button31;
    this.button32 = button32;
    this.button33 = button33;
    this.button34 = button34;
    this.button35 = button35;
    this.button36 = button36;
    this.button37 = button37;
    this.button38 = button38;
    this.button39 = button39;
    this.button4 = button4;
    this.button40 = button40;
    this.button41 = button41;
    this.button42 = button42;
    this.button43 = button43;
    this.button44 = button44;
    this.button45 = button45;
    this.button46 = button46;
    this.button47 = button47;
    this.button48 = button48;
    this.button49 = button49;
    this.button5 = button5;
    this.button50 = button50;
    this.button51 = button51;
    this.button52 = button52;
    this.button53 = button53;
    this.button54 = button54;
    this.button55 = button55;
    this.button56 = button56;
    this.button57 = button57;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
  }

  /**
   * The return type is CoordinatorLayout rather than View, so callers get the specific layout type
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root without re-checking the tree, so the fields still refer to views
    // even if they are removed or replaced after bind.
    return rootView;
  }

  /**
   * Suits callers that place the returned root themselves; this overload never touches a parent.
   */
  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the returned root unattached and
    // without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // the parent; a parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(LayoutResourceIds.toolbarScreen, parent, false);
    // If attachToParent is true, the parent must be non-null or this throws NullPointerException.
    // The view is added before bind runs, so if bind then fails, the view stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. It can bind a view inflated elsewhere,
   * provided all sixty ids are present beneath it and its top view is a CoordinatorLayout.
   */
  @NonNull
  public static ToolbarScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The sixty lookups run in the same order as the constructor parameters, so the id reported is
    // the first absent view in that order, not the lowest-numbered button. If button9 and button27
    // are both missing, button27 is named because it is checked before button9.
    missingId: {
      id = ResourceIds.button1;
      // findChildViewById returns null when no view beneath rootView has this id. If a view with
      // the id exists but is not a Button, the cast throws ClassCastException instead, which
      // bypasses the missing-view message.
      Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = ResourceIds.button10;
      Button button10 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = ResourceIds.button11;
      Button button11 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = ResourceIds.button12;
      Button button12 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button12 == null) {
        break missingId;
      }

      id = ResourceIds.button13;
      Button button13 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button13 == null) {
        break missingId;
      }

      id = ResourceIds.button14;
      Button button14 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button14 == null) {
        break missingId;
      }

      id = ResourceIds.button15;
      Button button15 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button15 == null) {
        break missingId;
      }

      id = ResourceIds.button16;
      Button button16 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button16 == null) {
        break missingId;
      }

      id = ResourceIds.button17;
      Button button17 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button17 == null) {
        break missingId;
      }

      id = ResourceIds.button18;
      Button button18 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button18 == null) {
        break missingId;
      }

      id = ResourceIds.button19;
      Button button19 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button19 == null) {
        break missingId;
      }

      // button2 is checked after button19, following the string order of the names. A layout
      // missing only button2 therefore passes eleven lookups before failing here.
      id = ResourceIds.button2;
      Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = ResourceIds.button20;
      Button button20 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button20 == null) {
        break missingId;
      }

      id = ResourceIds.button21;
      Button button21 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button21 == null) {
        break missingId;
      }

      id = ResourceIds.button22;
      Button button22 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button22 == null) {
        break missingId;
      }

      id = ResourceIds.button23;
      Button button23 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button23 == null) {
        break missingId;
      }

      id = ResourceIds.button24;
      Button button24 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button24 == null) {
        break missingId;
      }

      id = ResourceIds.button25;
      Button button25 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button25 == null) {
        break missingId;
      }

      id = ResourceIds.button26;
      Button button26 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button26 == null) {
        break missingId;
      }

      // The collapsing toolbar layout is checked between button26 and button27. If it and button30
      // are both missing, the exception names the collapsing toolbar layout.
      id = ResourceIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = ResourceIds.button27;
      Button button27 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button27 == null) {
        break missingId;
      }

      id = ResourceIds.button28;
      Button button28 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button28 == null) {
        break missingId;
      }

      id = ResourceIds.button29;
      Button button29 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button29 == null) {
        break missingId;
      }

      // button3 follows button29 in the sequence, continuing the same string-sorted order used for
      // button2.
      id = ResourceIds.button3;
      Button button3 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = ResourceIds.button30;
      Button button30 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button30 == null) {
        break missingId;
      }

      id = ResourceIds.button31;
      Button button31 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button31 == null) {
        break missingId;
      }

      id = ResourceIds.button32;
      Button button32 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button32 == null) {
        break missingId;
      }

      id = ResourceIds.button33;
      Button button33 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button33 == null) {
        break missingId;
      }

      id = ResourceIds.button34;
      Button button34 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button34 == null) {
        break missingId;
      }

      id = ResourceIds.button35;
      Button button35 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button35 == null) {
        break missingId;
      }

      id = ResourceIds.button36;
      Button button36 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button36 == null) {
        break missingId;
      }

      id = ResourceIds.button37;
      Button button37 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button37 == null) {
        break missingId;
      }

      id = ResourceIds.button38;
      Button button38 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button38 == null) {
        break missingId;
      }

      id = ResourceIds.button39;
      Button button39 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button39 == null) {
        break missingId;
      }

      id = ResourceIds.button40;
      Button button40 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button40 == null) {
        break missingId;
      }

      id = ResourceIds.button41;
      Button button41 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button41 == null) {
        break missingId;
      }

      id = ResourceIds.button42;
      Button button42 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button42 == null) {
        break missingId;
      }

      id = ResourceIds.button43;
      Button button43 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button43 == null) {
        break missingId;
      }

      id = ResourceIds.button44;
      Button button44 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button44 == null) {
        break missingId;
      }

      id = ResourceIds.button45;
      Button button45 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button45 == null) {
        break missingId;
      }

      id = ResourceIds.button46;
      Button button46 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button46 == null) {
        break missingId;
      }

      id = ResourceIds.button47;
      Button button47 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button47 == null) {
        break missingId;
      }

      id = ResourceIds.button48;
      Button button48 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button48 == null) {
        break missingId;
      }

      id = ResourceIds.button49;
      Button button49 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button49 == null) {
        break missingId;
      }

      // button5 is checked after button49, so a layout that lacks only button5 fails late here
      // even though the number is small.
      id = ResourceIds.button5;
      Button button5 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = ResourceIds.button50;
      Button button50 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button50 == null) {
        break missingId;
      }

      id = ResourceIds.button51;
      Button button51 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button51 == null) {
        break missingId;
      }

      id = ResourceIds.button52;
      Button button52 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button52 == null) {
        break missingId;
      }

      id = ResourceIds.button53;
      Button button53 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button53 == null) {
        break missingId;
      }

      id = ResourceIds.button54;
      Button button54 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button54 == null) {
        break missingId;
      }

      id = ResourceIds.button55;
      Button button55 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button55 == null) {
        break missingId;
      }

      id = ResourceIds.button56;
      Button button56 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button56 == null) {
        break missingId;
      }

      // After button57 the sequence moves to the nested scroll view, then to button4 and button6
      // to button9, and ends with the toolbar.
      id = ResourceIds.button57;
      Button button57 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button57 == null) {
        break missingId;
      }

      // The nested scroll view is checked after button57 and before button4. If it and button4 are
      // both missing, the nested scroll view is the one reported.
      id = ResourceIds.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // button4 and button6 to button9 are checked last among the buttons, after every button
      // numbered 10 and above.
      id = ResourceIds.button4;
      Button button4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = ResourceIds.button6;
      Button button6 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = ResourceIds.button7;
      Button button7 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = ResourceIds.button8;
      Button button8 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = ResourceIds.button9;
      Button button9 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      // The toolbar is the final lookup; reaching the return below means all sixty views were
      // found.
      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The cast to
      // CoordinatorLayout runs only after every lookup has succeeded, and it throws
      // ClassCastException if the inflated top view is of another type.
      return new ToolbarScreenBinding((CoordinatorLayout) rootView, button1, button10, button11,
          button12, button13, button14, button15, button16, button17, button18, button19, button2,
          button20, button21, button22, button23, button24, button25, button26,
          collapsingToolbarLayout, button27, button28, button29, button3, button30, button31,
          button32, button33, button34, button35, button36, button37, button38, button39,
          button40, button41, button42, button43, button44, button45, button46, button47,
          button48, button49, button5, button50, button51, button52, button53, button54,
          button55, button56, button57, nestedScrollView, button4, button6, button7, button8,
          button9, toolbar);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName renders it as a package:type/entry string and throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, which is the
    // type this path throws once the name has been resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
