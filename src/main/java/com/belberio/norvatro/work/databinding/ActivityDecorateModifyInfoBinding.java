/*
 * Exposes the views of the LayoutResIds.ACTIVITY_DECORATE_MODIFY_INFO layout as public final
 * fields and holds a ModifyInfoViewModel for a concrete subclass to store. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind with it. Either way the caller gets a subclass instance whose
 * constructor fills these fields once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.ModifyInfoViewModel;

/**
 * Abstract so that the subclass supplies setViewModel and the dirty-flag handling; callers should
 * hold this type rather than the subclass.
 */
public abstract class ActivityDecorateModifyInfoBinding extends ViewDataBinding {
  public final TextView addNum;

  public final LinearLayoutCompat addNumContainer;

  public final Button btnChangeEndDate;

  public final Button btnConfirm;

  public final LinearLayout btnGroup;

  public final Button btnHomeContact;

  public final TextView companyName;

  public final TextView countTitle;

  public final TextView dateContent;

  public final TextView dateTitle;

  public final ConstraintLayout decorateCompanyContainer;

  public final EditText editTextCompany;

  public final EditText editTextOnSitName;

  public final RadioGroup fitmentTypeGroup;

  public final EditText homeContactContent;

  public final TextView homeContactTitle;

  public final TextView homePhonePrefix;

  public final TextView homePhoneTitle;

  public final EditText housePhoneText;

  public final TextView listTitle;

  public final TextView minusNum;

  public final LinearLayoutCompat minusNumContainer;

  public final TextView onsitePhonePrefix;

  public final TextView onsitePhoneTitle;

  /**
   * Holds a NestedScrollView, and the subclass fills it from the view mapped under
   * WorkResourceIds.scrollPageView rather than under a pageView id.
   */
  public final NestedScrollView pageView;

  public final RadioButton radioCompany;

  public final RadioButton radioOwn;

  public final ConstraintLayout resetButtonContainer;

  public final EditText sitPhoneText;

  public final TextView textView45;

  public final TextView textView47;

  public final ConstraintLayout titleContainer;

  public final Toolbar toolbar;

  public final TextView workNumText;

  @Bindable
  protected ModifyInfoViewModel mViewModel;

  /**
   * Parameters are positional and many share a type (eleven TextViews, five EditTexts), so a
   * caller that swaps two of them still compiles but wires the wrong view to a field; their order
   * must match the field order exactly.
   */
  public ActivityDecorateModifyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNum, LinearLayoutCompat addNumContainer,
      Button btnChangeEndDate, Button btnConfirm, LinearLayout btnGroup, Button btnHomeContact,
      TextView companyName, TextView countTitle, TextView dateContent, TextView dateTitle,
      ConstraintLayout decorateCompanyContainer, EditText editTextCompany,
      EditText editTextOnSitName, RadioGroup fitmentTypeGroup, EditText homeContactContent,
      TextView homeContactTitle, TextView homePhonePrefix, TextView homePhoneTitle,
      EditText housePhoneText, TextView listTitle, TextView minusNum,
      LinearLayoutCompat minusNumContainer, TextView onsitePhonePrefix, TextView onsitePhoneTitle,
      NestedScrollView pageView, RadioButton radioCompany, RadioButton radioOwn,
      ConstraintLayout resetButtonContainer, EditText sitPhoneText, TextView textView45,
      TextView textView47, ConstraintLayout titleContainer, Toolbar toolbar, TextView workNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNum = addNum;
    this.addNumContainer = addNumContainer;
    this.btnChangeEndDate = btnChangeEndDate;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.btnHomeContact = btnHomeContact;
    this.companyName = companyName;
    this.countTitle = countTitle;
    this.dateContent = dateContent;
    this.dateTitle = dateTitle;
    this.decorateCompanyContainer = decorateCompanyContainer;
    this.editTextCompany = editTextCompany;
    this.editTextOnSitName = editTextOnSitName;
    this.fitmentTypeGroup = fitmentTypeGroup;
    this.homeContactContent = homeContactContent;
    this.homeContactTitle = homeContactTitle;
    this.homePhonePrefix = homePhonePrefix;
    this.homePhoneTitle = homePhoneTitle;
    this.housePhoneText = housePhoneText;
    this.listTitle = listTitle;
    this.minusNum = minusNum;
    this.minusNumContainer = minusNumContainer;
    this.onsitePhonePrefix = onsitePhonePrefix;
    this.onsitePhoneTitle = onsitePhoneTitle;
    this.pageView = pageView;
    this.radioCompany = radioCompany;
    this.radioOwn = radioOwn;
    this.resetButtonContainer = resetButtonContainer;
    this.sitPhoneText = sitPhoneText;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
    this.workNumText = workNumText;
  }

  /**
   * Storing the value is left to the subclass, which also decides whether setting it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ModifyInfoViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null value.
   */
  public @Nullable ModifyInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  public static ActivityDecorateModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no parent layout parameters and is not attached
   * anywhere.
   */
  public static ActivityDecorateModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorateModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate overload and the two-argument inflate overload that takes a
    // parent both end here; inflateInternal inflates the layout through DataBindingUtil and casts
    // the binding it returns.
    return ViewDataBinding.<ActivityDecorateModifyInfoBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_MODIFY_INFO, root, attachToRoot, component);
  }

  /**
   * For a view hierarchy that is already inflated, for example from setContentView; the view must
   * come from this layout id.
   */
  public static ActivityDecorateModifyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorateModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<ActivityDecorateModifyInfoBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_MODIFY_INFO, null, false, component);
  }

  @Deprecated
  public static ActivityDecorateModifyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind produces for this layout id is of
    // this class.
    return (ActivityDecorateModifyInfoBinding)bind(component, view, LayoutResIds.ACTIVITY_DECORATE_MODIFY_INFO);
  }
}
