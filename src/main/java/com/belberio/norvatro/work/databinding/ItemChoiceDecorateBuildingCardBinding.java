package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateBuildingItemCardViewModel;

/**
 * Layout binding for layout: item_choice_decorate_building_card
 */
public abstract class ItemChoiceDecorateBuildingCardBinding extends ViewDataBinding {

    /**
     * variable: viewModel
     */
    @Bindable
    protected ChoiceDecorateBuildingItemCardViewModel mViewModel;

    /**
     * Container is the id-mapped view in slot 3; houseInfo and selectButton come from slots 1 and
     * 2 bound by expressions.
     */
    public final ConstraintLayout container;
    public final TextView houseInfo;
    public final CheckBox selectButton;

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
     * @return The ItemChoiceDecorateBuildingCardBinding for the inflated View.
     */
    @NonNull
    public static ItemChoiceDecorateBuildingCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component so app-registered adapters are applied during the first bind.
        return inflate(inflater, parent, attachToParent,
                                   DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a type-safe child item View. This allocates
     * memory for ViewDataBinding, initializes the widget hierarchy with default values,
     * and performs any methods annotated with {@link BindingAdapter @BindingAdapter}.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The ItemChoiceDecorateBuildingCardBinding for the inflated View.
     */
    @NonNull
    public static ItemChoiceDecorateBuildingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means layout params from a list parent are not applied to this card.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a View to a ItemChoiceDecorateBuildingCardBinding using the default DataBindingComponent.
     *
     * @param view The view that corresponds to the root of the layout.
     * @return The new ItemChoiceDecorateBuildingCardBinding binding to the View.
     */
    @NonNull
    public static ItemChoiceDecorateBuildingCardBinding bind(@NonNull View view) {
        // The view must be the root of item_choice_decorate_building_card or the base bind rejects
        // it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Order of views here must match the casts in the subclass constructor.
     */
    public ItemChoiceDecorateBuildingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ConstraintLayout container, TextView houseInfo, CheckBox selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.houseInfo = houseInfo;
        this.selectButton = selectButton;
    }

    /**
     * variable: viewModel
     */
    public abstract void setViewModel(@Nullable ChoiceDecorateBuildingItemCardViewModel viewModel);

    /**
     * variable: viewModel
     */
    @Nullable
    public ChoiceDecorateBuildingItemCardViewModel getViewModel() {
        // Returns whatever was last set, which may be null before a view model is attached.
        return mViewModel;
    }

    @Deprecated
    @Nullable
    public static ItemChoiceDecorateBuildingCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Null is returned when the inflated layout is not this one, hence Nullable.
        return ViewDataBinding.<ItemChoiceDecorateBuildingCardBinding>inflateInternal(inflater, LayoutResIds.item_choice_decorate_building_card, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static ItemChoiceDecorateBuildingCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ItemChoiceDecorateBuildingCardBinding>inflateInternal(inflater, LayoutResIds.item_choice_decorate_building_card, null, false, component);
    }

    @Deprecated
    @Nullable
    public static ItemChoiceDecorateBuildingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view carries this layout's tag.
        return (ItemChoiceDecorateBuildingCardBinding)bind(component, view, LayoutResIds.item_choice_decorate_building_card);
    }
}
