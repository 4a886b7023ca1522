/*
 * Declares the binding for a daily-work card. It exposes the card's icon, red-dot view, subtitle,
 * time and title views and holds a @Bindable WorkDailyItemCardViewModel. The implementation must
 * supply setViewModel, and getViewModel returns the stored mViewModel. The inflate overloads build
 * the views from LayoutResIds.itemWorkDaily, and bind attaches to an existing view of that layout;
 * the shorter forms use DataBindingUtil.getDefaultComponent().
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.workDaily.card.WorkDailyItemCardViewModel;

public abstract class ItemWorkDailyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply to it without a cast.
   */
  @NonNull
  public final View redDotView;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The last view model set, written by subclasses in setViewModel.
   */
  @Bindable
  protected WorkDailyItemCardViewModel mViewModel;

  /**
   * The views are stored exactly as passed. The three TextView parameters share a type, so
   * swapping two of them would bind the wrong views with no error.
   */
  public ItemWorkDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View redDotView, TextView subTitleText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.redDotView = redDotView;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable WorkDailyItemCardViewModel viewModel);

  @Nullable
  public WorkDailyItemCardViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ItemWorkDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkDailyBinding>inflateInternal(inflater, LayoutResIds.itemWorkDaily, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWorkDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkDailyBinding>inflateInternal(inflater, LayoutResIds.itemWorkDaily, null, false, component);
  }

  public static ItemWorkDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from itemWorkDaily.
    return (ItemWorkDailyBinding)bind(component, view, LayoutResIds.itemWorkDaily);
  }
}
