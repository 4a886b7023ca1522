/*
 * Gives typed access to the image_text layout: a ConstraintLayout root with an image and a text
 * view. bind looks up the two child ids in order, reuses the root as the container, and throws
 * naming the first missing id. Other bindings in the package call bind on an included header view,
 * so those headers must meet the same id and root-class rules.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    /**
     * The root itself, assigned in bind, so it is the same object as rootView.
     */
    public final ConstraintLayout container;

    public final TextView textView;

    public ImageTextBinding(ConstraintLayout rootView, ImageView imageView,
            ConstraintLayout container, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so that bind gets the layout root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextBinding bind(View rootView) {
        int id;
        missingId: {
            // The image is found under icon_image, the same id that ButtonImageBinding uses for
            // its icon.
            id = ResourceIds.icon_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            ConstraintLayout container = (ConstraintLayout) rootView;
            id = ResourceIds.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ImageTextBinding((ConstraintLayout) rootView, imageView, container, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
