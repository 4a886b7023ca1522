/*
 * Gives typed access to the views of the fragment_work layout and to a WorkBenchViewModel that the
 * layout can bind to. The static inflate and bind factories pass a binding component, either the
 * default one or one supplied by the caller, into ViewDataBinding, which builds the concrete
 * binding. That binding's constructor stores each view in a final field. The view model reaches
 * the binding only through a subclass's setViewModel, and getViewModel reads it back.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.workBench.WorkBenchViewModel;
import com.belberio.lib.common.view.MessagePromptView;

/**
 * Abstract because setViewModel has no body here, so every instance returned by the factories
 * below is of a concrete subclass.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once in the constructor; the constructor copies
   * parameters straight in without checking them, so the NonNull markers are promises to callers
   * rather than checks.
   */
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout clTopLeft;

  @NonNull
  public final ImageView icScan;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line;

  /**
   * A ConstraintLayout helper that positions other views, rather than a view that shows content,
   * though it is held here like the others.
   */
  @NonNull
  public final Barrier mainBarrier;

  @NonNull
  public final MessagePromptView mpMessage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout planJobGroup;

  @NonNull
  public final TextView planJobIngView;

  @NonNull
  public final TextView planJobNoticeView;

  @NonNull
  public final TextView planJobTimeoutView;

  @NonNull
  public final TextView planJobTodayView;

  @NonNull
  public final LinearLayoutCompat rootGroup;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final ViewPager2 vp2Announcement;

  @NonNull
  public final ConstraintLayout workOrderGroup;

  @NonNull
  public final TextView workOrderNoticeView;

  @NonNull
  public final TextView workOrderTimeoutView;

  @NonNull
  public final TextView workOrderTodayView;

  @NonNull
  public final TextView workOrderTodoView;

  /**
   * Nothing in this class writes this field; it keeps its default of null until a subclass's
   * setViewModel stores a value.
   */
  @Bindable
  protected WorkBenchViewModel mViewModel;

  /**
   * The superclass receives the binding component, root view and local field count first; only
   * then are the views copied into their fields, in the same order as the parameter list.
   */
  public FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ConstraintLayout clTopLeft, ImageView icScan, ImageView imageView,
      View line, Barrier mainBarrier, MessagePromptView mpMessage, TextView nameView,
      ConstraintLayout planJobGroup, TextView planJobIngView, TextView planJobNoticeView,
      TextView planJobTimeoutView, TextView planJobTodayView, LinearLayoutCompat rootGroup,
      TextView statusView, TextView textView50, TextView textView54, TextView textView55,
      TextView textView56, TextView textView57, TextView textView58, TextView textView62,
      TextView textView63, TextView textView64, TextView tvNoticeTitle, ViewPager2 vp2Announcement,
      ConstraintLayout workOrderGroup, TextView workOrderNoticeView, TextView workOrderTimeoutView,
      TextView workOrderTodayView, TextView workOrderTodoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clTopLeft = clTopLeft;
    this.icScan = icScan;
    this.imageView = imageView;
    this.line = line;
    this.mainBarrier = mainBarrier;
    this.mpMessage = mpMessage;
    this.nameView = nameView;
    this.planJobGroup = planJobGroup;
    this.planJobIngView = planJobIngView;
    this.planJobNoticeView = planJobNoticeView;
    this.planJobTimeoutView = planJobTimeoutView;
    this.planJobTodayView = planJobTodayView;
    this.rootGroup = rootGroup;
    this.statusView = statusView;
    this.textView50 = textView50;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.tvNoticeTitle = tvNoticeTitle;
    this.vp2Announcement = vp2Announcement;
    this.workOrderGroup = workOrderGroup;
    this.workOrderNoticeView = workOrderNoticeView;
    this.workOrderTimeoutView = workOrderTimeoutView;
    this.workOrderTodayView = workOrderTodayView;
    this.workOrderTodoView = workOrderTodoView;
  }

  /**
   * Implementations decide how the new model is stored and whether bound views refresh; a null
   * argument is allowed by the signature.
   */
  public abstract void setViewModel(@Nullable WorkBenchViewModel viewModel);

  /**
   * Returns the field as it stands, so callers must handle null if no model has been set yet.
   */
  @Nullable
  public WorkBenchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload;
   * with a parent root and attachToRoot false, the layout takes its parameters from root without
   * being added to it.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  @NonNull
  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, naming R.layout.fragment_work so the superclass knows which
    // layout to build a binding for.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type for
    // callers.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
