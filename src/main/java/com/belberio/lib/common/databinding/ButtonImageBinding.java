/*
 * Gives typed access to the button_image layout: a ConstraintLayout root with an action button, an
 * icon image and two text views. The inflate overloads inflate the layout unattached, optionally
 * add the root to the parent, and pass the root to bind. bind checks four child ids in order and
 * throws on the first one that is absent.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button actionButton;

    public final ImageView iconImage;

    /**
     * Not a child lookup: bind sets this to the root view itself, so it is the same object as
     * rootView.
     */
    public final ConstraintLayout container;

    public final TextView titleText;

    /**
     * bind looks this up under ResourceIds.text_view, not under an id named after the subtitle.
     */
    public final TextView subtitleText;

    public ButtonImageBinding(ConstraintLayout rootView, Button actionButton,
            ImageView iconImage, ConstraintLayout container,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ButtonImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonImageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root for bind. parent must be non-null when
        // attachToParent is true, because addView is called on it directly.
        View root = inflater.inflate(LayoutResourceIds.button_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.action_button;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root is cast here and again in the constructor call. If the root is not a
            // ConstraintLayout, a ClassCastException is thrown before the remaining lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ResourceIds.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.text_view;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ButtonImageBinding((ConstraintLayout) rootView, actionButton, iconImage,
                    container, titleText, subtitleText);
        }
        // Reached only through a break. getResourceName turns the last tried id into its resource
        // name. For example, a missing title view gives a message ending in the title_text
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
