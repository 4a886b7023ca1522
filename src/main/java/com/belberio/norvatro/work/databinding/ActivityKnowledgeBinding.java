/*
 * Declares the abstract data binding for the knowledge screen. A subclass constructor passes in
 * the state page view, toolbar, community text and divider, and this class also holds a
 * KnowledgeViewModel variable. Each public inflate or bind without a component delegates to a
 * deprecated overload, passing DataBindingUtil's default component. That overload does the work
 * with LayoutResIds.activity_knowledge.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.knowledge.KnowledgeViewModel;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected KnowledgeViewModel mViewModel;

  // views
  public final StateDataPageView pageView;
  public final Toolbar toolbar;
  public final TextView tvCommunity;
  public final View divider;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged to size its observable slots.
   */
  protected ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount, StateDataPageView pageView, Toolbar toolbar, TextView tvCommunity, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.tvCommunity = tvCommunity;
    this.divider = divider;
  }

  /**
   * The subclass supplies this setter. getViewModel only returns mViewModel, which is null until
   * set.
   */
  public abstract void setViewModel(KnowledgeViewModel ViewModel);

  public KnowledgeViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityKnowledgeBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout.
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKnowledgeBinding inflate(LayoutInflater _inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKnowledgeBinding bind(View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot, Object _bindingComponent) {
    // Passes _bindingComponent to inflateInternal as given. The cast assumes the binding made for
    // activity_knowledge is of this type.
    return (ActivityKnowledgeBinding) inflateInternal(_inflater, LayoutResIds.activity_knowledge, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ActivityKnowledgeBinding inflate(LayoutInflater _inflater, Object _bindingComponent) {
    return (ActivityKnowledgeBinding) inflateInternal(_inflater, LayoutResIds.activity_knowledge, null, false, _bindingComponent);
  }

  @Deprecated
  public static ActivityKnowledgeBinding bind(View _root, Object _bindingComponent) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameters.
    return (ActivityKnowledgeBinding) bind(_bindingComponent, _root, LayoutResIds.activity_knowledge);
  }
}
