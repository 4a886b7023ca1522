/*
 * Declares the typed holder for a work order detail comment section. It holds a title TextView, an
 * add TextView, a RecyclerView and the root card ConstraintLayout. Three included layouts are
 * exposed as their own binding objects rather than as views. The static inflate and bind overloads
 * all resolve through one layout id, with the default DataBindingComponent used when none is
 * given. The concrete subclass builds the child bindings and implements setViewModel for the
 * bindable WorkOrderDetailViewModel.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;
import com.belberio.lib.common.databinding.ImageTextBinding;
import com.belberio.lib.common.databinding.ImageText2Binding;

/**
 * 工单详情页留言
 */
public abstract class LayoutWorkOrderDetailCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentAdd;

  @NonNull
  public final ConstraintLayout commentCard;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView commentTitle;

  /**
   * A child binding of an included layout, not a view; reach its views through its own fields.
   */
  @NonNull
  public final ImageTextBinding emptyView;

  /**
   * Also a child binding, of a different class from emptyView, so the two included layouts expose
   * different fields.
   */
  @NonNull
  public final ImageText2Binding errorView;

  /**
   * Child binding for the included loading layout, declared in this same package.
   */
  @NonNull
  public final LoadingStateBinding loadMoreView;

  @Bindable
  protected WorkOrderDetailViewModel mViewModel;

  /**
   * Receives the already built child bindings, so any setup they need is done before this
   * constructor runs.
   */
  public LayoutWorkOrderDetailCommentNewBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView commentAdd,
      @NonNull ConstraintLayout commentCard, @NonNull RecyclerView commentList,
      @NonNull TextView commentTitle, @NonNull ImageTextBinding emptyView,
      @NonNull ImageText2Binding errorView, @NonNull LoadingStateBinding loadMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAdd = commentAdd;
    this.commentCard = commentCard;
    this.commentList = commentList;
    this.commentTitle = commentTitle;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadMoreView = loadMoreView;
  }

  /**
   * Implemented by the subclass; storing a model here is not passed on to the child bindings by
   * any code shown.
   */
  public abstract void setViewModel(@Nullable WorkOrderDetailViewModel viewModel);

  @Nullable
  public WorkOrderDetailViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutWorkOrderDetailCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorkOrderDetailCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on this layout id resolving to a binding of this class.
    return (LayoutWorkOrderDetailCommentNewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_work_order_detail_comment_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root during inflation.
    return (LayoutWorkOrderDetailCommentNewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_work_order_detail_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkOrderDetailCommentNewBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkOrderDetailCommentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed on as given; the result is cast to this class.
    return (LayoutWorkOrderDetailCommentNewBinding)bind(component, view, LayoutIds.layout_work_order_detail_comment_new);
  }
}
