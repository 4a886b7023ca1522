/*
 * Declares the binding for the layout LayoutResIds.cardCustomerWorkOrderService. It holds the
 * title, subtitle, ticket and score text views, their ConstraintLayout and a bindable
 * WorkEvaluationCard view model. The inflate and bind methods without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads inflate or
 * bind that layout resource through ViewDataBinding, and a concrete subclass supplies
 * setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.assets.customer.page.WorkEvaluationCard;

public abstract class LayoutCardCustomerWorkOrderServiceBinding extends ViewDataBinding {
    public final TextView textSubTitle;
    public final TextView textTitle;
    public final TextView tvAverageScore;
    public final TextView tvAverageScoreNumber;
    public final TextView tvBadTicket;
    public final TextView tvBadTicketNumber;
    public final TextView tvGoodTicket;
    public final TextView tvGoodTicketNumber;
    public final ConstraintLayout view2;
    @Bindable
    protected WorkEvaluationCard mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view references
     * arrive already located and are only stored.
     */
    public LayoutCardCustomerWorkOrderServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView textSubTitle, TextView textTitle, TextView tvAverageScore,
        TextView tvAverageScoreNumber, TextView tvBadTicket, TextView tvBadTicketNumber,
        TextView tvGoodTicket, TextView tvGoodTicketNumber, ConstraintLayout view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
        this.tvAverageScore = tvAverageScore;
        this.tvAverageScoreNumber = tvAverageScoreNumber;
        this.tvBadTicket = tvBadTicket;
        this.tvBadTicketNumber = tvBadTicketNumber;
        this.tvGoodTicket = tvGoodTicket;
        this.tvGoodTicketNumber = tvGoodTicketNumber;
        this.view2 = view2;
    }

    public abstract void setViewModel(
        WorkEvaluationCard viewModel);

    /**
     * Returns whatever the subclass's setViewModel last stored, or null before any call.
     */
    public WorkEvaluationCard getViewModel() {
        return mViewModel;
    }

    public static LayoutCardCustomerWorkOrderServiceBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCardCustomerWorkOrderServiceBinding inflate(
        LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached and no parent layout
        // params are applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCardCustomerWorkOrderServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCardCustomerWorkOrderServiceBinding inflate(
        LayoutInflater inflater, Object component) {
        // Uses a null root with attachToRoot false, so the caller must add the returned binding's
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.cardCustomerWorkOrderService, null, false, component);
    }

    @Deprecated
    public static LayoutCardCustomerWorkOrderServiceBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        // With attachToRoot true, the inflated layout is added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.cardCustomerWorkOrderService, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutCardCustomerWorkOrderServiceBinding bind(View view,
        Object component) {
        // The cast relies on the view having been inflated from this same layout resource.
        return (LayoutCardCustomerWorkOrderServiceBinding) bind(component, view, com.belberio.norvatro.work.LayoutResIds.cardCustomerWorkOrderService);
    }
}
