/*
 * Declares the typed views of the customer visit card layout and a LastClientVisitRecordVO slot
 * for its data. Static factories inflate that layout or bind a view already inflated from it. A
 * subclass locates the eleven views and passes them to the constructor, which stores them in final
 * fields. setViewModel is abstract so the subclass controls what a new record does to the views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.assets.api.bean.LastClientVisitRecordVO;

public abstract class LayoutCardCustomerVisitBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardView;
    @NonNull
    public final AppCompatImageView imageView16;
    @NonNull
    public final AppCompatImageView imageView17;
    @NonNull
    public final TextView textSubTitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScoreNumber;
    @NonNull
    public final TextView tvVisitLocation;
    /**
     * Read back through getViewModel; only a subclass writes it.
     */
    @Bindable
    protected LastClientVisitRecordVO mViewModel;

    /**
     * Parameters follow this declaration order, which a subclass must match when it casts each
     * located view.
     */
    public LayoutCardCustomerVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cardView, AppCompatImageView imageView16, AppCompatImageView imageView17
        , TextView textSubTitle, TextView textTitle, TextView textView2, TextView textView5
        , TextView textView6, TextView tvScore, TextView tvScoreNumber, TextView tvVisitLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvScore = tvScore;
        this.tvScoreNumber = tvScoreNumber;
        this.tvVisitLocation = tvVisitLocation;
    }

    /**
     * Each implementation decides whether a new record is only stored or also pushed into the
     * views.
     */
    public abstract void setViewModel(@Nullable LastClientVisitRecordVO viewModel);

    @Nullable
    public LastClientVisitRecordVO getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCardCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the visit card resource and returns the binding made for it, handing the
        // component to that binding.
        return ViewDataBinding.<LayoutCardCustomerVisitBinding>inflateInternal(inflater, LayoutResIds.cardCustomerVisit, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCardCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCardCustomerVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutCardCustomerVisitBinding>inflateInternal(inflater, LayoutResIds.cardCustomerVisit, null, false, component);
    }

    public static LayoutCardCustomerVisitBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCardCustomerVisitBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class. The cast holds only when the view was inflated
        // from this card layout.
        return (LayoutCardCustomerVisitBinding)bind(component, view, LayoutResIds.cardCustomerVisit);
    }
}
