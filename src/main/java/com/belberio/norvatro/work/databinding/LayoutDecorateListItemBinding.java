/*
 * Holds the ten views of a decorate list item layout as final fields set once in the constructor,
 * plus the bound item view model. The views are a button, count tags, status, date, duration and
 * notice texts, and two images. Subclasses implement setViewModel. The static inflate and bind
 * methods create a binding for the list item layout resource or attach one to an existing view,
 * falling back to DataBindingUtil's default component where none is given.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDecorateListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btn;

  @NonNull
  public final android.widget.TextView countTag1;

  @NonNull
  public final android.widget.TextView countTag2;

  @NonNull
  public final android.widget.TextView houseInfo;

  @NonNull
  public final android.widget.ImageView iconNotice;

  @NonNull
  public final android.widget.ImageView imageView17;

  @NonNull
  public final android.widget.TextView status;

  @NonNull
  public final android.widget.TextView textDateRemain;

  @NonNull
  public final android.widget.TextView textDuration;

  @NonNull
  public final android.widget.TextView textNotice;

  /**
   * Marked bindable so the property can be observed by id; it is assigned through the subclass's
   * setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel mViewModel;

  public LayoutDecorateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btn, android.widget.TextView countTag1,
      android.widget.TextView countTag2, android.widget.TextView houseInfo,
      android.widget.ImageView iconNotice, android.widget.ImageView imageView17,
      android.widget.TextView status, android.widget.TextView textDateRemain,
      android.widget.TextView textDuration, android.widget.TextView textNotice) {
    // The superclass is set up with the component, root and slot count before the view fields are
    // assigned; each field is final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.countTag1 = countTag1;
    this.countTag2 = countTag2;
    this.houseInfo = houseInfo;
    this.iconNotice = iconNotice;
    this.imageView17 = imageView17;
    this.status = status;
    this.textDateRemain = textDateRemain;
    this.textDuration = textDuration;
    this.textNotice = textNotice;
  }

  public abstract void setViewModel(
      @Nullable com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel ViewModel);

  @Nullable
  public com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDecorateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDecorateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDecorateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is taken as a plain Object and passed on to inflateInternal along with this
    // layout's resource id.
    return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutDecorateListItem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDecorateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutDecorateListItem, null, false, component);
  }

  public static LayoutDecorateListItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDecorateListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is given this layout's id, and the result is cast to this class.
    return (LayoutDecorateListItemBinding)bind(component, view, com.belberio.norvatro.work.LayoutResIds.layoutDecorateListItem);
  }
}
