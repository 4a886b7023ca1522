/*
 * Gives typed access to the views of the camera_toolbar layout, so callers read fields instead of
 * looking views up again. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves eleven child views by id and fails at the first one that is absent. The resulting
 * object never changes, and every field points into the single view tree whose top is rootView.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CameraToolbarBinding implements ViewBinding {

    /**
     * Top of the inflated tree and the value getRoot returns; this is the view to add to a window
     * or parent container.
     */
    public final CoordinatorLayout rootView;

    public final ImageView actionCloseBtn;

    public final Button actionBackBtn;

    public final Button specialBackBtn;

    public final Button actionBackBtn2;

    /**
     * Holds the CameraX preview surface; nothing in this class starts or stops a camera.
     */
    public final PreviewView viewFinder;

    public final CollapsingToolbarLayout toolbarLayout;

    public final ImageView imageView;

    public final TextView txtActiveQty;

    public final TextView txtLabel1;

    public final TextView txtLabel2;

    public final Toolbar toolbar;

    /**
     * Stores the views exactly as given, with no null checks; bind is the path that guarantees
     * each argument was found.
     */
    public CameraToolbarBinding(CoordinatorLayout rootView, ImageView actionCloseBtn, Button actionBackBtn, Button specialBackBtn, Button actionBackBtn2, PreviewView viewFinder, CollapsingToolbarLayout toolbarLayout, ImageView imageView, TextView txtActiveQty, TextView txtLabel1, TextView txtLabel2, Toolbar toolbar) {
        this.rootView = rootView;
        this.actionCloseBtn = actionCloseBtn;
        this.actionBackBtn = actionBackBtn;
        this.specialBackBtn = specialBackBtn;
        this.actionBackBtn2 = actionBackBtn2;
        this.viewFinder = viewFinder;
        this.toolbarLayout = toolbarLayout;
        this.imageView = imageView;
        this.txtActiveQty = txtActiveQty;
        this.txtLabel1 = txtLabel1;
        this.txtLabel2 = txtLabel2;
        this.toolbar = toolbar;
    }

    /**
     * Resolves ids in a fixed order, nesting each lookup inside the previous non-null check, so
     * the constructor runs only when all eleven exist. id is reassigned before every lookup, so at
     * the throw it holds the first id that came back null. For example, if actionCloseBtn and
     * actionBackBtn are found but specialBackBtn is not, id stays R.id.specialBackBtn and the
     * message names that resource.
     */
    public static CameraToolbarBinding bind(View view) {
        int id = R.id.actionCloseBtn;
        ImageView actionCloseBtn = (ImageView) ViewBindings.findChildViewById(view, id);
        if (actionCloseBtn != null) {
            id = R.id.actionBackBtn;
            Button actionBackBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (actionBackBtn != null) {
                id = R.id.specialBackBtn;
                Button specialBackBtn = (Button) ViewBindings.findChildViewById(view, id);
                if (specialBackBtn != null) {
                    id = R.id.actionBackBtn2;
                    Button actionBackBtn2 = (Button) ViewBindings.findChildViewById(view, id);
                    if (actionBackBtn2 != null) {
                        id = R.id.viewFinder;
                        PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(view, id);
                        if (viewFinder != null) {
                            id = R.id.toolbarLayout;
                            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
                            if (toolbarLayout != null) {
                                id = R.id.imageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.txtActiveQty;
                                    TextView txtActiveQty = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (txtActiveQty != null) {
                                        id = R.id.txtLabel1;
                                        TextView txtLabel1 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (txtLabel1 != null) {
                                            id = R.id.txtLabel2;
                                            TextView txtLabel2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (txtLabel2 != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                if (toolbar != null) {
                                                    // The root is cast only here, after every child is
                                                    // found; a root that is not a CoordinatorLayout
                                                    // raises ClassCastException rather than the
                                                    // missing-view error.
                                                    return new CameraToolbarBinding((CoordinatorLayout) view, actionCloseBtn, actionBackBtn, specialBackBtn, actionBackBtn2, viewFinder, toolbarLayout, imageView, txtActiveQty, txtLabel1, txtLabel2, toolbar);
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
        // Reached only after a failed lookup; getResourceName turns the int id into its
        // package:id/entry form, so the message is readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static CameraToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates with attachToRoot false and adds the view by hand, so bind receives the
     * layout's own root; inflating with true would return the parent instead. When attachToRoot is
     * true, viewGroup must be non-null or addView throws NullPointerException. A non-null
     * viewGroup with false still lets the inflater build layout params from it.
     */
    public static CameraToolbarBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = inflater.inflate(R.layout.camera_toolbar, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
