/*
 * Declares the binding for a house archive list row: a HouseArchivesItem variable, three plain
 * Views and five TextViews. Static factories either bind an existing view or inflate
 * item_house_files_list. The non-deprecated factories delegate to deprecated overloads with
 * DataBindingUtil's default component, which pass the layout id to ViewDataBinding and cast the
 * result. ItemHouseFilesListBindingImpl supplies setViewModel.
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
import com.belberio.norvatro.work.houseFiles.api.bean.HouseArchivesItem;

public abstract class ItemHouseFilesListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected HouseArchivesItem mViewModel;

  // views
  public final View line1;
  /**
   * line1 to line3 carry no text. The implementation changes only the visibility of line2 and
   * line3.
   */
  public final View line2;
  public final View line3;
  public final TextView tvCommunityName;
  public final TextView tvCustomCount;
  public final TextView tvHouseArea;
  public final TextView tvHouseSoldStatus;
  public final TextView tvMemo;

  /**
   * The parameter order fixes which mapped slot each field receives in the implementation's
   * constructor.
   */
  public ItemHouseFilesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, View line3, TextView tvCommunityName, TextView tvCustomCount,
      TextView tvHouseArea, TextView tvHouseSoldStatus, TextView tvMemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvCommunityName = tvCommunityName;
    this.tvCustomCount = tvCustomCount;
    this.tvHouseArea = tvHouseArea;
    this.tvHouseSoldStatus = tvHouseSoldStatus;
    this.tvMemo = tvMemo;
  }

  public static ItemHouseFilesListBinding bind(View _root) {
    return ItemHouseFilesListBinding.bind(_root, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHouseFilesListBinding inflate(LayoutInflater _inflater, ViewGroup _root,
      boolean attachToRoot) {
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHouseFilesListBinding inflate(LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(HouseArchivesItem ViewModel);

  /**
   * Returns the last value given to setViewModel, which may be null.
   */
  public HouseArchivesItem getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ItemHouseFilesListBinding bind(View _root, Object _bindingComponent) {
    return (ItemHouseFilesListBinding) bind(_bindingComponent, _root, LayoutResIds.item_house_files_list);
  }

  @Deprecated
  public static ItemHouseFilesListBinding inflate(LayoutInflater _inflater, ViewGroup _root,
      boolean attachToRoot, Object _bindingComponent) {
    return (ItemHouseFilesListBinding) inflateInternal(_inflater, LayoutResIds.item_house_files_list, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ItemHouseFilesListBinding inflate(LayoutInflater _inflater, Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the row comes back detached.
    return (ItemHouseFilesListBinding) inflateInternal(_inflater, LayoutResIds.item_house_files_list, null, false, _bindingComponent);
  }
}
