/*
 * Declares the typed handle for the pass-progress list row layout. It holds seven public view
 * references, set once by the constructor, and two bindable variables, an item and a line status,
 * whose setters subclasses supply. Static factories either inflate the layout or attach to an
 * already inflated view. The three-argument inflate, the one-argument inflate and bind pass the
 * library's default binding component to the deprecated overloads, which resolve the layout by its
 * resource id and let ViewDataBinding create the matching concrete binding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.licence.repository.PassProgress;

public abstract class ItemPassProgressLayoutBinding extends ViewDataBinding {
  public final ImageView bottomLine;

  public final RecyclerView gridView;

  public final ImageView ivDot;

  public final LinearLayoutCompat photoContainer;

  public final TextView processDesc;

  public final ImageView topLine;

  public final TextView tvTitle;

  /**
   * The current row model, read back through getItem. The concrete setter stores it and schedules
   * a rebind.
   */
  @Bindable
  protected PassProgress mItem;

  /**
   * Boxed, so it can be null; the concrete binding unboxes it to choose which connector lines are
   * visible.
   */
  @Bindable
  protected Integer mLineStatus;

  /**
   * Receives views already looked up by the concrete binding. The argument order must match that
   * binding's super call, since each value goes straight into a final field.
   */
  public ItemPassProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLine, RecyclerView gridView, ImageView ivDot,
      LinearLayoutCompat photoContainer, TextView processDesc, ImageView topLine,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.gridView = gridView;
    this.ivDot = ivDot;
    this.photoContainer = photoContainer;
    this.processDesc = processDesc;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(PassProgress item);

  public PassProgress getItem() {
    return mItem;
  }

  public abstract void setLineStatus(Integer lineStatus);

  public Integer getLineStatus() {
    return mLineStatus;
  }

  public static ItemPassProgressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPassProgressLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPassProgressLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassProgressLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPassProgressLayoutBinding>inflateInternal(inflater, LayoutResIds.item_pass_progress_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPassProgressLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemPassProgressLayoutBinding>inflateInternal(inflater, LayoutResIds.item_pass_progress_layout, null, false, component);
  }

  @Deprecated
  public static ItemPassProgressLayoutBinding bind(View view, Object component) {
    return (ItemPassProgressLayoutBinding)bind(component, view, LayoutResIds.item_pass_progress_layout);
  }
}
