/*
 * Declares the view references and view-model slot for the arrears head layout: a segment tab, a
 * divider line and amount text views. It also supplies static factories that either inflate that
 * layout or bind an existing view to it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * calls bind or inflateInternal with LayoutResIds.layoutArrearsHeadView. The concrete subclass
 * implements setViewModel and turns the stored model into view updates.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsDetailViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public abstract class LayoutArrearsHeadViewBinding extends ViewDataBinding {
  public final View line;

  public final SegmentTabView segmentTab;

  public final TextView tvArrearsAmountAll;

  public final TextView tvArrearsAmountAllTitle;

  public final TextView tvArrearsAmountDivider;

  @Bindable
  protected ArrearsDetailViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass registers, and it is passed on
   * to ViewDataBinding.
   */
  public LayoutArrearsHeadViewBinding(Object bindingComponent, View root, int localFieldCount,
      View line, SegmentTabView segmentTab, TextView tvArrearsAmountAll,
      TextView tvArrearsAmountAllTitle, TextView tvArrearsAmountDivider) {
    super(bindingComponent, root, localFieldCount);
    this.line = line;
    this.segmentTab = segmentTab;
    this.tvArrearsAmountAll = tvArrearsAmountAll;
    this.tvArrearsAmountAllTitle = tvArrearsAmountAllTitle;
    this.tvArrearsAmountDivider = tvArrearsAmountDivider;
  }

  public static LayoutArrearsHeadViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutArrearsHeadViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public ArrearsDetailViewModel getViewModel() {
    return this.mViewModel;
  }

  @Deprecated
  public static LayoutArrearsHeadViewBinding bind(View view, Object component) {
    // bind resolves the binding by this layout id, so view must be the root of that layout.
    return (LayoutArrearsHeadViewBinding)bind(component, view, LayoutResIds.layoutArrearsHeadView);
  }

  @Deprecated
  public static LayoutArrearsHeadViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, LayoutResIds.layoutArrearsHeadView, root, attachToRoot, component);
  }

  public static LayoutArrearsHeadViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArrearsHeadViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root is inflated but left unattached, with no
    // layout params taken from a parent.
    return inflateInternal(inflater, LayoutResIds.layoutArrearsHeadView, null, false, component);
  }

  public abstract void setViewModel(ArrearsDetailViewModel viewModel);
}
