/*
 * Shows one parking place on a card: place number as title, parking lot name as subtitle, the use
 * name, and the customer count, whose start icon and text color depend on whether the count is
 * above zero. The model's values are read directly, not observed, so only setViewModel (bit 0x1)
 * and invalidateAll (bit 0x2) mark the binding dirty. Both bits fall inside the single mask 0x3,
 * so each executeBindings pass rereads every value and rewrites all four text views.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ColorRes;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public class CardParkingArchivesViewModelBindingImpl extends CardParkingArchivesViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line1 has no binding expression and is found by id into slot 5 of a six-slot array;
        // slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds.put(WorkResourceIds.line1, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardParkingArchivesViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardParkingArchivesViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAssetSubtitle.setTag(null);
        this.tvAssetTitle.setTag(null);
        this.tvAssetTypeName.setTag(null);
        this.tvCustomCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit is enough, since 0x2 lies inside the 0x3 mask
                // that guards all reads and writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new model, null included, sets bit 0x1 and schedules a rebind rather than
            // updating the views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps changes reported during the update
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelParkingPlaceUseName = null;
        java.lang.String viewModelCustomerNumberViewModelGetCustomerNumIntegerToStringJavaLangString = null;
        // The field is read once into a local, so every value in this pass comes from the same
        // model even if setViewModel runs meanwhile.
        com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel viewModel = mViewModel;
        int viewModelCustomerNumGreaterThan0ViewModelResourceColor$ColorViewModelResourceColor$Color = 0;
        java.lang.String viewModelPlaceNo = null;
        java.lang.String viewModelParkingLotName = null;
        android.graphics.drawable.Drawable viewModelCustomerNumGreaterThan0TvCustomCountDrawable = null;
        int viewModelCustomerNum = 0;
        boolean viewModelCustomerNumGreaterThan0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the strings stay null and customerNum stays 0, so the card
                // shows blank texts and a count of "0" in the empty-state icon and color.
                if (viewModel != null) {
                    // read viewModel.parkingPlaceUseName()
                    viewModelParkingPlaceUseName = viewModel.parkingPlaceUseName();
                    // read viewModel.customerNum
                    viewModelCustomerNum = viewModel.getCustomerNum();
                    // read viewModel.placeNo
                    viewModelPlaceNo = viewModel.getPlaceNo();
                    // read viewModel.parkingLotName
                    viewModelParkingLotName = viewModel.getParkingLotName();
                }


                // read ViewModel.customerNum.toString
                viewModelCustomerNumberViewModelGetCustomerNumIntegerToStringJavaLangString = java.lang.Integer.toString(viewModelCustomerNum);
                // read ViewModel.customerNum > 0
                viewModelCustomerNumGreaterThan0 = viewModelCustomerNum > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCustomerNumGreaterThan0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // drawable start icon depends on whether the place has customers
                viewModelCustomerNumGreaterThan0TvCustomCountDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCustomCount.getContext(), (viewModelCustomerNumGreaterThan0) ? (DrawableResIds.icCustomerCount) : (DrawableResIds.icCustomerCountEmpty));


                // read ViewModel.customerNum > 0 ? accent color : orange
                viewModelCustomerNumGreaterThan0ViewModelResourceColor$ColorViewModelResourceColor$Color = (viewModelCustomerNumGreaterThan0) ? (ColorRes.textAccent) : (ColorRes.orange);

                // Worked cases: customerNum 3 gives the text "3", icon
                // DrawableResIds.icCustomerCount and ColorRes.textAccent; customerNum 0, or any
                // negative value, gives icCustomerCountEmpty and ColorRes.orange.
                // getColorFromResource turns the chosen resource id into a color value using
                // tvCustomCount's context.
                viewModelCustomerNumGreaterThan0ViewModelResourceColor$ColorViewModelResourceColor$Color = getColorFromResource(tvCustomCount, viewModelCustomerNumGreaterThan0ViewModelResourceColor$ColorViewModelResourceColor$Color);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetSubtitle, viewModelParkingLotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetTitle, viewModelPlaceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetTypeName, viewModelParkingPlaceUseName);
            // The icon, text and color of tvCustomCount all come from the same customerNum read,
            // so within one pass they agree with each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCustomCount, viewModelCustomerNumGreaterThan0TvCustomCountDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomCount, viewModelCustomerNumberViewModelGetCustomerNumIntegerToStringJavaLangString);
            this.tvCustomCount.setTextColor(viewModelCustomerNumGreaterThan0ViewModelResourceColor$ColorViewModelResourceColor$Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
