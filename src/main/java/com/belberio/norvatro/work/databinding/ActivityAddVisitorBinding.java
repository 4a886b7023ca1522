/*
 * Holds typed references to the views of a form layout and the VisitorAddViewModel bound to it.
 * The form has name, phone, date, house, owner and parking-card inputs, a reason radio group and a
 * confirm button. It is an abstract base: a subclass finds the views, passes them to the
 * constructor and implements setViewModel. Callers get an instance through the static inflate or
 * bind methods. The short overloads add DataBindingUtil's default component and delegate to the
 * deprecated long ones, which pass LayoutResIds.activity_add_visitor to ViewDataBinding. View
 * fields are final and set once, while the view model can be replaced at any time through
 * setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.visitor.VisitorAddViewModel;
import com.belberio.lib.common.view.CustomRadioGroup;
import com.belberio.lib.common.view.forms.FormInputPhoneView;
import com.belberio.lib.common.view.forms.FormInputTextView;
import com.belberio.lib.common.view.forms.FormSelectDateView;
import com.belberio.lib.common.view.forms.FormSelectTextView;
import com.belberio.lib.common.view.parking.InputParkingCardView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityAddVisitorBinding extends ViewDataBinding {
  /**
   * The header section is held as its own nested binding object rather than as a plain view; the
   * subclass builds it from the header's root view.
   */
  @NonNull
  public final HeaderBinding bluetoothView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final InputParkingCardView carNumber;

  @NonNull
  public final ConstraintLayout carNumberGroup;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FormSelectDateView comingDateView;

  @NonNull
  public final TextView communityContent;

  @NonNull
  public final ConstraintLayout communityGroup;

  @NonNull
  public final FormSelectDateView endDateView;

  @NonNull
  public final FormSelectTextView houseView;

  @NonNull
  public final FormInputTextView nameView;

  @NonNull
  public final FormSelectTextView ownerView;

  @NonNull
  public final FormInputPhoneView phoneView;

  @NonNull
  public final RadioButton rbDecorate;

  @NonNull
  public final RadioButton rbFriends;

  @NonNull
  public final RadioButton rbHouseService;

  @NonNull
  public final RadioButton rbMoveHouse;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbRepair;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final CustomRadioGroup reasonRadioGroup;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReasonTitle;

  @Bindable
  protected VisitorAddViewModel mViewModel;

  /**
   * Takes the views the subclass has already located and keeps each one in a final field.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ActivityAddVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding bluetoothView, Button btnConfirm, LinearLayout btnGroup,
      InputParkingCardView carNumber, ConstraintLayout carNumberGroup,
      CollapsingToolbarLayout collapsingToolbar, FormSelectDateView comingDateView,
      TextView communityContent, ConstraintLayout communityGroup,
      FormSelectDateView endDateView, FormSelectTextView houseView, FormInputTextView nameView,
      FormSelectTextView ownerView, FormInputPhoneView phoneView, RadioButton rbDecorate,
      RadioButton rbFriends, RadioButton rbHouseService, RadioButton rbMoveHouse,
      RadioButton rbOther, RadioButton rbRepair, RadioButton rbWork,
      CustomRadioGroup reasonRadioGroup, NestedScrollView swipeRefreshLayout, TextView textView12,
      Toolbar toolbar, TextView tvReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothView = bluetoothView;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.carNumber = carNumber;
    this.carNumberGroup = carNumberGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.comingDateView = comingDateView;
    this.communityContent = communityContent;
    this.communityGroup = communityGroup;
    this.endDateView = endDateView;
    this.houseView = houseView;
    this.nameView = nameView;
    this.ownerView = ownerView;
    this.phoneView = phoneView;
    this.rbDecorate = rbDecorate;
    this.rbFriends = rbFriends;
    this.rbHouseService = rbHouseService;
    this.rbMoveHouse = rbMoveHouse;
    this.rbOther = rbOther;
    this.rbRepair = rbRepair;
    this.rbWork = rbWork;
    this.reasonRadioGroup = reasonRadioGroup;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.tvReasonTitle = tvReasonTitle;
  }

  /**
   * Abstract because storing the model is not enough: the implementation also marks the binding
   * dirty and schedules a rebind so the views pick up the new values.
   */
  public abstract void setViewModel(@Nullable VisitorAddViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored; this is null until a model is set, or after null is
   * set.
   */
  @Nullable
  public VisitorAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload using the default binding component; attachToRoot decides whether the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the resulting root view is attached nowhere and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityAddVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths end here or in the two-argument form below. The layout id is fixed to
   * LayoutResIds.activity_add_visitor, and inflateInternal both inflates the layout and builds the
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVisitorBinding>inflateInternal(inflater, LayoutResIds.activity_add_visitor, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityAddVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVisitorBinding>inflateInternal(inflater, LayoutResIds.activity_add_visitor, null, false, component);
  }

  /**
   * The base bind returns a general binding for the layout id. The cast here assumes the view came
   * from the activity_add_visitor layout.
   */
  @Deprecated
  public static ActivityAddVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddVisitorBinding)bind(component, view, LayoutResIds.activity_add_visitor);
  }
}
