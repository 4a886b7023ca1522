/*
 * Base binding for the usage item card layout. It holds the four views a concrete subclass
 * receives from mapBindings, plus the bindable UsageDetailItem. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads ask ViewDataBinding to inflate or bind the cardUsageItemLayout
 * resource and cast the result to this type. setModel is left to the subclass, which turns a new
 * model into a rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.arrearsPushHelper.model.UsageDetailItem;

public abstract class CardUsageItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View space;
    @NonNull
    public final TextView tvArrears;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only through the subclass's setModel; getModel returns it without any binding work.
     */
    @Bindable
    protected UsageDetailItem mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the four views arrive already found in the inflated layout.
     */
    public CardUsageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View space, TextView tvArrears, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space = space;
        this.tvArrears = tvArrears;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and mark it dirty, so the views change on the next bind pass
     * rather than at once.
     */
    public abstract void setModel(@Nullable UsageDetailItem Model);

    @Nullable
    public UsageDetailItem getModel() {
        return mModel;
    }

    @NonNull
    public static CardUsageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardUsageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the data binding library maps cardUsageItemLayout to a subclass
        // of this type; attachToRoot decides whether the view is added to root.
        return (CardUsageItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.cardUsageItemLayout, root, attachToRoot, component);
    }
    @NonNull
    public static CardUsageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardUsageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached anywhere and gets no layout params
        // from a parent.
        return (CardUsageItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.cardUsageItemLayout, null, false, component);
    }
    @NonNull
    public static CardUsageItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardUsageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from cardUsageItemLayout instead of inflating a new one.
        return (CardUsageItemLayoutBinding) ViewDataBinding.bind(component, view, com.belberio.norvatro.work.LayoutResIds.cardUsageItemLayout);
    }
}
