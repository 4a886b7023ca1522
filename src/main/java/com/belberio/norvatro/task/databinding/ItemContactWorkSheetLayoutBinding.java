/*
 * Gives typed access to the avatar, phone-call icon and name views of the
 * item_contact_work_sheet_layout row, and holds the TaskRecordCandidate it displays. The inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with that layout id. They use
 * the default binding component unless one is supplied. A concrete subclass implements setItem and
 * fills the views.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.R;
import com.belberio.norvatro.task.bean.TaskRecordCandidate;
import com.belberio.lib.common.view.CircleImageView;

public abstract class ItemContactWorkSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoneCall;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned by the subclass's setItem and returned by getItem. It is marked bindable so that a
   * change can be announced under the item property id.
   */
  @Bindable
  protected TaskRecordCandidate mItem;

  /**
   * The subclass finds the three views in the inflated row and passes them in. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public ItemContactWorkSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, ImageView ivPhoneCall, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivPhoneCall = ivPhoneCall;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable TaskRecordCandidate item);

  @Nullable
  public TaskRecordCandidate getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContactWorkSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactWorkSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactWorkSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactWorkSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id keeps the returned binding matched to item_contact_work_sheet_layout.
    return ViewDataBinding.<ItemContactWorkSheetLayoutBinding>inflateInternal(inflater, R.layout.item_contact_work_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactWorkSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactWorkSheetLayoutBinding>inflateInternal(inflater, R.layout.item_contact_work_sheet_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactWorkSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a row view that has already been inflated, then
    // casts it.
    return (ItemContactWorkSheetLayoutBinding)bind(component, view, R.layout.item_contact_work_sheet_layout);
  }
}
