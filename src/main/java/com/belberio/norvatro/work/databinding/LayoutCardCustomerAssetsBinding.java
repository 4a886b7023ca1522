/*
 * Declares the two buttons, RecyclerView and two text views of the layout_card_customer_assets
 * layout, plus the bindable CustomerAssetsCardViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, using the default component
 * when none is given.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel;

public abstract class LayoutCardCustomerAssetsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button41;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textSubTitle;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.Button textView44;
    /**
     * Left for the concrete subclass's setViewModel to assign; getViewModel returns it unchanged.
     */
    @Bindable
    protected CustomerAssetsCardViewModel mViewModel;

    /**
     * Views come from the subclass in parameter order and are final, so they stay fixed for the
     * life of the binding.
     */
    public LayoutCardCustomerAssetsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button button41, RecyclerView recyclerView, TextView textSubTitle,
        TextView textTitle, Button textView44) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button41 = button41;
        this.recyclerView = recyclerView;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.textView44 = textView44;

    }

    public abstract void setViewModel(@Nullable CustomerAssetsCardViewModel viewModel);

    @Nullable
    public CustomerAssetsCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default component; attachToRoot true adds the inflated tree to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static LayoutCardCustomerAssetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCardCustomerAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCardCustomerAssetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCardCustomerAssetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResIds.layout_card_customer_assets, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCardCustomerAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutResIds.layout_card_customer_assets, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCardCustomerAssetsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException when the view belongs to a layout bound by
        // another binding class.
        return (LayoutCardCustomerAssetsBinding) bind(component, view, LayoutResIds.layout_card_customer_assets);
    }
}
