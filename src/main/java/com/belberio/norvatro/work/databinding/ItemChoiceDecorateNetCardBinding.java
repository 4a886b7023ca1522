/*
 * Declares the typed handle for the network choice card layout. It exposes the card's container,
 * two text views and a selection checkbox as public fields, and holds the card's view model.
 * Static factories either inflate the layout or wrap a view already built from it. Every factory
 * ends in the base class's inflateInternal or bind with the same layout id. Storing a view model
 * and refreshing the views is left to the concrete subclass through the abstract setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateNetItemCardViewModel;

public abstract class ItemChoiceDecorateNetCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView netInfo;

  @NonNull
  public final TextView netSubTitle;

  @NonNull
  public final CheckBox selectButton;

  /**
   * Read by the subclass each time it rebinds; it stays null until setViewModel is called, and
   * getViewModel then returns null as well.
   */
  @Bindable
  protected ChoiceDecorateNetItemCardViewModel mViewModel;

  /**
   * The four views arrive already located in the inflated hierarchy; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  public ItemChoiceDecorateNetCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView netInfo, TextView netSubTitle,
      CheckBox selectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.netInfo = netInfo;
    this.netSubTitle = netSubTitle;
    this.selectButton = selectButton;
  }

  public abstract void setViewModel(@Nullable ChoiceDecorateNetItemCardViewModel viewModel);

  @Nullable
  public ChoiceDecorateNetItemCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the card is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ItemChoiceDecorateNetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the card is attached nowhere and no parent layout parameters
   * apply.
   */
  @NonNull
  public static ItemChoiceDecorateNetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoiceDecorateNetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceDecorateNetCardBinding>inflateInternal(inflater, LayoutResIds.item_choice_decorate_net_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChoiceDecorateNetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceDecorateNetCardBinding>inflateInternal(inflater, LayoutResIds.item_choice_decorate_net_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this card layout instead of inflating a new one; the cast
   * assumes the view came from that layout.
   */
  public static ItemChoiceDecorateNetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceDecorateNetCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoiceDecorateNetCardBinding)bind(component, view, LayoutResIds.item_choice_decorate_net_card);
  }
}
