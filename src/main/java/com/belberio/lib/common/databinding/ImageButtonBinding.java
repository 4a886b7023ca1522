/*
 * Binds a ConstraintLayout panel holding a button, an icon image and a label to typed fields.
 * inflate builds the layout and passes its root to bind, which looks up the button, the image and
 * the label in that order. The binding is built only when all three exist; otherwise bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class ImageButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView label;

    @NonNull
    public final Button actionButton;

    /**
     * The constructor takes the button before the image and the label, unlike the field order, and
     * bind passes its arguments in this order.
     */
    public ImageButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button actionButton,
            @NonNull ImageView iconImage,
            @NonNull TextView label) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.label = label;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here and must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(LayoutResourceIds.imageButtonPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageButtonBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup. For example, if imageActionButton is found but imageIcon is
        // not, the exception names imageIcon.
        int id = ResourceIds.imageActionButton;
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.imageIcon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = ResourceIds.imageLabel;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // The root is cast to ConstraintLayout, so a root of any other type throws
                    // ClassCastException.
                    return new ImageButtonBinding(
                            ((ConstraintLayout) rootView),
                            actionButton,
                            iconImage,
                            label);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
