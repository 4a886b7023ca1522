/*
 * Binds the evaluation-detail screen's views to an EvaluationDetailViewModel. Nine LiveData values
 * from the view model are observed, and each change sets one bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes a snapshot of those bits and clears them. It re-reads only
 * the LiveData whose own bit is set, or whose view-model bit 0x200 or invalidate-all bit 0x400 is
 * set. It derives star drawables and visibilities from those values and pushes the results into
 * the views. A single cached ViewModelClickListener forwards clicks on the avatar, arrow, name and
 * phone views to the view model.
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
import com.belberio.norvatro.work.ViewResIds;
import com.belberio.norvatro.work.evaluation.EvaluationDetailViewModel;
import com.belberio.lib.common.media.MediaUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Adds dirty-flag bookkeeping and the binding pass to the inherited view fields and mViewModel of
 * ActivityEvaluationDetailBinding.
 */
public class ActivityEvaluationDetailBindingImpl extends ActivityEvaluationDetailBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps ids of views that carry no binding expression to their slot in the bindings array (17 to
   * 25), so mapBindings can place them by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Root of the layout, kept only so its binding tag can be cleared in the constructor.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Customer block: executeBindings makes it GONE when the customer name is null or empty, and
   * VISIBLE otherwise.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  /**
   * Group whose visibility follows the evaluation content: GONE when the content is null or empty.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView13;
  /**
   * Cached listener reused across binding passes. It is created on the first pass that has a
   * non-null view model, and is re-pointed at the current view model on each later pass.
   */
  private ActivityEvaluationDetailBindingImpl.ViewModelClickListener mViewModelOnViewInfoAndroidViewViewOnClickListener;
  /**
   * Pending-change bits. Bits 0x1 to 0x100 are the nine LiveData fields (see the flag mapping
   * after executeBindings), 0x200 is the view model and 0x400 is a full invalidate. Every read and
   * write of this field happens under synchronized(this).
   */
  private long mDirtyFlags;

  static {
    sIncludes = null;
    // Slots 17 to 25 are filled by id; the lower slots are the views that carry binding
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewResIds.app_bar_layout, 17);
    sViewsWithIds.put(ViewResIds.toolbar, 18);
    sViewsWithIds.put(ViewResIds.first_divider, 19);
    sViewsWithIds.put(ViewResIds.second_divider, 20);
    sViewsWithIds.put(ViewResIds.label_text, 21);
    sViewsWithIds.put(ViewResIds.third_divider, 22);
    sViewsWithIds.put(ViewResIds.first_icon, 23);
    sViewsWithIds.put(ViewResIds.second_icon, 24);
    sViewsWithIds.put(ViewResIds.fourth_divider, 25);
  }

  public ActivityEvaluationDetailBindingImpl(@Nullable
      DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills a 26-slot array (indices 0 to 25) from the
    // layout's binding tags and the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityEvaluationDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 9 is the number of observed LiveData fields, matching localFieldId 0 to 8 in
    // onFieldChange. The array indices here must line up with the base class's constructor
    // parameter order.
    super(bindingComponent, root, 9
        , (com.google.android.material.appbar.AppBarLayout) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        );
    // All bits set, so nothing counts as clean until invalidateAll below replaces this with 0x400.
    this.mDirtyFlags = -1L;
    // Clears the tag each bound view carried so mapBindings could locate it; the views keep no
    // binding marker afterwards.
    this.ivArrow.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivStar1.setTag(null);
    this.ivStar2.setTag(null);
    this.ivStar3.setTag(null);
    this.ivStar4.setTag(null);
    this.ivStar5.setTag(null);
    // The three bound views that have no public field are taken from the array here and stored
    // privately.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
    this.mboundView13.setTag(null);
    this.rvEvaluationItems.setTag(null);
    this.tvCustomName.setTag(null);
    this.tvDate.setTag(null);
    this.tvEvaluationContent.setTag(null);
    this.tvEvaluationTitle.setTag(null);
    this.tvSource.setTag(null);
    this.tvTel.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // Schedules the first binding pass with every expression marked dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing. The bit 0x400 is part of every block mask in executeBindings
        // (0x601, 0x602 … 0x700), so this bit alone refreshes every view.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the invalidate bit 0x400 and the view-model bit
        // 0x200.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewModel variable belongs to this layout. Any other id leaves the binding
    // untouched and returns false, so the caller can tell the variable was not applied.
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.evaluation.EvaluationDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.evaluation.EvaluationDetailViewModel ViewModel) {
    // Written outside the lock; the dirty bit set below is what makes the next pass read this new
    // value.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x200 is part of every block mask. A new view model, or null, therefore re-reads all nine
      // LiveData fields, re-registers their observers, and replaces the listener and adapter.
      mDirtyFlags |= 0x200L;
    }
    // Notifies anyone observing this binding's viewModel property, then schedules the pass that
    // applies it.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings, so
    // case n must handle the LiveData registered at slot n. Each handler sets bit 1 << n.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSource((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelEvaluationScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelEvaluationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelViewCustomerInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelTel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelAvatarUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelEvaluationContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeViewModelEvaluationDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    // Slots outside 0 to 8 report no change.
    return false;
  }

  private boolean onChangeViewModelSource(androidx.lifecycle.LiveData<java.lang.String> ViewModelSource, int fieldId) {
    // Only a whole-value change (_all) marks the source dirty. Returning true reports the change
    // so a rebind follows; bit 0x1 drives tvSource.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEvaluationScore(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEvaluationScore, int fieldId) {
    // Bit 0x2 drives all five star drawables together.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCustomerName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCustomerName, int fieldId) {
    // Bit 0x4 drives both the customer name text and the visibility of mboundView1.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEvaluationName(androidx.lifecycle.LiveData<java.lang.String> ViewModelEvaluationName, int fieldId) {
    // Bit 0x8 drives the evaluation title text.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelViewCustomerInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelViewCustomerInfo, int fieldId) {
    // Bit 0x10 drives only ivArrow's visibility.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTel(androidx.lifecycle.LiveData<java.lang.String> ViewModelTel, int fieldId) {
    // Bit 0x20 drives the phone text.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
    // Bit 0x40 makes the avatar image reload.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEvaluationContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelEvaluationContent, int fieldId) {
    // Bit 0x80 drives the content text and the visibility of mboundView13.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEvaluationDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelEvaluationDate, int fieldId) {
    // Bit 0x100 drives the date text.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking a snapshot and zeroing under the lock means changes that arrive during this pass set
    // fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null, false or 0. When the view model or a LiveData is null, the views
    // receive these defaults: null text, a null adapter and a null listener.
    java.lang.String viewModelCustomerNameGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelEvaluationName = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelEvaluationScore = null;
    java.lang.String viewModelEvaluationNameGetValue = null;
    java.lang.Integer viewModelEvaluationScoreGetValue = null;
    com.belberio.norvatro.work.evaluation.EvaluationDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
    java.lang.String viewModelAvatarUrlGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelEvaluationDate = null;
    java.lang.Boolean viewModelViewCustomerInfoGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSource = null;
    com.belberio.norvatro.work.evaluation.ScoreAdapter viewModelAdapter = null;
    // safeUnbox turns a null Integer into 0, so a missing score behaves like a score of 0.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelViewCustomerInfoGetValue = 0;
    // This variable is reused. It first holds score >= 3 for star 3, then the customer-name block
    // overwrites it with isEmpty(customerName). The star-3 drawable is computed before that
    // overwrite, so the score block must stay ahead of the name block.
    boolean viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3 = false;
    boolean viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue2 = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelViewCustomerInfo = null;
    android.graphics.drawable.Drawable ivStar5AndroidDrawableViewModelEvaluationScoreGetValue3Ivandroidx_databinding_viewDataBindingSafeUnband = null;
    java.lang.String viewModelEvaluationDateGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewCustomerInfoGetValue1 = false;
    android.graphics.drawable.Drawable ivStar2AndroidDrawableViewModelEvaluationScoreGetValue2Ivandroidx_databinding_viewDataBindingSafeUnband = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelEvaluationContent = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTel = null;
    java.lang.String viewModelTelGetValue = null;
    java.lang.String viewModelEvaluationContentGetValue = null;
    ActivityEvaluationDetailBindingImpl.ViewModelClickListener viewModelClickListenerWithViewModel = null;
    android.graphics.drawable.Drawable ivStar3AndroidDrawableViewModelEvaluationScoreGetValue1Ivandroidx_databinding_viewDataBindingSafeUnband = null;
    android.graphics.drawable.Drawable ivStar4AndroidDrawableViewModelEvaluationScoreGetValue4Ivandroidx_databinding_viewDataBindingSafeUnband = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCustomerName = null;
    boolean textUtilsIsEmptyViewModelEvaluationContentGetValue = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationContentGetValueViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue10 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue6 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue8 = false;
    android.graphics.drawable.Drawable ivStar1AndroidDrawableViewModelEvaluationScoreGetValueIvandroidx_databinding_viewDataBindingSafeUnband = null;
    int viewModelCustomerNameGetValueViewGONEViewVISIBLE = 0;
    java.lang.String viewModelSourceGetValue = null;

    // 0x7ff covers bits 0 to 10. With none of them set, nothing is read, and none of the view
    // updates below match either.
    if ((dirtyFlags & 0x7ffL) != 0) {


        // 0x601 is the source bit 0x1 plus the view-model bit 0x200 and the invalidate bit 0x400.
        // Every block below follows this pattern with its own field bit.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.source
                    viewModelSource = viewModel.getSourceChannelName();
                }
                // Points observer slot 0 at the current LiveData, replacing whatever it watched
                // before, so later changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelSource);


                // The LiveData may hold no value yet; tvSource then receives null text.
                if (viewModelSource != null) {
                    // read viewModel.source.getValue()
                    viewModelSourceGetValue = viewModelSource.getValue();
                }
        }
        // The listener and adapter depend only on which view model is set, so only bits 0x200 and
        // 0x400 refresh them.
        if ((dirtyFlags & 0x600L) != 0) {

                // With a null view model this branch is skipped and both locals stay null, so the
                // click targets and the RecyclerView are cleared further down.
                if (viewModel != null) {
                    // read viewModel::onViewInfo
                    viewModelClickListenerWithViewModel = (((mViewModelOnViewInfoAndroidViewViewOnClickListener == null) ? (mViewModelOnViewInfoAndroidViewViewOnClickListener = new ActivityEvaluationDetailBindingImpl.ViewModelClickListener()) : mViewModelOnViewInfoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // Star n turns yellow when the unboxed score is at least n. For example, a score of 3
        // gives stars 1 to 3 yellow and stars 4 and 5 white. A null score unboxes to 0 and leaves
        // all five white; a score of 7 lights all five.
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationScore
                    viewModelEvaluationScore = viewModel.getEvaluationScore();
                }
                // Slot 1 must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelEvaluationScore);


                if (viewModelEvaluationScore != null) {
                    // read viewModel.evaluationScore.getValue()
                    viewModelEvaluationScoreGetValue = viewModelEvaluationScore.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.evaluationScore.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue = ViewDataBinding.safeUnbox(viewModelEvaluationScoreGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.evaluationScore.getValue()) >= 3
                viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue) >= (3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.evaluationScore.getValue()) >= 2
                viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue) >= (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.evaluationScore.getValue()) >= 5
                androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue8 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue) >= (5);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.evaluationScore.getValue()) >= 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue6 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue) >= (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.evaluationScore.getValue()) >= 4
                androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue10 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue) >= (4);
            if((dirtyFlags & 0x602L) != 0) {
                if(viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x602L) != 0) {
                if(viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue2) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x602L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue8) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x602L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue6) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x602L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue10) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue8 ? @drawable/ic_yellow_star : @drawable/ic_white_star
                ivStar5AndroidDrawableViewModelEvaluationScoreGetValue3Ivandroidx_databinding_viewDataBindingSafeUnband = androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue8 ? AppCompatResources.getDrawable(ivStar5.getContext(), DrawableResIds.ic_yellow_star) : AppCompatResources.getDrawable(ivStar5.getContext(), DrawableResIds.ic_white_star);
                // read viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue2 ? @drawable/ic_yellow_star : @drawable/ic_white_star
                ivStar2AndroidDrawableViewModelEvaluationScoreGetValue2Ivandroidx_databinding_viewDataBindingSafeUnband = viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue2 ? AppCompatResources.getDrawable(ivStar2.getContext(), DrawableResIds.ic_yellow_star) : AppCompatResources.getDrawable(ivStar2.getContext(), DrawableResIds.ic_white_star);
                // read viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3 ? @drawable/ic_yellow_star : @drawable/ic_white_star
                ivStar3AndroidDrawableViewModelEvaluationScoreGetValue1Ivandroidx_databinding_viewDataBindingSafeUnband = viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3 ? AppCompatResources.getDrawable(ivStar3.getContext(), DrawableResIds.ic_yellow_star) : AppCompatResources.getDrawable(ivStar3.getContext(), DrawableResIds.ic_white_star);
                // read androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue6 ? @drawable/ic_yellow_star : @drawable/ic_white_star
                ivStar1AndroidDrawableViewModelEvaluationScoreGetValueIvandroidx_databinding_viewDataBindingSafeUnband = androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue6 ? AppCompatResources.getDrawable(ivStar1.getContext(), DrawableResIds.ic_yellow_star) : AppCompatResources.getDrawable(ivStar1.getContext(), DrawableResIds.ic_white_star);
                // read androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue10 ? @drawable/ic_yellow_star : @drawable/ic_white_star
                ivStar4AndroidDrawableViewModelEvaluationScoreGetValue4Ivandroidx_databinding_viewDataBindingSafeUnband = androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationScoreGetValue10 ? AppCompatResources.getDrawable(ivStar4.getContext(), DrawableResIds.ic_yellow_star) : AppCompatResources.getDrawable(ivStar4.getContext(), DrawableResIds.ic_white_star);
        }
        // An empty or null customer name hides the whole mboundView1 block with GONE, so it takes
        // no space. Any non-empty name makes it VISIBLE.
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.customerName
                    viewModelCustomerName = viewModel.getCustomerName();
                }
                // Slot 2 must match case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelCustomerName);


                if (viewModelCustomerName != null) {
                    // read viewModel.customerName.getValue()
                    viewModelCustomerNameGetValue = viewModelCustomerName.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewModel.customerName.getValue())
                viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3 = android.text.TextUtils.isEmpty(viewModelCustomerNameGetValue);
            if((dirtyFlags & 0x604L) != 0) {
                if(viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewModel.customerName.getValue()) ? View.GONE : View.VISIBLE
                viewModelCustomerNameGetValueViewGONEViewVISIBLE = viewModelCustomerNameGetValueViewModelEvaluationScoreGetValue3 ? View.GONE : View.VISIBLE;
        }
        // The title text comes from getEvaluationScoreName, registered at slot 3.
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationName
                    viewModelEvaluationName = viewModel.getEvaluationScoreName();
                }
                updateLiveDataRegistration(3, viewModelEvaluationName);


                if (viewModelEvaluationName != null) {
                    // read viewModel.evaluationName.getValue()
                    viewModelEvaluationNameGetValue = viewModelEvaluationName.getValue();
                }
        }
        // A null or false value from getHaveAuthViewCusInfo unboxes to false and makes ivArrow
        // INVISIBLE. INVISIBLE keeps the arrow's layout space, unlike the GONE used for the name
        // and content blocks.
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewCustomerInfo
                    viewModelViewCustomerInfo = viewModel.getHaveAuthViewCusInfo();
                }
                updateLiveDataRegistration(4, viewModelViewCustomerInfo);


                if (viewModelViewCustomerInfo != null) {
                    // read viewModel.viewCustomerInfo.getValue()
                    viewModelViewCustomerInfoGetValue = viewModelViewCustomerInfo.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewCustomerInfo.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelViewCustomerInfoGetValue1 = ViewDataBinding.safeUnbox(viewModelViewCustomerInfoGetValue);
            if((dirtyFlags & 0x610L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewCustomerInfoGetValue1) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewCustomerInfo.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelViewCustomerInfoGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelViewCustomerInfoGetValue1 ? View.VISIBLE : View.INVISIBLE;
        }
        // The phone text is read from getCustomerTel and registered at slot 5.
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tel
                    viewModelTel = viewModel.getCustomerTel();
                }
                updateLiveDataRegistration(5, viewModelTel);


                if (viewModelTel != null) {
                    // read viewModel.tel.getValue()
                    viewModelTelGetValue = viewModelTel.getValue();
                }
        }
        // The avatar URL is read from getCustomerAvatarUrl and handed to MediaUtils.loadImage as
        // is, null included.
        if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getCustomerAvatarUrl();
                }
                updateLiveDataRegistration(6, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
        }
        // Empty or null evaluation content gives GONE for mboundView13; any other text gives
        // VISIBLE.
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationContent
                    viewModelEvaluationContent = viewModel.getEvaluationContent();
                }
                updateLiveDataRegistration(7, viewModelEvaluationContent);


                if (viewModelEvaluationContent != null) {
                    // read viewModel.evaluationContent.getValue()
                    viewModelEvaluationContentGetValue = viewModelEvaluationContent.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewModel.evaluationContent.getValue())
                textUtilsIsEmptyViewModelEvaluationContentGetValue = android.text.TextUtils.isEmpty(viewModelEvaluationContentGetValue);
            if((dirtyFlags & 0x680L) != 0) {
                if(textUtilsIsEmptyViewModelEvaluationContentGetValue) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewModel.evaluationContent.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationContentGetValueViewGONEViewVISIBLE = textUtilsIsEmptyViewModelEvaluationContentGetValue ? View.GONE : View.VISIBLE;
        }
        // The date text comes from getEvaluationTime, registered at slot 8.
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationDate
                    viewModelEvaluationDate = viewModel.getEvaluationTime();
                }
                updateLiveDataRegistration(8, viewModelEvaluationDate);


                if (viewModelEvaluationDate != null) {
                    // read viewModel.evaluationDate.getValue()
                    viewModelEvaluationDateGetValue = viewModelEvaluationDate.getValue();
                }
        }
    }
    // The view updates run only after every value has been read. Each update uses the same mask as
    // the block that computed its value, so a view is touched only when its inputs changed.
    if ((dirtyFlags & 0x600L) != 0) {

        // All four click targets share one listener instance, so any of them opens the same
        // customer detail.
        this.ivArrow.setOnClickListener(viewModelClickListenerWithViewModel);
        this.ivAvatar.setOnClickListener(viewModelClickListenerWithViewModel);
        this.rvEvaluationItems.setAdapter(viewModelAdapter);
        this.tvCustomName.setOnClickListener(viewModelClickListenerWithViewModel);
        this.tvTel.setOnClickListener(viewModelClickListenerWithViewModel);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        // Uses the VISIBLE or INVISIBLE value computed from the permission LiveData.
        this.ivArrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViewCustomerInfoGetValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {

        // Runs again whenever the avatar URL or the view model changes.
        MediaUtils.loadImage(this.ivAvatar, viewModelAvatarUrlGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {

        // All five stars are reapplied together because one score change can flip any of them.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStar1, ivStar1AndroidDrawableViewModelEvaluationScoreGetValueIvandroidx_databinding_viewDataBindingSafeUnband);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStar2, ivStar2AndroidDrawableViewModelEvaluationScoreGetValue2Ivandroidx_databinding_viewDataBindingSafeUnband);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStar3, ivStar3AndroidDrawableViewModelEvaluationScoreGetValue1Ivandroidx_databinding_viewDataBindingSafeUnband);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStar4, ivStar4AndroidDrawableViewModelEvaluationScoreGetValue4Ivandroidx_databinding_viewDataBindingSafeUnband);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStar5, ivStar5AndroidDrawableViewModelEvaluationScoreGetValue3Ivandroidx_databinding_viewDataBindingSafeUnband);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        // mboundView1's visibility and tvCustomName's text share bit 0x4, so they always change in
        // step.
        this.mboundView1.setVisibility(viewModelCustomerNameGetValueViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomName, viewModelCustomerNameGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        // mboundView13's visibility and tvEvaluationContent's text share bit 0x80, so they always
        // change in step.
        this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEvaluationContentGetValueViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluationContent, viewModelEvaluationContentGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelEvaluationDateGetValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaluationTitle, viewModelEvaluationNameGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, viewModelSourceGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, viewModelTelGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.source
      flag 1 (0x2L): viewModel.evaluationScore
      flag 2 (0x4L): viewModel.customerName
      flag 3 (0x8L): viewModel.evaluationName
      flag 4 (0x10L): viewModel.viewCustomerInfo
      flag 5 (0x20L): viewModel.tel
      flag 6 (0x40L): viewModel.avatarUrl
      flag 7 (0x80L): viewModel.evaluationContent
      flag 8 (0x100L): viewModel.evaluationDate
      flag 9 (0x200L): viewModel
    flag mapping end*/
  public static class ViewModelClickListener implements android.view.View.OnClickListener{
      /**
       * The view model that clicks are forwarded to. setValue replaces it on every pass that has a
       * non-null view model.
       */
      public EvaluationDetailViewModel value;
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        // Forwards the clicked view to the view model first, then reports the click to the Sensors
        // Data tracker.
        this.value.openCustomerDetail(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
  
      /**
       * Returns null for a null value, so the result can go straight to setOnClickListener and
       * clear the click. For any other value it returns this same instance.
       */
      public ViewModelClickListener setValue(EvaluationDetailViewModel value) {
          this.value = value;
          return value == null ? null:this;
      }
  }
}
