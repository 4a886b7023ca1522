package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.tempCharge.model.ChargeSon;

/**
 * Layout binding for layout: item_charge_son
 */
public abstract class ItemChargeSonBinding extends ViewDataBinding {

    /**
     * Views are assigned once in the constructor from the inflated layout and never reassigned, so
     * holders may cache them.
     */
    public final ImageView ivNike;
    @Bindable
    protected ChargeSon mItem;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Inflates and binds the layout for a type-safe child item View. This allocates
     * memory for ViewDataBinding, initializes the widget hierarchy with default values,
     * and performs any methods annotated with {@link BindingAdapter @BindingAdapter}.
     *
     * @param inflater      The LayoutInflater used to inflate the View.
     * @param parent        The parent used to resolve layout attributes.
     * @param attachToParent Whether the inflated View should be attached to the root.
     *     <ul>
     *         <li>{@code true}: When inflating a View, immediately attach it to the root View.</li>
     *         <li>{@code false}: Leave the inflated View unattached to the root View.</li>
     *     </ul>
     *
     * @return The ItemChargeSonBinding for the inflated View.
     */
    @NonNull
    public static ItemChargeSonBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the app-wide default component, so any custom binding adapters registered
        // there apply to this row.
        return inflate(inflater, parent, attachToParent,
                                   DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe child item View. This allocates
     * memory for ViewDataBinding, initializes the widget hierarchy with default values,
     * and performs any methods annotated with {@link BindingAdapter @BindingAdapter}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ItemChargeSonBinding for the inflated View.
     */
    @NonNull
    public static ItemChargeSonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so layout params from a parent are not applied;
        // prefer the parent overload inside lists.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View to a ItemChargeSonBinding using the default DataBindingComponent.
     *
     * @param view The view that corresponds to the root of the layout.
     * @return The new ItemChargeSonBinding binding to the View.
     */
    @NonNull
    public static ItemChargeSonBinding bind(@NonNull View view) {
        // The view must be the root of item_charge_son; binding any other view fails the layout
        // check in the base bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three views are passed in the order image, subtitle, title; the subclass pulls them from
     * binding slots 3, 2 and 1.
     */
    public ItemChargeSonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivNike, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNike = ivNike;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented in the subclass; setVariable routes BR.item here.
     */
    public abstract void setItem(@Nullable ChargeSon item);

    @Nullable
    public ChargeSon getItem() {
        return mItem;
    }

    @Deprecated
    @Nullable
    public static ItemChargeSonBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns null for a layout other than item_charge_son, hence the Nullable mark despite
        // the public wrappers being NonNull.
        return ViewDataBinding.<ItemChargeSonBinding>inflateInternal(inflater, LayoutResIds.item_charge_son, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static ItemChargeSonBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ItemChargeSonBinding>inflateInternal(inflater, LayoutResIds.item_charge_son, null, false, component);
    }

    @Deprecated
    @Nullable
    public static ItemChargeSonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the tagged layout matches item_charge_son.
        return (ItemChargeSonBinding)bind(component, view, LayoutResIds.item_charge_son);
    }
}
