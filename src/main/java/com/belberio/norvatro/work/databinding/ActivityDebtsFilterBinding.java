/*
 * Declares the view handles and the view-model slot for the debts-filter screen: two date text
 * fields with their titles, two radio groups of charge choices, confirm and reset buttons, and a
 * toolbar. A subclass passes the views in through the constructor and implements setViewModel.
 * Callers get an instance through the inflate or bind factories, and all of them resolve to the
 * activityDebtsFilter layout id so the library can pick the matching binding class. Overloads
 * without a component argument pass the library's default component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;

public abstract class ActivityDebtsFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnReset;

    @NonNull
    public final LinearLayoutCompat buttonContainer;

    @NonNull
    public final RadioButton rbAllCharge;

    @NonNull
    public final RadioButton rbAllChargeObject;

    @NonNull
    public final RadioButton rbAssessmentFree;

    @NonNull
    public final RadioButton rbDeveloperChargeObject;

    @NonNull
    public final RadioButton rbOwnerChargeObject;

    @NonNull
    public final RadioGroup rgChargeObject;

    @NonNull
    public final RadioGroup rgGroup;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBeginDate;

    @NonNull
    public final TextView tvBeginDateTitle;

    @NonNull
    public final TextView tvChargeObject;

    @NonNull
    public final TextView tvChargeScope;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view;

    @Bindable
    protected com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel mViewModel;

    public ActivityDebtsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnConfirm, Button btnReset, LinearLayoutCompat buttonContainer, RadioButton rbAllCharge,
        RadioButton rbAllChargeObject, RadioButton rbAssessmentFree, RadioButton rbDeveloperChargeObject,
        RadioButton rbOwnerChargeObject, RadioGroup rgChargeObject, RadioGroup rgGroup, Toolbar toolbar,
        TextView tvBeginDate, TextView tvBeginDateTitle, TextView tvChargeObject, TextView tvChargeScope,
        TextView tvDate, TextView tvDateTitle, TextView tvTitle, View view) {
        // The local field count tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.buttonContainer = buttonContainer;
        this.rbAllCharge = rbAllCharge;
        this.rbAllChargeObject = rbAllChargeObject;
        this.rbAssessmentFree = rbAssessmentFree;
        this.rbDeveloperChargeObject = rbDeveloperChargeObject;
        this.rbOwnerChargeObject = rbOwnerChargeObject;
        this.rgChargeObject = rgChargeObject;
        this.rgGroup = rgGroup;
        this.toolbar = toolbar;
        this.tvBeginDate = tvBeginDate;
        this.tvBeginDateTitle = tvBeginDateTitle;
        this.tvChargeObject = tvChargeObject;
        this.tvChargeScope = tvChargeScope;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    /**
     * Declared abstract so the subclass decides how a new model is stored and which views it marks
     * for refresh. The annotation permits null.
     */
    public abstract void setViewModel(
        @Nullable com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel viewModel);

    @Nullable
    public com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel getViewModel() {
        // Returns null before any model is set, or after null is passed to setViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivityDebtsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the deprecated overload, which inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDebtsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the layout params of the layout's top element are not
        // resolved against any parent, and the caller attaches the returned root itself.
        return ViewDataBinding.<ActivityDebtsFilterBinding>inflateInternal(inflater, LayoutResIds.activityDebtsFilter, null, false, component);
    }

    @NonNull
    public static ActivityDebtsFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDebtsFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ActivityDebtsFilterBinding>inflateInternal(inflater, LayoutResIds.activityDebtsFilter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDebtsFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDebtsFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of an activityDebtsFilter layout, because the
        // base bind looks up the binding class registered for that layout id.
        return (ActivityDebtsFilterBinding)bind(component, view, LayoutResIds.activityDebtsFilter);
    }
}
