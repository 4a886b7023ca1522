/*
 * Base class for the deposit-detail header binding. It holds the four text views found in the
 * layout and the LeftRightTextModel to show. Its static inflate and bind factories all resolve to
 * the layout LayoutResIds.cardDepositDetailHeader, and a subclass implements setVm and does the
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
import com.belberio.lib.common.page.card.model.LeftRightTextModel;

public abstract class CardDepositDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected LeftRightTextModel mVm;

    public CardDepositDetailHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvAmount, TextView tvCode, TextView tvTips,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvCode = tvCode;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    public abstract void setVm(@Nullable LeftRightTextModel vm);

    @Nullable
    public LeftRightTextModel getVm() {
        return mVm;
    }

    @NonNull
    public static CardDepositDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached header through the two-argument overload, which passes no parent
        // and false for attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardDepositDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardDepositDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and returns its binding; with attachToRoot
        // true, the new view is also added to root.
        return ViewDataBinding.<CardDepositDetailHeaderBinding>inflateInternal(inflater, LayoutResIds.cardDepositDetailHeader, root, attachToRoot, component);
    }

    @Nullable
    public static CardDepositDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static CardDepositDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CardDepositDetailHeaderBinding>inflateInternal(inflater, LayoutResIds.cardDepositDetailHeader, null, false, component);
    }

    @Deprecated
    @Nullable
    public static CardDepositDetailHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Gets the binding for a view inflated from the header layout, using the given component.
        return (CardDepositDetailHeaderBinding)bind(component, view, LayoutResIds.cardDepositDetailHeader);
    }
}
