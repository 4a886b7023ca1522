/*
 * Binds a slider panel to typed fields: two texts, a ConstraintLayout Group, a divider, a
 * TickSeekBar, two value texts, two labels, a slider layout and a ProgressBar. inflate builds the
 * layout and passes its root to bind. bind looks up the eleven required children by resource ID in
 * order and builds the binding only if every one exists. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root ConstraintLayout is stored both as
 * rootLayout and as contentLayout.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import com.warkiz.tickseekbar.TickSeekBar;

public final class SeekBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Same object as rootLayout, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout sliderLayout;

    @NonNull
    public final TextView firstValueText;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * TickSeekBar comes from the com.warkiz tickseekbar library; the cast in bind requires the
     * view under seekBar to be one.
     */
    @NonNull
    public final TickSeekBar seekBar;

    /**
     * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
     * so toggling it can show or hide several views at once.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView secondValueText;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters follow bind's lookup order rather than field order. After the root come six
     * TextViews and two ConstraintLayouts, so swapping two of one type compiles and silently wires
     * the wrong view.
     */
    public SeekBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView firstText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView secondText,
            @NonNull Group group,
            @NonNull View divider,
            @NonNull TickSeekBar seekBar,
            @NonNull TextView firstValueText,
            @NonNull TextView secondValueText,
            @NonNull ConstraintLayout sliderLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.sliderLayout = sliderLayout;
        this.firstValueText = firstValueText;
        this.firstLabel = firstLabel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.seekBar = seekBar;
        this.group = group;
        this.secondLabel = secondLabel;
        this.secondValueText = secondValueText;
        this.divider = divider;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level view, the same instance as contentLayout.
        return rootLayout;
    }

    @NonNull
    public static SeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached and the root's XML layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeekBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the root and uses parent only for
        // layout params; any attach is done on the next lines.
        View root = inflater.inflate(LayoutResourceIds.seekBarPanel, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeekBarBinding bind(@NonNull View rootView) {
        // id always holds the latest lookup's ID, so a null result exits the nesting with the
        // first missing ID stored for the error. For example, if seekFirstText and seekSecondText
        // exist but seekGroup does not, the message names seekGroup.
        int id = ResourceIds.seekFirstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            // contentLayout needs no lookup: it is the root itself, and it leaves id unchanged.
            ConstraintLayout contentLayout = ((ConstraintLayout) rootView);
            id = ResourceIds.seekSecondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = ResourceIds.seekGroup;
                Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                if (group != null) {
                    // The divider uses the same ResourceIds.divider ID that the dialog and panel
                    // bindings look up.
                    id = ResourceIds.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ResourceIds.seekBar;
                        TickSeekBar seekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
                        if (seekBar != null) {
                            id = ResourceIds.seekFirstValueText;
                            TextView firstValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (firstValueText != null) {
                                id = ResourceIds.seekSecondValueText;
                                TextView secondValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (secondValueText != null) {
                                    id = ResourceIds.seekSliderLayout;
                                    ConstraintLayout sliderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (sliderLayout != null) {
                                        id = ResourceIds.seekProgressBar;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = ResourceIds.seekFirstLabel;
                                            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (firstLabel != null) {
                                                id = ResourceIds.seekSecondLabel;
                                                TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (secondLabel != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root is passed twice: as rootView and, through
                                                    // contentLayout, as the third argument.
                                                    return new SeekBarBinding(
                                                            ((ConstraintLayout) rootView),
                                                            firstText,
                                                            contentLayout,
                                                            secondText,
                                                            group,
                                                            divider,
                                                            seekBar,
                                                            firstValueText,
                                                            secondValueText,
                                                            sliderLayout,
                                                            progressBar,
                                                            firstLabel,
                                                            secondLabel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName converts id to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with an exception, never a null result, so callers can rely on
        // every field being set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
