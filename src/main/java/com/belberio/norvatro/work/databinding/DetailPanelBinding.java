/*
 * Binds the detail_panel layout, which nests five sections that each have their own binding type,
 * plus a title text, a value text and two dividers. For each section, bind finds the section's
 * view by id and passes it to that type's bind, so the nested bindings exist before the outer one
 * is built. The other views are plain lookups. The first absent view ends the labelled block, and
 * the method throws with that view's resource name. inflate creates the layout and delegates to
 * bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.databinding.ArrearsTargetBinding;
import com.belberio.lib.common.databinding.RecyclerTitleBinding;
import com.belberio.lib.common.databinding.ItemRecyclerBinding;

public final class DetailPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * sectionOne and sectionFive share the ItemRecyclerBinding type but wrap two different child
   * views.
   */
  @NonNull
  public final ItemRecyclerBinding sectionOne;

  @NonNull
  public final RecyclerTitleBinding sectionTwo;

  @NonNull
  public final ArrearsTargetBinding sectionThree;

  @NonNull
  public final StatsBinding sectionFour;

  @NonNull
  public final ItemRecyclerBinding sectionFive;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public DetailPanelBinding(@NonNull ConstraintLayout root,
      @NonNull ItemRecyclerBinding sectionOne, @NonNull RecyclerTitleBinding sectionTwo,
      @NonNull ArrearsTargetBinding sectionThree, @NonNull StatsBinding sectionFour,
      @NonNull ItemRecyclerBinding sectionFive, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull View topDivider, @NonNull View bottomDivider) {
    this.root = root;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.titleText = titleText;
    this.valueText = valueText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutResIds.detail_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it on the view that is missing.
    missingId: {
      id = WorkResourceIds.section_one;
      View sectionOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // The nested bind runs only after the section view has been found. Whatever it throws is not
      // caught here and passes straight to the caller.
      ItemRecyclerBinding binding_sectionOne = ItemRecyclerBinding.bind(sectionOne);

      id = WorkResourceIds.section_two;
      View sectionTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      RecyclerTitleBinding binding_sectionTwo = RecyclerTitleBinding.bind(sectionTwo);

      id = WorkResourceIds.section_three;
      View sectionThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      ArrearsTargetBinding binding_sectionThree = ArrearsTargetBinding.bind(sectionThree);

      id = WorkResourceIds.section_four;
      View sectionFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }
      // Section four uses StatsBinding, a different type from the StatsRowBinding bound elsewhere
      // in this package.
      StatsBinding binding_sectionFour = StatsBinding.bind(sectionFour);

      id = WorkResourceIds.section_five;
      View sectionFive = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }
      ItemRecyclerBinding binding_sectionFive = ItemRecyclerBinding.bind(sectionFive);

      // The title is read from the detailTitleText id.
      id = WorkResourceIds.detailTitleText;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WorkResourceIds.valueText;
      TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = WorkResourceIds.topDivider;
      View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = WorkResourceIds.bottomDivider;
      View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // All nine lookups succeeded; rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DetailPanelBinding((ConstraintLayout) rootView, binding_sectionOne,
          binding_sectionTwo, binding_sectionThree, binding_sectionFour, binding_sectionFive,
          titleText, valueText, topDivider, bottomDivider);
    }
    // Resolves the last stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
