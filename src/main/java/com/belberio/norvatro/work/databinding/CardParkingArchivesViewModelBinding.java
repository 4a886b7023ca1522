/*
 * Base class for the parking-archives card binding. It keeps the separator view line1, the four
 * text views and the ParkingArchivesModel to display. Its inflate and bind factories all use the
 * layout LayoutResIds.cardParkingArchivesViewModel, and the subclass supplies setViewModel and the
 * view updates.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.houseFiles.archives.ParkingArchivesModel;

public abstract class CardParkingArchivesViewModelBinding extends ViewDataBinding {

    @NonNull
    public final View line1;
    @NonNull
    public final TextView tvAssetSubtitle;
    @NonNull
    public final TextView tvAssetTitle;
    @NonNull
    public final TextView tvAssetTypeName;
    @NonNull
    public final TextView tvCustomCount;

    @Bindable
    protected ParkingArchivesModel mViewModel;

    /**
     * _localFieldCount is the number of observed local fields the subclass passes in; the view
     * arguments are stored as given in the public final fields.
     */
    public CardParkingArchivesViewModelBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View line1, TextView tvAssetSubtitle, TextView tvAssetTitle,
        TextView tvAssetTypeName, TextView tvCustomCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.tvAssetSubtitle = tvAssetSubtitle;
        this.tvAssetTitle = tvAssetTitle;
        this.tvAssetTypeName = tvAssetTypeName;
        this.tvCustomCount = tvCustomCount;
    }

    public abstract void setViewModel(@Nullable ParkingArchivesModel viewModel);

    @Nullable
    public ParkingArchivesModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CardParkingArchivesViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardParkingArchivesViewModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardParkingArchivesViewModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the card layout through inflateInternal; when attachToRoot is true, the new
        // view is added to root.
        return ViewDataBinding.<CardParkingArchivesViewModelBinding>inflateInternal(inflater, LayoutResIds.cardParkingArchivesViewModel, root, attachToRoot, component);
    }

    @Nullable
    public static CardParkingArchivesViewModelBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static CardParkingArchivesViewModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CardParkingArchivesViewModelBinding>inflateInternal(inflater, LayoutResIds.cardParkingArchivesViewModel, null, false, component);
    }

    @Deprecated
    @Nullable
    public static CardParkingArchivesViewModelBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Gets the binding for a view inflated from this card layout, with the given component.
        return (CardParkingArchivesViewModelBinding)bind(component, view, LayoutResIds.cardParkingArchivesViewModel);
    }
}
