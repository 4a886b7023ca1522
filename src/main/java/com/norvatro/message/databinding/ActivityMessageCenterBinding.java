package com.norvatro.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvatro.message.LayoutRes;
import com.norvatro.message.MessageCenterViewModel;

/**
 * Binding for activity_message_center: holds its views with ids, plus the bound view model.
 */
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  public final CollapsingToolbarLayout collapsingToolbar;

  public final TabLayout tlMessage;

  public final Toolbar toolbar;

  public final TextView tvReadAll;

  public final ViewPager2 vp2Content;

  /**
   * Written only through setViewModel in the implementation, which also marks the binding dirty.
   */
  @Bindable
  protected MessageCenterViewModel mViewModel;

  public ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, TabLayout tlMessage, Toolbar toolbar,
      TextView tvReadAll, ViewPager2 vp2Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.tlMessage = tlMessage;
    this.toolbar = toolbar;
    this.tvReadAll = tvReadAll;
    this.vp2Content = vp2Content;
  }

  public abstract void setViewModel(MessageCenterViewModel viewModel);

  public MessageCenterViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMessageCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, LayoutRes.activityMessageCenter, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMessageCenterBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, LayoutRes.activityMessageCenter, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(View view, Object component) {
    // Fails through the mapper if the view's tag is not "layout/activity_message_center_0".
    return (ActivityMessageCenterBinding)bind(component, view, LayoutRes.activityMessageCenter);
  }
}
