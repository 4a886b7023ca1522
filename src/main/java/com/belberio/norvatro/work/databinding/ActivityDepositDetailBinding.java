/*
 * Declares typed handles for the deposit-detail layout: a Button, a LinearLayout, a
 * StateDataPageView and a Toolbar, plus a bindable DepositDetailViewModel named vm. The
 * constructor stores views supplied by a subclass. setVm is abstract, so the subclass decides how
 * the model is bound. Every inflate and bind factory resolves through ViewDataBinding with the
 * ACTIVITY_DEPOSIT_DETAIL layout id, and the component-free overloads supply DataBindingUtil's
 * default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityDepositDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRefund;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final StateDataPageView pageView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stays null until setVm stores a model; getVm hands it back unchanged.
     */
    @Bindable
    @Nullable
    protected DepositDetailViewModel mVm;

    /**
     * The four views must already be resolved from the inflated layout; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ActivityDepositDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount,@NonNull Button btnRefund,
        @NonNull LinearLayout llBottom,
        @NonNull StateDataPageView pageView,
        @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefund = btnRefund;
        this.llBottom = llBottom;
        this.pageView = pageView;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable DepositDetailViewModel vm);

    @Nullable
    public DepositDetailViewModel getVm() {
        return mVm;
    }

    /**
     * With a null root there is nothing to attach to, so attachToRoot has no effect.
     */
    @NonNull
    public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // End of the inflate chain: inflateInternal inflates ACTIVITY_DEPOSIT_DETAIL and returns
        // its binding as this type.
        return ViewDataBinding.<ActivityDepositDetailBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DEPOSIT_DETAIL, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityDepositDetailBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DEPOSIT_DETAIL, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivityDepositDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDepositDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding the library builds, and the result is cast down to
        // this class.
        return (ActivityDepositDetailBinding)bind(component, view, LayoutResIds.ACTIVITY_DEPOSIT_DETAIL);
    }
}
