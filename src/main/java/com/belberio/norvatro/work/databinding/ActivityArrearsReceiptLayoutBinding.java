/*
 * Gives typed access to the views of the arrears receipt screen and to the view model bound to
 * them. The static bind and inflate entry points all use the same layout resource id and cast the
 * library-created binding to this type. The overloads without a component pass the default
 * data-binding component. View references are fixed once in the constructor. The view model lives
 * in mViewModel and is set through setViewModel, which a concrete subclass supplies.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsReceiptViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public abstract class ActivityArrearsReceiptLayoutBinding extends ViewDataBinding {
  /**
   * Current view model; getViewModel reads it and the subclass's setViewModel writes it, so it
   * stays null until a model is set.
   */
  @Bindable
  protected ArrearsReceiptViewModel mViewModel;

  public final Button btnGoReceipt;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clTitle;

  public final Group groupSplitFee;

  public final SegmentTabView segmentTab;

  public final TextView textTotal;

  public final Toolbar toolbar;

  public final TextView tvArrearsHelp;

  public final TextView tvHouse;

  public final TextView tvOwnerFee;

  public final TextView tvPaymentTips;

  public final TextView tvPropertyDeveloperFee;

  public final TextView tvStarsTips;

  public final TextView tvTitle;

  public final TextView tvTypeTag;

  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public final ViewStubProxy wechatStub;

  /**
   * Receives views already located by a subclass, plus the number of observable local fields,
   * which the superclass needs to size its observer slots.
   */
  public ActivityArrearsReceiptLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoReceipt, ConstraintLayout clBottom,
      ConstraintLayout clTitle, Group groupSplitFee, SegmentTabView segmentTab, TextView textTotal,
      Toolbar toolbar, TextView tvArrearsHelp, TextView tvHouse, TextView tvOwnerFee,
      TextView tvPaymentTips, TextView tvPropertyDeveloperFee, TextView tvStarsTips,
      TextView tvTitle, TextView tvTypeTag, androidx.viewpager2.widget.ViewPager2 viewPager,
      ViewStubProxy wechatStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoReceipt = btnGoReceipt;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.groupSplitFee = groupSplitFee;
    this.segmentTab = segmentTab;
    this.textTotal = textTotal;
    this.toolbar = toolbar;
    this.tvArrearsHelp = tvArrearsHelp;
    this.tvHouse = tvHouse;
    this.tvOwnerFee = tvOwnerFee;
    this.tvPaymentTips = tvPaymentTips;
    this.tvPropertyDeveloperFee = tvPropertyDeveloperFee;
    this.tvStarsTips = tvStarsTips;
    this.tvTitle = tvTitle;
    this.tvTypeTag = tvTypeTag;
    this.viewPager = viewPager;
    this.wechatStub = wechatStub;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(ArrearsReceiptViewModel viewModel);

  public ArrearsReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityArrearsReceiptLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrearsReceiptLayoutBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from activityArrearsReceiptLayout, since that
    // layout id selects which binding class is created.
    return (ActivityArrearsReceiptLayoutBinding)bind(component, view, LayoutResIds.activityArrearsReceiptLayout);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static ActivityArrearsReceiptLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrearsReceiptLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityArrearsReceiptLayoutBinding)inflateInternal(inflater, LayoutResIds.activityArrearsReceiptLayout, root, attachToRoot, component);
  }

  public static ActivityArrearsReceiptLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrearsReceiptLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false leaves the inflated root detached and without parent-derived layout
    // parameters.
    return (ActivityArrearsReceiptLayoutBinding)inflateInternal(inflater, LayoutResIds.activityArrearsReceiptLayout, null, false, component);
  }
}
