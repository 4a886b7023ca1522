/*
 * Defines the typed handle for the work-order detail progress layout. Final fields expose the
 * layout's title, record list, expander row, show controls and member container, and a protected
 * field holds the view model. The static inflate and bind helpers pass
 * LayoutIds.layoutWorkOrderDetailProgressNew to ViewDataBinding and cast the result.
 * LayoutWorkOrderDetailProgressNewBindingImpl does the view lookup and implements setViewModel.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;

/**
 * Each factory cast needs ViewDataBinding to return a subclass of this type for the progress
 * layout id.
 */
public abstract class LayoutWorkOrderDetailProgressNewBinding extends ViewDataBinding {
  /**
   * btnShow, imgShow, isCrlandView and progressTitle are all typed as TextView.
   */
  @NonNull
  public final TextView btnShow;

  @NonNull
  public final ConstraintLayout clMemberView;

  @NonNull
  public final TextView imgShow;

  @NonNull
  public final TextView isCrlandView;

  @NonNull
  public final TextView progressTitle;

  /**
   * recordList is a RecyclerView; the adapter and layout manager it needs are not set here.
   */
  @NonNull
  public final RecyclerView recordList;

  /**
   * recordListMore is the AppCompat LinearLayoutCompat, unlike the root, which is a plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat recordListMore;

  @Bindable
  protected WorkOrderDetailViewModel mViewModel;

  /**
   * Stores the seven views as passed, with no checks. The subclass passes 0 for _localFieldCount,
   * so nothing is observed.
   */
  public LayoutWorkOrderDetailProgressNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnShow, ConstraintLayout clMemberView, TextView imgShow,
      TextView isCrlandView, TextView progressTitle, RecyclerView recordList,
      LinearLayoutCompat recordListMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShow = btnShow;
    this.clMemberView = clMemberView;
    this.imgShow = imgShow;
    this.isCrlandView = isCrlandView;
    this.progressTitle = progressTitle;
    this.recordList = recordList;
    this.recordListMore = recordListMore;
  }

  /**
   * The subclass decides whether setting the model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable WorkOrderDetailViewModel viewModel);

  @Nullable
  public WorkOrderDetailViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return (LayoutWorkOrderDetailProgressNewBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layoutWorkOrderDetailProgressNew, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the returned tree unattached.
    return (LayoutWorkOrderDetailProgressNewBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layoutWorkOrderDetailProgressNew, null, false, component);
  }

  @NonNull
  public static LayoutWorkOrderDetailProgressNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkOrderDetailProgressNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWorkOrderDetailProgressNewBinding) ViewDataBinding.bind(component, view,
        LayoutIds.layoutWorkOrderDetailProgressNew);
  }
}
