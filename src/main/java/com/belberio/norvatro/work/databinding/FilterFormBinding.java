/*
 * Gives typed access to the sixteen child views of the filter_form layout, under a
 * CoordinatorLayout root. inflate builds the layout, optionally adds it to a parent and hands the
 * root to bind. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first absent id. Several fields read ids whose names differ from the field name, so a
 * layout change must keep those ids rather than the field names. The root cast happens only after
 * every lookup succeeds.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

public final class FilterFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView classificationLabel;

  /**
   * Looked up by R.id.confirm_button; ids resolve inside the inflated tree only, so the same id
   * here and in calendar_picker does not clash.
   */
  @NonNull
  public final Button clearButton;

  @NonNull
  public final LinearLayout detailInput;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Looked up by R.id.detail_edit and must be an EditText in the layout.
   */
  @NonNull
  public final EditText detailView;

  @NonNull
  public final TextView filterHint;

  /**
   * Looked up by R.id.content_scroll and must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView filterScroll;

  /**
   * A RadioGroup found by R.id.filter_view. The three option buttons are separate fields and are
   * not read through it.
   */
  @NonNull
  public final RadioGroup filterView;

  @NonNull
  public final RadioButton option1Button;

  @NonNull
  public final RadioButton option2Button;

  @NonNull
  public final RadioButton option3Button;

  @NonNull
  public final RecyclerView relatedWorkList;

  @NonNull
  public final TextView relatedWorkStatus;

  @NonNull
  public final TextView subCustomerLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView workdayHint;

  public FilterFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView classificationLabel, @NonNull Button clearButton,
      @NonNull LinearLayout detailInput, @NonNull LinearLayout detailLayout,
      @NonNull EditText detailView, @NonNull TextView filterHint,
      @NonNull NestedScrollView filterScroll, @NonNull RadioGroup filterView,
      @NonNull RadioButton option1Button, @NonNull RadioButton option2Button,
      @NonNull RadioButton option3Button, @NonNull RecyclerView relatedWorkList,
      @NonNull TextView relatedWorkStatus, @NonNull TextView subCustomerLabel,
      @NonNull Toolbar toolbar, @NonNull TextView workdayHint) {
    this.rootView = rootView;
    this.classificationLabel = classificationLabel;
    this.clearButton = clearButton;
    this.detailInput = detailInput;
    this.detailLayout = detailLayout;
    this.detailView = detailView;
    this.filterHint = filterHint;
    this.filterScroll = filterScroll;
    this.filterView = filterView;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.option3Button = option3Button;
    this.relatedWorkList = relatedWorkList;
    this.relatedWorkStatus = relatedWorkStatus;
    this.subCustomerLabel = subCustomerLabel;
    this.toolbar = toolbar;
    this.workdayHint = workdayHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that was cast from the root in bind.
    return rootView;
  }

  @NonNull
  public static FilterFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is deferred. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.filter_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classification_label;
      // findChildViewById returns null when the id is not among the root's descendants, which
      // triggers the break with id already set.
      TextView classificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (classificationLabel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The id read here is confirm_button even though the field is clearButton, so renaming the
      // button's id in the layout breaks this lookup.
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.detail_input;
      LinearLayout detailInput = ViewBindings.findChildViewById(rootView, id);
      if (detailInput == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_edit;
      EditText detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.filter_hint;
      TextView filterHint = ViewBindings.findChildViewById(rootView, id);
      if (filterHint == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      // filterScroll is resolved from content_scroll; the same id appears in other layouts of this
      // package with different view types.
      NestedScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RadioGroup filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.option1_button;
      RadioButton option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option2_button;
      RadioButton option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.option3_button;
      RadioButton option3Button = ViewBindings.findChildViewById(rootView, id);
      if (option3Button == null) {
        break missingId;
      }

      id = R.id.related_work_list;
      RecyclerView relatedWorkList = ViewBindings.findChildViewById(rootView, id);
      if (relatedWorkList == null) {
        break missingId;
      }

      id = R.id.related_work_status;
      TextView relatedWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (relatedWorkStatus == null) {
        break missingId;
      }

      id = R.id.sub_customer_label;
      TextView subCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (subCustomerLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workday_hint;
      TextView workdayHint = ViewBindings.findChildViewById(rootView, id);
      if (workdayHint == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all sixteen lookups, so a root of the wrong type
      // with every child present still fails here with ClassCastException.
      return new FilterFormBinding((CoordinatorLayout) rootView, classificationLabel, clearButton,
          detailInput, detailLayout, detailView, filterHint, filterScroll, filterView,
          option1Button, option2Button, option3Button, relatedWorkList, relatedWorkStatus,
          subCustomerLabel, toolbar, workdayHint);
    }
    // Only the first absent id is reported. A layout missing both toolbar and workday_hint yields
    // a message naming toolbar, since toolbar is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
