/*
 * Declares the typed binding for the visitor-invite detail layout. Public final fields hold that
 * layout's views, the protected mViewModel holds the bound VisitorInviteDetailViewModel, and
 * static inflate and bind methods create an instance or attach one to that layout. The concrete
 * subclass in this package supplies setViewModel and the views passed to the constructor, so
 * callers get instances through these factories instead of constructing one.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.visitor.VisitorInviteDetailViewModel;

public abstract class ActivityVisitorInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseInfoGroup;

  @NonNull
  public final Button btnAssistResident;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnContactResident;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final LinearLayout llContactGroup;

  @NonNull
  public final TextView moreOperateButton;

  @NonNull
  public final ConstraintLayout recordsGroup;

  /**
   * Receives the view model's contentAdapter on each full or new-model pass; recyclerView3
   * receives its attachmentAdapter the same way.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTitle;

  /**
   * Shows the visitor name from the current detail item, while textView52 is only looked up by id
   * and gets no bound value.
   */
  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topInfoGroup;

  /**
   * The subclass writes this in setViewModel, which also marks the binding dirty; assigning the
   * field directly would not schedule a rebind.
   */
  @Bindable
  protected VisitorInviteDetailViewModel mViewModel;

  /**
   * Only stores the views it is given. _localFieldCount sizes the base class's table of observed
   * fields, and the subclass passes 2 here for its two LiveData sources.
   */
  public ActivityVisitorInviteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseInfoGroup, Button btnAssistResident,
      Button btnCancel, Button btnConfirm, Button btnContactResident, LinearLayout btnGroup,
      LinearLayout llContactGroup, TextView moreOperateButton, ConstraintLayout recordsGroup,
      RecyclerView recyclerView2, RecyclerView recyclerView3, NestedScrollView scrollView,
      TextView textFrom, TextView textStatus, TextView textTitle, TextView textView51,
      TextView textView52, Toolbar toolbar, ConstraintLayout topInfoGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoGroup = baseInfoGroup;
    this.btnAssistResident = btnAssistResident;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnContactResident = btnContactResident;
    this.btnGroup = btnGroup;
    this.llContactGroup = llContactGroup;
    this.moreOperateButton = moreOperateButton;
    this.recordsGroup = recordsGroup;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.scrollView = scrollView;
    this.textFrom = textFrom;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.toolbar = toolbar;
    this.topInfoGroup = topInfoGroup;
  }

  /**
   * The implementation stores the model, flags it and requests a rebind; passing null resets the
   * bound texts, visibilities, adapters and click listener on the next pass.
   */
  public abstract void setViewModel(@Nullable VisitorInviteDetailViewModel viewModel);

  @Nullable
  public VisitorInviteDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component, so ordinary callers never need the deprecated
   * overload that takes a component.
   */
  @NonNull
  public static ActivityVisitorInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ACTIVITY_VISITOR_INVITE_DETAIL through the data binding runtime and
    // returns its binding; when attachToRoot is true, the new root is added to root.
    return (ActivityVisitorInviteDetailBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_VISITOR_INVITE_DETAIL, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityVisitorInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVisitorInviteDetailBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_VISITOR_INVITE_DETAIL, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from ACTIVITY_VISITOR_INVITE_DETAIL instead of
   * inflating a new one; the view passed must be that layout's root.
   */
  public static ActivityVisitorInviteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorInviteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVisitorInviteDetailBinding)bind(component, view, LayoutResIds.ACTIVITY_VISITOR_INVITE_DETAIL);
  }
}
