/*
 * Holds typed references to the views of the customer-info check layout, built either by inflating
 * that layout or by binding an existing view tree. Both inflate overloads end in bind, which looks
 * up fourteen child views by resource id in a fixed order and passes them to the constructor. The
 * root itself is cast to ConstraintLayout only after every lookup succeeds. Callers must bind a
 * tree inflated from the matching layout; otherwise bind throws NullPointerException naming the
 * first id it could not find.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.authCheck.view.AuthCheckCustomerIdItemCard;
import com.belberio.norvatro.work.authCheck.view.AuthCheckCustomerInfoItemCard;
import com.belberio.norvatro.work.authCheck.view.AuthCheckCustomerInfoTitleCard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthCheckCustomerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AuthCheckCustomerInfoItemCard eighthCard;

  @NonNull
  public final AuthCheckCustomerInfoItemCard fifthCard;

  @NonNull
  public final AuthCheckCustomerInfoItemCard firstCard;

  @NonNull
  public final LinearLayoutCompat firstGroup;

  @NonNull
  public final AuthCheckCustomerInfoItemCard fourthCard;

  @NonNull
  public final AuthCheckCustomerIdItemCard idCard;

  @NonNull
  public final AuthCheckCustomerInfoItemCard secondCard;

  @NonNull
  public final LinearLayoutCompat secondGroup;

  @NonNull
  public final AuthCheckCustomerInfoItemCard seventhCard;

  @NonNull
  public final AuthCheckCustomerInfoItemCard sixthCard;

  @NonNull
  public final AuthCheckCustomerInfoItemCard thirdCard;

  @NonNull
  public final AuthCheckCustomerInfoTitleCard titleCard;

  /**
   * Bound from the customerTitleText id rather than an id matching the field name, so a
   * missing-view error for this field reports that resource name.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in bind's lookup order, not in field order. Eight of them share the type
   * AuthCheckCustomerInfoItemCard, so swapping two of them compiles without error and quietly
   * binds a field to the wrong card.
   */
  public AuthCheckCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthCheckCustomerInfoItemCard firstCard, @NonNull LinearLayoutCompat firstGroup,
      @NonNull AuthCheckCustomerInfoItemCard secondCard,
      @NonNull AuthCheckCustomerInfoItemCard thirdCard, @NonNull TextView titleText,
      @NonNull AuthCheckCustomerInfoItemCard fourthCard,
      @NonNull AuthCheckCustomerInfoItemCard fifthCard,
      @NonNull AuthCheckCustomerInfoItemCard sixthCard, @NonNull AuthCheckCustomerIdItemCard idCard,
      @NonNull AuthCheckCustomerInfoItemCard seventhCard,
      @NonNull LinearLayoutCompat secondGroup,
      @NonNull AuthCheckCustomerInfoItemCard eighthCard,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AuthCheckCustomerInfoTitleCard titleCard) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.eighthCard = eighthCard;
    this.fifthCard = fifthCard;
    this.firstCard = firstCard;
    this.firstGroup = firstGroup;
    this.fourthCard = fourthCard;
    this.idCard = idCard;
    this.secondCard = secondCard;
    this.secondGroup = secondGroup;
    this.seventhCard = seventhCard;
    this.sixthCard = sixthCard;
    this.thirdCard = thirdCard;
    this.titleCard = titleCard;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCheckCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets null as parent, so it has no container from which to build layout params
    // for the root, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCheckCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it, while
    // attaching is always left to the addView below. attachToParent only decides whether addView
    // runs, and the same root goes to bind either way.
    View root = inflater.inflate(LayoutResIds.authCheckCustomerInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCheckCustomerInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup yields null and control breaks out, id
    // still holds the missing view's id. For example, with firstCard present but firstGroup
    // absent, the break leaves id equal to firstGroup and the later cards are never searched.
    missingId: {
      id = WorkResourceIds.firstCard;
      AuthCheckCustomerInfoItemCard firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = WorkResourceIds.firstGroup;
      LinearLayoutCompat firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = WorkResourceIds.secondCard;
      AuthCheckCustomerInfoItemCard secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = WorkResourceIds.thirdCard;
      AuthCheckCustomerInfoItemCard thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = WorkResourceIds.customerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = WorkResourceIds.fourthCard;
      AuthCheckCustomerInfoItemCard fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = WorkResourceIds.fifthCard;
      AuthCheckCustomerInfoItemCard fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = WorkResourceIds.sixthCard;
      AuthCheckCustomerInfoItemCard sixthCard = ViewBindings.findChildViewById(rootView, id);
      if (sixthCard == null) {
        break missingId;
      }

      id = WorkResourceIds.idCard;
      AuthCheckCustomerIdItemCard idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = WorkResourceIds.seventhCard;
      AuthCheckCustomerInfoItemCard seventhCard = ViewBindings.findChildViewById(rootView, id);
      if (seventhCard == null) {
        break missingId;
      }

      id = WorkResourceIds.secondGroup;
      LinearLayoutCompat secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = WorkResourceIds.eighthCard;
      AuthCheckCustomerInfoItemCard eighthCard = ViewBindings.findChildViewById(rootView, id);
      if (eighthCard == null) {
        break missingId;
      }

      id = WorkResourceIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = WorkResourceIds.titleCard;
      AuthCheckCustomerInfoTitleCard titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast assumes the layout root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new AuthCheckCustomerInfoBinding((ConstraintLayout) rootView, firstCard,
          firstGroup, secondCard, thirdCard, titleText, fourthCard, fifthCard, sixthCard, idCard,
          seventhCard, secondGroup, eighthCard, contentLayout, titleCard);
    }
    // getResourceName turns the numeric id back into a package:type/entry string, so the exception
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: any missing required view ends here with an exception, and a
    // partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
