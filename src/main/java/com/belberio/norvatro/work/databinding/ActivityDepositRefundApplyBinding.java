/*
 * Abstract data binding base for the deposit refund application layout: it holds final references
 * to that layout's views, including a nested binding for an included upload-images layout, plus
 * the bindable DepositRefundViewModel. A concrete subclass maps the views, passes them to the
 * constructor and implements setVm. The static inflate and bind factories all resolve against
 * LayoutResIds.activityDepositRefundApply; those without a component argument use
 * DataBindingUtil's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositRefundViewModel;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;
import com.belberio.lib.common.view.forms.FormLargeAreaEditInputView;

public abstract class ActivityDepositRefundApplyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clDepositInfo;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final EditText etCustomAmount;

  @NonNull
  public final FormLargeAreaEditInputView formLargeAreaInput;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankLocation;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommunityTip;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvGetAccount;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * A binding object for an included layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutVmUploadImagesBinding uploadImage;

  @Bindable
  protected DepositRefundViewModel mVm;

  /**
   * Each view is handed in by the subclass after mapping and assigned once here; _localFieldCount
   * tells the base class how many observable fields the subclass will track.
   */
  public ActivityDepositRefundApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnApply, ConstraintLayout clAccount, ConstraintLayout clDepositInfo,
      ConstraintLayout clHeader, ConstraintLayout clRefund, EditText etCustomAmount,
      FormLargeAreaEditInputView formLargeAreaInput, ImageView ivAdd, ImageView ivArrow,
      LinearLayout llBottom, Toolbar toolbar, TextView tvAccount, TextView tvAccountTips,
      TextView tvAmount, TextView tvBankLocation, TextView tvCode, TextView tvCommunityTip,
      TextView tvCurrentAccount, TextView tvGetAccount, TextView tvItem, TextView tvItemTitle,
      TextView tvName, TextView tvTips, TextView tvTitle, TextView tvUnit,
      LayoutVmUploadImagesBinding uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnApply = btnApply;
    this.clAccount = clAccount;
    this.clDepositInfo = clDepositInfo;
    this.clHeader = clHeader;
    this.clRefund = clRefund;
    this.etCustomAmount = etCustomAmount;
    this.formLargeAreaInput = formLargeAreaInput;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAccountTips = tvAccountTips;
    this.tvAmount = tvAmount;
    this.tvBankLocation = tvBankLocation;
    this.tvCode = tvCode;
    this.tvCommunityTip = tvCommunityTip;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvGetAccount = tvGetAccount;
    this.tvItem = tvItem;
    this.tvItemTitle = tvItemTitle;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.uploadImage = uploadImage;
  }

  /**
   * The subclass stores the view model in mVm and schedules a rebind so the views pick it up.
   */
  public abstract void setVm(@Nullable DepositRefundViewModel vm);

  @Nullable
  public DepositRefundViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityDepositRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which gives no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepositRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true the inflated tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout through DataBindingUtil and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityDepositRefundApplyBinding>inflateInternal(inflater, LayoutResIds.activityDepositRefundApply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDepositRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityDepositRefundApplyBinding>inflateInternal(inflater, LayoutResIds.activityDepositRefundApply, null, false, component);
  }

  public static ActivityDepositRefundApplyBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as one set by an activity, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositRefundApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id on the view; the cast holds
    // because the id is this layout's.
    return (ActivityDepositRefundApplyBinding) bind(component, view, LayoutResIds.activityDepositRefundApply);
  }
}
