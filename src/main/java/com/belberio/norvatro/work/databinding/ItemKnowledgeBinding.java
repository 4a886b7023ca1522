/*
 * Declares the binding for a knowledge list item: one KnowledgeItem variable and four views,
 * namely an arrow image plus title, description and time texts. Static factories either bind an
 * existing view or inflate item_knowledge. The shorter factories pass DataBindingUtil's default
 * component to deprecated overloads, which give the layout id to ViewDataBinding and cast the
 * result. A concrete subclass must supply setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.knowledge.KnowledgeItem;

public abstract class ItemKnowledgeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected KnowledgeItem mViewModel;

  // views
  public final ImageView ivArrow;
  public final TextView tvDesc;
  public final TextView tvTime;
  public final TextView tvTitle;

  /**
   * The four view references are final, set once here and never reassigned.
   */
  public ItemKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvDesc, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static ItemKnowledgeBinding bind(View _root) {
    return ItemKnowledgeBinding.bind(_root, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKnowledgeBinding inflate(LayoutInflater _inflater, ViewGroup _root,
      boolean attachToRoot) {
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemKnowledgeBinding inflate(LayoutInflater _inflater) {
    // Uses the default component and no parent, so the returned view is not attached.
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(KnowledgeItem ViewModel);

  /**
   * Returns the last value given to setViewModel, which may be null.
   */
  public KnowledgeItem getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ItemKnowledgeBinding bind(View _root, Object _bindingComponent) {
    return (ItemKnowledgeBinding) bind(_bindingComponent, _root, LayoutResIds.item_knowledge);
  }

  @Deprecated
  public static ItemKnowledgeBinding inflate(LayoutInflater _inflater, ViewGroup _root,
      boolean attachToRoot, Object _bindingComponent) {
    return (ItemKnowledgeBinding) inflateInternal(_inflater, LayoutResIds.item_knowledge, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ItemKnowledgeBinding inflate(LayoutInflater _inflater, Object _bindingComponent) {
    return (ItemKnowledgeBinding) inflateInternal(_inflater, LayoutResIds.item_knowledge, null, false, _bindingComponent);
  }
}
