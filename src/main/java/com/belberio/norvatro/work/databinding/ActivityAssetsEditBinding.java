/*
 * Declares the abstract binding for the asset edit layout, with public final references to its
 * button, images, text views, date pickers and choice fields, a bindable AddCustomerInfoViewModel
 * slot, and static factories. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. The
 * overloads without a component fall back to DataBindingUtil's default component. A concrete
 * subclass supplies the views to the constructor and implements setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.belberio.norvatro.work.assets.customer.add.AddCustomerInfoViewModel;
import com.belberio.lib.common.view.forms.FormChoiceView;
import com.belberio.lib.common.view.forms.FormSelectDateView;

/**
 * The view references are set once in the constructor and never reassigned; after construction
 * only mViewModel changes.
 */
public abstract class ActivityAssetsEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clCustomerInfo;

  @NonNull
  public final ImageView custTypeView;

  @NonNull
  public final FormSelectDateView endTime;

  @NonNull
  public final FormChoiceView houseStatus;

  @NonNull
  public final FormChoiceView isSuperOwner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FormSelectDateView joinTime;

  @NonNull
  public final FormSelectDateView leaveTime;

  @NonNull
  public final FormChoiceView parkingStatus;

  @NonNull
  public final FormChoiceView relationType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FormSelectDateView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunityInfo;

  @NonNull
  public final TextView tvCustomerInfo;

  /**
   * getViewModel reads this field, and it is null until a view model is stored in it.
   */
  @Bindable
  protected AddCustomerInfoViewModel mViewModel;

  /**
   * Each view argument is stored as given; _localFieldCount, the number of observable fields the
   * subclass tracks, is passed straight to ViewDataBinding.
   */
  public ActivityAssetsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout clCustomerInfo, ImageView custTypeView,
      FormSelectDateView endTime, FormChoiceView houseStatus, FormChoiceView isSuperOwner,
      ImageView ivAvatar, FormSelectDateView joinTime, FormSelectDateView leaveTime,
      FormChoiceView parkingStatus, FormChoiceView relationType, NestedScrollView scrollView,
      FormSelectDateView startTime, Toolbar toolbar, TextView tvCommunityInfo,
      TextView tvCustomerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clCustomerInfo = clCustomerInfo;
    this.custTypeView = custTypeView;
    this.endTime = endTime;
    this.houseStatus = houseStatus;
    this.isSuperOwner = isSuperOwner;
    this.ivAvatar = ivAvatar;
    this.joinTime = joinTime;
    this.leaveTime = leaveTime;
    this.parkingStatus = parkingStatus;
    this.relationType = relationType;
    this.scrollView = scrollView;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvCommunityInfo = tvCommunityInfo;
    this.tvCustomerInfo = tvCustomerInfo;
  }

  /**
   * Null is allowed here; storing the model in mViewModel is left to the subclass, since
   * getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable AddCustomerInfoViewModel viewModel);

  @Nullable
  public AddCustomerInfoViewModel getViewModel() {
    // Returns whatever was last stored, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAssetsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the root comes back detached; the cast
    // relies on the layout id producing this binding type.
    return (ActivityAssetsEditBinding)ViewDataBinding.inflateInternal(inflater, LayoutResIds.activityAssetsEdit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAssetsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, that parent supplies the layout params, and attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAssetsEditBinding)ViewDataBinding.inflateInternal(inflater, LayoutResIds.activityAssetsEdit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAssetsEditBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding the framework builds for the view, and the result is
    // cast to this type.
    return (ActivityAssetsEditBinding)bind(bindingComponent, view, LayoutResIds.activityAssetsEdit);
  }
}
