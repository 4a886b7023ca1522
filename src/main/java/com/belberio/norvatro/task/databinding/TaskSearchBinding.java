/*
 * Holds typed references to the views of the task_search layout: two inner layouts, a message
 * prompt, a search view, a radio group with two radio buttons and a ViewPager2. The inflate
 * overloads create the view tree and call bind. bind resolves each required child in order and
 * builds the instance, or throws for the first child missing. Each field here comes from its own
 * lookup except the root, and none of them is aliased to another.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.view.MessagePromptView;
import com.belberio.lib.common.view.TaskSearchView;

import com.belberio.norvatro.task.R;

/**
 * Implements ViewBinding; getRoot returns the root ConstraintLayout.
 */
public final class TaskSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final MessagePromptView messagePrompt;

    /**
     * Filled from the view whose id is R.id.tab_radio_group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Filled from the view whose id is R.id.first_tab_radio.
     */
    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final TaskSearchView searchView;

    /**
     * Filled from the view whose id is R.id.second_tab_radio.
     */
    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final ViewPager2 viewPager;

    public TaskSearchBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull MessagePromptView messagePrompt,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton firstRadio,
            @NonNull TaskSearchView searchView,
            @NonNull RadioButton secondRadio,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.messagePrompt = messagePrompt;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.searchView = searchView;
        this.secondRadio = secondRadio;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static TaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the root is added through addView,
     * which needs a non-null parent.
     */
    public static TaskSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaskSearchBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it names the child not found.
        int id;
        missingId:
        {
            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.message_prompt;
            MessagePromptView messagePrompt = ViewBindings.findChildViewById(rootView, id);
            if (messagePrompt == null) {
                break missingId;
            }

            id = R.id.tab_radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.first_tab_radio;
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            // The search view is looked up between the two radio buttons. If it and
            // second_tab_radio are both absent, the exception names search_view.
            id = R.id.search_view;
            TaskSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.second_tab_radio;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing child is reported
            // before a root that is not a ConstraintLayout fails with ClassCastException.
            return new TaskSearchBinding((ConstraintLayout) rootView, firstLayout, secondLayout, messagePrompt, radioGroup, firstRadio, searchView, secondRadio, viewPager);
        }
        // Reached only through a break; getResourceName gives the full name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
