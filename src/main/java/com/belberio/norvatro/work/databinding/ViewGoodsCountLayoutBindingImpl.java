/*
 * Keeps the goods-count views in step with a GoodsNameCountWidget: it observes three LiveData
 * values from the model (count, the Boolean read through getEmptyState, and name), records which
 * changed as bits in mDirtyFlags, and in executeBindings recomputes only the view properties those
 * bits touch. Edits in etTitle flow back through an inverse listener into the model's name
 * LiveData, while decrease, increase and after-text-changed events reach the model through three
 * reusable listener objects. setViewModel and the LiveData callbacks only set bits and request a
 * rebind; views change only inside executeBindings.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewGoodsCountLayoutBindingImpl extends ViewGoodsCountLayoutBinding {

  /**
   * With both tables null, mapBindings resolves the views through their binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // variables
  @Nullable
  private com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.DecreaseClickListener mViewModelOnDecreaseAndroidViewViewOnClickListener;
  /**
   * These listener objects are created lazily in executeBindings and then reused, with only their
   * model swapped through setValue.
   */
  @Nullable
  private com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.IncreaseClickListener mViewModelOnIncreaseAndroidViewViewOnClickListener;
  @Nullable
  private com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.TextChangeListener mViewModelOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  // Inverse Binding Event Handlers

  private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
    // Copies etTitle's current text into the model's name MutableLiveData, doing nothing when the
    // model or its name LiveData is null. The written value can come back as a name update;
    // TextViewBindingAdapter.setText skips text that is already equal, which keeps that round trip
    // from rewriting the field.
    @Override
    public void onChange() {
      // Set value to LiveData
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      GoodsNameCountWidget viewModel = mViewModel;
      // viewModel.getName() != null
      boolean viewModelGetNameJavaLangObjectNull = false;
      // viewModel.getName()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetName = null;
      // viewModel != null
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelGetName = viewModel.getName();

        // viewModel.getName() != null
        viewModelGetNameJavaLangObjectNull = (viewModelGetName) != (null);
        if (viewModelGetNameJavaLangObjectNull) {




          viewModelGetName.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // bits 0-2: count, editable and name LiveData; bit 3: viewModel; bit 4: full rebind
  private long mDirtyFlags = -1L;

  /**
   * mapBindings gathers six views into an array whose indices map to the superclass parameters: 0
   * root ConstraintLayout, 1 tvTitle, 2 etTitle, 3 ivDecrease, 4 tvCount, 5 ivIncrease.
   */
  public ViewGoodsCountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewGoodsCountLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData ids used by updateLiveDataRegistration and onFieldChange: 0
    // count, 1 editable, 2 name.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.etTitle.setTag(null);
    this.goodsCountLayout.setTag(null);
    this.ivDecrease.setTag(null);
    this.ivIncrease.setTag(null);
    this.tvCount.setTag(null);
    this.tvTitle.setTag(null);
    // setRootTag stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any individual bits, which is harmless because 0x10
      // already selects every branch in executeBindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any dirty bit remains, including the state before the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewModel id is accepted; any other id returns false so the caller knows the
    // variable is not part of this layout. A value of the wrong type fails with
    // ClassCastException.
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget ViewModel) {
    // The model is stored before bit 3 is set, so the pass scheduled by requestRebind reads the
    // new model; notifyPropertyChanged informs observers of the Bindable property.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration in executeBindings; an unknown id
    // returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (_all) counts: it sets bit 0 and returns true so the base class
   * schedules a rebind; any other field id is ignored.
   */
  private boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same rule as for count, setting bit 1.
   */
  private boolean onChangeViewModelEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same rule as for count, setting bit 2.
   */
  private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BindingVariables._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving while this pass runs sets a fresh
    // bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelCountGetValue = 0;
    java.lang.String viewModelCountGetValueJavaLangString = null;
    com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.TextChangeListener viewModelOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedWithViewModel = null;
    java.lang.Integer viewModelCountGetValueBoxedInt = null;
    com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.IncreaseClickListener viewModelOnIncreaseAndroidViewViewOnClickListenerWithViewModel = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditable = null;
    int viewModelCountGetValue0ViewVISIBLEViewGONE = 0;
    boolean viewModelEditableViewBoolean = false;
    int viewModelEditableViewBooleanViewVISIBLEViewGONE = 0;
    int viewModelEditableViewBooleanViewGONEViewVISIBLE = 0;
    java.lang.String viewModelNameGetValueJavaLangString = null;
    boolean countGetValueGreaterThan0 = false;
    java.lang.Boolean viewModelEditableViewBoxedBoolean = null;
    // The model is read once into a local so the whole pass works on one instance even if
    // setViewModel runs meanwhile.
    com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget viewModel = mViewModel;
    com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.DecreaseClickListener viewModelOnDecreaseAndroidViewViewOnClickListenerWithViewModel = null;

    // 0x1f covers all five tracked bits; with none set there is nothing to compute.
    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x18: listeners depend only on the model, so they are rebuilt when the model changes or on
      // a full rebind. With a null model the locals stay null and the views below get null
      // listeners.
      if (((dirtyFlags & 0x18L) != 0)) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          if (mViewModelOnIncreaseAndroidViewViewOnClickListener == null) {
            mViewModelOnIncreaseAndroidViewViewOnClickListener = new com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.IncreaseClickListener();
          }
          // setValue returns the same cached instance now pointing at this model; its null branch
          // cannot occur here because the model was checked above.
          viewModelOnIncreaseAndroidViewViewOnClickListenerWithViewModel = mViewModelOnIncreaseAndroidViewViewOnClickListener.setValue(viewModel);
          if (mViewModelOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
            mViewModelOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.TextChangeListener();
          }
          viewModelOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedWithViewModel = mViewModelOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
          if (mViewModelOnDecreaseAndroidViewViewOnClickListener == null) {
            mViewModelOnDecreaseAndroidViewViewOnClickListener = new com.belberio.norvatro.work.databinding.ViewGoodsCountLayoutBindingImpl.DecreaseClickListener();
          }
          viewModelOnDecreaseAndroidViewViewOnClickListenerWithViewModel = mViewModelOnDecreaseAndroidViewViewOnClickListener.setValue(viewModel);
        }
      }
      // 0x19: count is recomputed when the count LiveData, the model or everything changed.
      if (((dirtyFlags & 0x19L) != 0)) {

        if (viewModel != null) {
          // read viewModel.count
          viewModelCount = viewModel.getCount();
        }
        // Registering id 0 with the current count LiveData routes its later changes to
        // onFieldChange case 0; a null model passes null here.
        updateLiveDataRegistration(0, viewModelCount);


        if (viewModelCount != null) {
          // read viewModel.count.getValue()
          viewModelCountGetValueBoxedInt = viewModelCount.getValue();
        }

        // safeUnbox turns a missing value into 0. Example: value 3 gives text "3" and VISIBLE;
        // null or 0 gives "0" and GONE for ivDecrease and tvCount, and a negative value also gives
        // GONE.
        viewModelCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValueBoxedInt);

        // read String.valueOf(viewModel.count.getValue())
        viewModelCountGetValueJavaLangString = java.lang.String.valueOf(viewModelCountGetValue);

        // read viewModel.count.getValue() > 0
        countGetValueGreaterThan0 = (viewModelCountGetValue) > (0);
        if((dirtyFlags & 0x19L) != 0) {
          if(countGetValueGreaterThan0) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.count.getValue() > 0 ? View.VISIBLE : View.GONE
        viewModelCountGetValue0ViewVISIBLEViewGONE = ((countGetValueGreaterThan0) ? (View.VISIBLE) : (View.GONE));
      }
      // 0x1a: the Boolean from getEmptyState picks the title view. true makes etTitle VISIBLE and
      // tvTitle GONE; false or null (unboxed to false) does the reverse, so exactly one title
      // shows.
      if (((dirtyFlags & 0x1aL) != 0)) {

        if (viewModel != null) {
          // read viewModel.editable
          viewModelEditable = viewModel.getEmptyState();
        }
        // Id 1 ties this LiveData to onFieldChange case 1.
        updateLiveDataRegistration(1, viewModelEditable);


        if (viewModelEditable != null) {
          // read viewModel.editable.getValue()
          viewModelEditableViewBoxedBoolean = viewModelEditable.getValue();
        }

        viewModelEditableViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableViewBoxedBoolean);

        if((dirtyFlags & 0x1aL) != 0) {
          if(viewModelEditableViewBoolean) {
                  dirtyFlags |= 0x440L;
          }
          else {
                  dirtyFlags |= 0x220L;
          }
        }


        // read viewModel.editable.getValue() ? View.VISIBLE : View.GONE
        viewModelEditableViewBooleanViewVISIBLEViewGONE = ((viewModelEditableViewBoolean) ? (View.VISIBLE) : (View.GONE));
        // read viewModel.editable.getValue() ? View.GONE : View.VISIBLE
        viewModelEditableViewBooleanViewGONEViewVISIBLE = ((viewModelEditableViewBoolean) ? (View.GONE) : (View.VISIBLE));
      }
      // 0x1c: with a null model, LiveData or value the name stays null and both titles receive
      // null text; id 2 ties this LiveData to case 2.
      if (((dirtyFlags & 0x1cL) != 0)) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        updateLiveDataRegistration(2, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.getValue()
          viewModelNameGetValueJavaLangString = viewModelName.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelNameGetValueJavaLangString);
      // Both titles get the same string, so the read-only and editable titles agree after each
      // pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelNameGetValueJavaLangString);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.etTitle.setVisibility(viewModelEditableViewBooleanViewVISIBLEViewGONE);
      this.tvTitle.setVisibility(viewModelEditableViewBooleanViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // On each edit of etTitle the watcher calls the model's limitName and the inverse listener;
      // null before and on-text-changed callbacks leave those unset.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedWithViewModel, etTitleandroidTextAttrChanged);
      this.ivDecrease.setOnClickListener(viewModelOnDecreaseAndroidViewViewOnClickListenerWithViewModel);
      this.ivIncrease.setOnClickListener(viewModelOnIncreaseAndroidViewViewOnClickListenerWithViewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // ivDecrease and tvCount share one visibility, so at a count of zero both hide while
      // ivIncrease stays shown.
      this.ivDecrease.setVisibility(viewModelCountGetValue0ViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountGetValueJavaLangString);
      this.tvCount.setVisibility(viewModelCountGetValue0ViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class DecreaseClickListener implements android.view.View.OnClickListener{
    public com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget value;
    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View arg0) { 
      // value is used without a null check; executeBindings attaches this listener only after
      // setValue with a non-null model and sets a null listener when the model is null.
      this.value.decrease(arg0); 
      // Click tracking runs after the model's handler returns, so an exception thrown by decrease
      // skips it.
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

    }
    public DecreaseClickListener setValue(@Nullable GoodsNameCountWidget value) {
      this.value = value;
      // Returning null for a null model lets the caller attach no listener instead of one that
      // would dereference null.
      return value == null ? null : this;
    }


  }
  public static class IncreaseClickListener implements android.view.View.OnClickListener{
    public com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget value;
    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View arg0) { 
      // Same pattern as the decrease listener, calling the model's increase before tracking the
      // click.
      this.value.increase(arg0); 
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

    }
    public IncreaseClickListener setValue(@Nullable GoodsNameCountWidget value) {
      this.value = value;
      return value == null ? null : this;
    }


  }
  public static class TextChangeListener implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    public com.belberio.norvatro.work.licence.widget.GoodsNameCountWidget value;
    @Override
    public void afterTextChanged(android.text.Editable arg0) { 
      // Receives etTitle's Editable after each edit and hands it straight to the model's
      // limitName.
      this.value.limitName(arg0); 
    }
    public TextChangeListener setValue(@Nullable GoodsNameCountWidget value) {
      this.value = value;
      return value == null ? null : this;
    }


  }
}
