/*
 * Keeps the arrears user list screen's views in step with an ArrearsUserListViewModel.
 * setViewModel, and changes to any of the five observed LiveData values, each set one bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the values whose bits are set, and writes them into the views. Click
 * handling goes through five small holder classes. Each holder is created once, re-pointed at the
 * current view model whenever the model changes, and forwards a click to one view model method
 * before reporting it to SensorsData tracking.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsUserListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public class ActivityArrearsUserListBindingImpl extends ActivityArrearsUserListBinding {

  /**
   * No included layouts are mapped, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These views are found by id rather than by binding tag. Each id gets its slot in the
    // 14-element bindings array, slots 9 to 13, after the tagged views at 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.toolbar, 9);
    sViewsWithIds.put(WorkResourceIds.filter_banner, 10);
    sViewsWithIds.put(WorkResourceIds.full_search_tip, 11);
    sViewsWithIds.put(WorkResourceIds.state_data, 12);
    sViewsWithIds.put(WorkResourceIds.refresh_layout, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private ActivityArrearsUserListBindingImpl.SelectCommunityClickListener mViewModelOnClickSelectCommunityAndroidViewViewOnClickListener;
  private ActivityArrearsUserListBindingImpl.FilterResultClickListener mViewModelOnFilterResultAndroidViewViewOnClickListener;
  private ActivityArrearsUserListBindingImpl.SelectArrearsClickListener mViewModelOnSelectArrearsAndroidViewViewOnClickListener;
  private ActivityArrearsUserListBindingImpl.SelectBuildingClickListener mViewModelOnClickSelectBuildingAndroidViewViewOnClickListener;
  private ActivityArrearsUserListBindingImpl.SearchClickListener mViewModelOnClickSearchAndroidViewViewOnClickListener;
  /**
   * Dirty bits are 0x1 hasCommunity, 0x2 arrearsType, 0x4 communityName, 0x8 title and 0x10
   * selectedCount, matching local field slots 0 to 4. Bit 0x20 marks the view model itself and
   * 0x40 a full invalidation. The field starts at -1, so every bit is set until the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityArrearsUserListBindingImpl(@NonNull DataBindingComponent root, @NonNull View view) {
    // 14 is the size of the bindings array: slots 0 to 8 hold the tagged views and 9 to 13 the ids
    // in sViewsWithIds.
    this(root, view, mapBindings(root, view, 14
    , sIncludes, sViewsWithIds));
  }

  // fields
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView8;

  private ActivityArrearsUserListBindingImpl(@NonNull DataBindingComponent root, @NonNull View view, @NonNull Object[] bindings) {
    // 5 is the number of local field slots, one per observed LiveData, which onFieldChange and
    // updateLiveDataRegistration index as 0 to 4.
    super(root, view, 5
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.belberio.lib.page.mixc.StateDataPageView) bindings[13]
        , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[3]
        , (android.widget.CheckedTextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[5]
        );
    // Each tagged view's tag is cleared once the view has been picked up from the bindings array.
    this.btnCommunitySearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
    this.mboundView8.setTag(null);
    this.tabMeterType.setTag(null);
    this.tagArrears.setTag(null);
    this.tvAllBuilding.setTag(null);
    this.tvCommunity.setTag(null);
    this.tvFilter.setTag(null);
    this.view5.setTag(null);
    // Links the root view to this binding, so later lookups of a binding for that view can find
    // it.
    setRootTag(view);
    // Only the 0x40 bit is set, and every mask in executeBindings includes 0x40. So the first pass
    // reads and applies every value even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, dropping any narrower bits, since 0x40 alone already
        // selects every branch.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit not yet applied counts as pending, even a single LiveData change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewModel variable id is accepted. Any other id leaves state untouched and returns
    // false, so the caller knows it was not consumed.
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsUserListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsUserListViewModel ViewModel) {
    // The field is written before the dirty bit so the next executeBindings reads the new model.
    // Bit 0x20 makes that pass re-read every LiveData and rebuild the tabs, the listeners and the
    // community arrow.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
    // hasCommunity, 1 arrearsType, 2 communityName, 3 title, 4 selectedCount. Unknown slots report
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCanSelectCommunity((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelArrearsType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelCommunityName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelBuildingTypeDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelBuildingCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCanSelectCommunity(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSelectCommunity, int fieldId) {
    // Only a whole-value change (BindingVariables.all) marks the bit. Returning true tells the
    // caller that a rebind is needed.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelArrearsType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelArrearsType, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCommunityName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCommunityName, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBuildingTypeDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelBuildingTypeDesc, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBuildingCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBuildingCount, int fieldId) {
    // Bit 0x10 feeds only the setCount call on tvAllBuilding.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are snapshotted and cleared under the lock. A change that arrives while binding
    // then sets a fresh bit and causes another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, and every branch below works from this local even if setViewModel
    // runs meanwhile.
    ArrearsUserListViewModel viewModel = mViewModel;
    int viewModelCanSelectCommunityViewGONEViewVISIBLE = 0;
    java.lang.Integer viewModelArrearsTypeGetValue = null;
    int viewModelArrearsTypeInt3ViewGONEViewVISIBLE = 0;
    java.lang.Integer viewModelBuildingCountGetValue = null;
    List<SegmentTabItem> viewModelTab = null;
    java.lang.String viewModelCommunityNameGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCommunityName = null;
    java.lang.Boolean viewModelCanSelectCommunityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBuildingCount = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSelectCommunity = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelBuildingTypeDesc = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelArrearsType = null;
    java.lang.String viewModelBuildingTypeDescGetValue = null;
    android.graphics.drawable.Drawable drawableViewTvCommunityGetContextDrawableDrawable = null;
    ActivityArrearsUserListBindingImpl.SelectBuildingClickListener viewModel_1_onClickSelectBuildingAndroidViewViewOnClickListener = null;
    ActivityArrearsUserListBindingImpl.SearchClickListener viewModel_2_onClickSearchAndroidViewViewOnClickListener = null;
    ActivityArrearsUserListBindingImpl.SelectCommunityClickListener viewModel_3_onClickSelectCommunityAndroidViewViewOnClickListener = null;
    ActivityArrearsUserListBindingImpl.FilterResultClickListener viewModel_4_onFilterResultAndroidViewViewOnClickListener = null;
    ActivityArrearsUserListBindingImpl.SelectArrearsClickListener viewModel_5_onSelectArrearsAndroidViewViewOnClickListener = null;

    // 0x7f covers all seven dirty bits. For example, a selectedCount change alone gives 0x10, so
    // only the 0x70 branches run and the listeners, tabs and other texts are left as they are.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x60 means the view model was replaced or everything was invalidated. Only then are the
        // community count, the tabs and the listeners re-read, since these are plain getters that
        // are not observed for changes.
        if ((dirtyFlags & 0x60L) != 0) {
                int viewModelCommunityCount = 0;
                // With a null view model the count stays 0, and the tabs and all five listeners
                // stay null. The views then lose their listeners, and the arrow is cleared.
                if (viewModel != null) {
                    // read viewModel.getCommunityCount()
                    viewModelCommunityCount = viewModel.getCommunityCount();
                    // read viewModel.createSegmentTabs()
                    viewModelTab = viewModel.createSegmentTabs();
                    // read viewModel::onCommunityChoiceClick
                    viewModel_3_onClickSelectCommunityAndroidViewViewOnClickListener = (((mViewModelOnClickSelectCommunityAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSelectCommunityAndroidViewViewOnClickListener = new ActivityArrearsUserListBindingImpl.SelectCommunityClickListener()) : mViewModelOnClickSelectCommunityAndroidViewViewOnClickListener).setViewModel6(viewModel));
                    // read viewModel::onFilterClick
                    viewModel_4_onFilterResultAndroidViewViewOnClickListener = (((mViewModelOnFilterResultAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterResultAndroidViewViewOnClickListener = new ActivityArrearsUserListBindingImpl.FilterResultClickListener()) : mViewModelOnFilterResultAndroidViewViewOnClickListener).setViewModel2(viewModel));
                    // read viewModel::onUnpaidToggleClick
                    viewModel_5_onSelectArrearsAndroidViewViewOnClickListener = (((mViewModelOnSelectArrearsAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectArrearsAndroidViewViewOnClickListener = new ActivityArrearsUserListBindingImpl.SelectArrearsClickListener()) : mViewModelOnSelectArrearsAndroidViewViewOnClickListener).setViewModel3(viewModel));
                    // read viewModel::onBuildingChoiceClick
                    viewModel_1_onClickSelectBuildingAndroidViewViewOnClickListener = (((mViewModelOnClickSelectBuildingAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSelectBuildingAndroidViewViewOnClickListener = new ActivityArrearsUserListBindingImpl.SelectBuildingClickListener()) : mViewModelOnClickSelectBuildingAndroidViewViewOnClickListener).setViewModel4(viewModel));
                    // read viewModel::onSearchHouseClick
                    viewModel_2_onClickSearchAndroidViewViewOnClickListener = (((mViewModelOnClickSearchAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSearchAndroidViewViewOnClickListener = new ActivityArrearsUserListBindingImpl.SearchClickListener()) : mViewModelOnClickSearchAndroidViewViewOnClickListener).setViewModel5(viewModel));
                }


                // read (viewModel.getCommunityCount() > 1)
                boolean viewModelCommunityCountInt1 = viewModelCommunityCount > 1;
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelCommunityCountInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // the arrow is only shown when there is more than one community to choose from
                drawableViewTvCommunityGetContextDrawableDrawable = ((viewModelCommunityCountInt1) ? (AppCompatResources.getDrawable(this.tvCommunity.getContext(), DrawableResIds.ic_arrow_down_gray)) : (null));
        }
        // For example, a true hasCommunity hides mboundView8. False or a null value, which
        // safeUnbox turns into false, shows it.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasCommunity()
                    viewModelCanSelectCommunity = viewModel.getHasCommunity();
                }
            // Registration runs even when the LiveData is null. It keeps slot 0 tied to the
            // current model's LiveData, so later value changes come back through onFieldChange
            // case 0.
            updateLiveDataRegistration(0, viewModelCanSelectCommunity);


                if (viewModelCanSelectCommunity != null) {
                    // read viewModel.getHasCommunity().getValue()
                    viewModelCanSelectCommunityGetValue = viewModelCanSelectCommunity.getValue();
                }
                boolean viewModelCanSelectCommunityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSelectCommunityGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCanSelectCommunityGetValueUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.getHasCommunity().getValue() ? View.GONE : View.VISIBLE
                viewModelCanSelectCommunityViewGONEViewVISIBLE = ((viewModelCanSelectCommunityGetValueUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, arrears type 3 hides view5. Types 1 or 2, or a null value (unboxed to 0),
        // show it.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getArrearsType()
                    viewModelArrearsType = viewModel.getArrearsType();
                }
            updateLiveDataRegistration(1, viewModelArrearsType);


                if (viewModelArrearsType != null) {
                    // read viewModel.getArrearsType().getValue()
                    viewModelArrearsTypeGetValue = viewModelArrearsType.getValue();
                }


                // read (viewModel.getArrearsType().getValue() == 3)
                boolean viewModelArrearsTypeInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrearsTypeGetValue)) == (3);
                if((dirtyFlags & 0x62L) != 0) {
                    if(!viewModelArrearsTypeInt3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (viewModel.getArrearsType().getValue() == 3) ? View.GONE : View.VISIBLE
                viewModelArrearsTypeInt3ViewGONEViewVISIBLE = ((viewModelArrearsTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The community name is applied as it is. A null view model or a null value sets null
        // text.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCommunityName()
                    viewModelCommunityName = viewModel.getCommunityName();
                }
            updateLiveDataRegistration(2, viewModelCommunityName);


                if (viewModelCommunityName != null) {
                    // read viewModel.getCommunityName().getValue()
                    viewModelCommunityNameGetValue = viewModelCommunityName.getValue();
                }
        }
        // getTitle() is observed in slot 3 and feeds the text of tvAllBuilding.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelBuildingTypeDesc = viewModel.getTitle();
                }
            updateLiveDataRegistration(3, viewModelBuildingTypeDesc);


                if (viewModelBuildingTypeDesc != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelBuildingTypeDescGetValue = viewModelBuildingTypeDesc.getValue();
                }
        }
        // The selected count stays a boxed Integer, so a null value reaches setCount unchanged.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedCount()
                    viewModelBuildingCount = viewModel.getSelectedCount();
                }
            updateLiveDataRegistration(4, viewModelBuildingCount);


                if (viewModelBuildingCount != null) {
                    // read viewModel.getSelectedCount().getValue()
                    viewModelBuildingCountGetValue = viewModelBuildingCount.getValue();
                }
        }
    }
        // In the apply phase each view is written only when its mask matches, so views whose
        // inputs did not change are not touched again.
        if((dirtyFlags & 0x61L) != 0) {

            this.mboundView8.setVisibility(viewModelCanSelectCommunityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvAllBuilding.setText(viewModelBuildingTypeDescGetValue);
        }
        // tvAllBuilding takes its text from the title (0x68) and its count from selectedCount
        // (0x70) independently, so either one can refresh alone.
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvAllBuilding.setCount(viewModelBuildingCountGetValue);
        }
        // Listeners, tabs and the end drawable are set together, only when the view model changes
        // or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnCommunitySearch.setOnClickListener(viewModel_2_onClickSearchAndroidViewViewOnClickListener);
            this.tabMeterType.setTab(viewModelTab);
            this.tagArrears.setOnClickListener(viewModel_5_onSelectArrearsAndroidViewViewOnClickListener);
            this.tvAllBuilding.setOnClickListener(viewModel_1_onClickSelectBuildingAndroidViewViewOnClickListener);
            // Passing null removes the end drawable. That happens when the community count is 1 or
            // less.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvCommunity, drawableViewTvCommunityGetContextDrawableDrawable);
            this.tvCommunity.setOnClickListener(viewModel_3_onClickSelectCommunityAndroidViewViewOnClickListener);
            this.tvFilter.setOnClickListener(viewModel_4_onFilterResultAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, viewModelCommunityNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.view5.setVisibility(viewModelArrearsTypeInt3ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        /**
         * Bound to btnCommunitySearch. The same holder instance is reused across rebinds; only
         * this field is swapped.
         */
        public ArrearsUserListViewModel viewModel;
        /**
         * Returns null for a null view model, so the view gets no listener at all instead of one
         * that would call into null.
         */
        public SearchClickListener setViewModel5(ArrearsUserListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The view model handles the click first, then SensorsData auto-tracking records it.
            this.viewModel.onSearchHouseClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to tvCommunity; forwards the click to onCommunityChoiceClick.
     */
    public static class SelectCommunityClickListener implements android.view.View.OnClickListener{
        public ArrearsUserListViewModel viewModel;
        public SelectCommunityClickListener setViewModel6(ArrearsUserListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.viewModel.onCommunityChoiceClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to tvAllBuilding; forwards the click to onBuildingChoiceClick.
     */
    public static class SelectBuildingClickListener implements android.view.View.OnClickListener{
        public ArrearsUserListViewModel viewModel;
        public SelectBuildingClickListener setViewModel4(ArrearsUserListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.viewModel.onBuildingChoiceClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to tagArrears; forwards the click to onUnpaidToggleClick.
     */
    public static class SelectArrearsClickListener implements android.view.View.OnClickListener{
        public ArrearsUserListViewModel viewModel;
        public SelectArrearsClickListener setViewModel3(ArrearsUserListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.viewModel.onUnpaidToggleClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to tvFilter; forwards the click to onFilterClick.
     */
    public static class FilterResultClickListener implements android.view.View.OnClickListener{
        public ArrearsUserListViewModel viewModel;
        public FilterResultClickListener setViewModel2(ArrearsUserListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.viewModel.onFilterClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
