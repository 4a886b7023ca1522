/*
 * Holds the views of the decorate building choice layout and a bindable
 * ChoiceDecorateBuildingViewModel. Static helpers inflate that layout or wrap an already inflated
 * view and cast the result to this type. The view model setter is abstract, so a subclass decides
 * how a new view model is stored and rebound, while getViewModel only returns the stored field.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateBuildingViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityChoiceDecorateBuildingBinding extends ViewDataBinding {

    public final TextView btnSave;
    public final SegmentTabView choiceSegmentTab;
    public final TextView listTitle;
    public final StateDataPageView pageView;
    public final TextView resetButton;
    public final ConstraintLayout resetButtonContainer;
    public final Toolbar toolbar;
    public final TextView tvCommunityName;
    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected ChoiceDecorateBuildingViewModel mViewModel;

    /**
     * The subclass locates each view in the inflated layout and passes it in; _localFieldCount
     * sets how many observable slots the base class reserves.
     */
    public ActivityChoiceDecorateBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSave
        , SegmentTabView choiceSegmentTab
        , TextView listTitle
        , StateDataPageView pageView
        , TextView resetButton
        , ConstraintLayout resetButtonContainer
        , Toolbar toolbar
        , TextView tvCommunityName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.choiceSegmentTab = choiceSegmentTab;
        this.listTitle = listTitle;
        this.pageView = pageView;
        this.resetButton = resetButton;
        this.resetButtonContainer = resetButtonContainer;
        this.toolbar = toolbar;
        this.tvCommunityName = tvCommunityName;
    }

    /**
     * Implementations must store the view model in mViewModel, since getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(ChoiceDecorateBuildingViewModel ViewModel);

    public ChoiceDecorateBuildingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; root and attachToRoot behave as in LayoutInflater, attaching the
     * new views to root only when attachToRoot is true.
     */
    public static ActivityChoiceDecorateBuildingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChoiceDecorateBuildingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChoiceDecorateBuildingBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root is inflated detached and the caller must attach it.
        return (ActivityChoiceDecorateBuildingBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_choice_decorate_building, null, false, component);
    }
    @Deprecated
    public static ActivityChoiceDecorateBuildingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityChoiceDecorateBuildingBinding) ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_choice_decorate_building, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from the decorate building layout instead of inflating a new
     * one, using the default component.
     */
    public static ActivityChoiceDecorateBuildingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChoiceDecorateBuildingBinding bind(View view,
        Object bindingComponent) {
        return (ActivityChoiceDecorateBuildingBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResIds.activity_choice_decorate_building);
    }
}
