/*
 * Declares the view fields and the bindable DoorOpenViewModel variable for the
 * include_view_elevator_release layout, plus static factories that inflate or bind that layout.
 * Each overload without a component delegates to one that takes DataBindingUtil's default
 * component. Those overloads pass the layout id to ViewDataBinding.inflateInternal or to bind. A
 * subclass must implement setViewModel, while getViewModel returns the stored mViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.doorOpen.DoorOpenViewModel;

public abstract class IncludeViewElevatorReleaseBinding extends ViewDataBinding {
  /**
   * The root container and the four named children are assigned once in the constructor and, being
   * final, are never reassigned.
   */
  @NonNull
  public final ConstraintLayout clElevatorRelease;

  @NonNull
  public final ConstraintLayout clElevatorReleaseTitle;

  @NonNull
  public final ImageView icElevatorRelease;

  @NonNull
  public final TextView tvElevatorReleaseTitle;

  @NonNull
  public final TextView tvRelease;

  @Bindable
  protected DoorOpenViewModel mViewModel;

  /**
   * Passes the component, root and local field count to the superclass, then stores the views the
   * subclass mapped from the inflated layout.
   */
  public IncludeViewElevatorReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clElevatorRelease, ConstraintLayout clElevatorReleaseTitle,
      ImageView icElevatorRelease, TextView tvElevatorReleaseTitle, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clElevatorRelease = clElevatorRelease;
    this.clElevatorReleaseTitle = clElevatorReleaseTitle;
    this.icElevatorRelease = icElevatorRelease;
    this.tvElevatorReleaseTitle = tvElevatorReleaseTitle;
    this.tvRelease = tvRelease;
  }

  public abstract void setViewModel(@Nullable DoorOpenViewModel viewModel);

  @Nullable
  public DoorOpenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeViewElevatorReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeViewElevatorReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads still do the real work for the non-deprecated ones above, and the
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static IncludeViewElevatorReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeViewElevatorReleaseBinding>inflateInternal(inflater, com.belberio.norvatro.work.R.layout.include_view_elevator_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeViewElevatorReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeViewElevatorReleaseBinding>inflateInternal(inflater, com.belberio.norvatro.work.R.layout.include_view_elevator_release, null, false, component);
  }

  @NonNull
  public static IncludeViewElevatorReleaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewElevatorReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeViewElevatorReleaseBinding)bind(component, view, com.belberio.norvatro.work.R.layout.include_view_elevator_release);
  }
}
