/*
 * Declares the typed views of the customer evaluation card layout and the CustomerEvaluationInfo
 * it displays. Static factories either inflate that layout or bind a view already inflated from
 * it. A subclass that has located the views assigns them once through the constructor.
 * setViewModel is left abstract so the subclass decides how a new model reaches the views, and
 * getViewModel returns whatever was last stored.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.api.bean.CustomerEvaluationInfo;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class LayoutCardCustomerEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final ImageView imageView16;
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final MaterialRatingBar ratingBar;
    @NonNull
    public final TextView textSubTitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @Bindable
    protected CustomerEvaluationInfo mViewModel;

    /**
     * The views arrive already located and cast; the local field count tells the base class how
     * many observable fields to track.
     */
    public LayoutCardCustomerEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cardView, ImageView imageView16, ImageView imageView17
        , MaterialRatingBar ratingBar, TextView textSubTitle, TextView textTitle
        , TextView textView2, TextView textView3, TextView textView5, TextView textView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.ratingBar = ratingBar;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Each implementation stores the model and decides how the views are updated from it.
     */
    public abstract void setViewModel(@Nullable CustomerEvaluationInfo viewModel);

    @Nullable
    public CustomerEvaluationInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCardCustomerEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardCustomerEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the evaluation card layout resource and returns the binding
        // created for it, handing over the given component.
        return ViewDataBinding.<LayoutCardCustomerEvaluationBinding>inflateInternal(inflater, LayoutResIds.cardCustomerEvaluation, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCardCustomerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardCustomerEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCardCustomerEvaluationBinding>inflateInternal(inflater, LayoutResIds.cardCustomerEvaluation, null, false, component);
    }

    public static LayoutCardCustomerEvaluationBinding bind(@NonNull View view) {
        // For a view already inflated from this card layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCardCustomerEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup pick the matching binding class. The cast to this type
        // holds only for views of this layout.
        return (LayoutCardCustomerEvaluationBinding)bind(component, view, LayoutResIds.cardCustomerEvaluation);
    }
}
