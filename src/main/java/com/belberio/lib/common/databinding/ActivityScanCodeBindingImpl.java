/*
 * Drives the scan screen's flashlight button and title area from two variables. Each setter stores
 * its value, sets its own dirty bit (openLight 0x1, title 0x2) and requests a rebind;
 * invalidateAll sets 0x4. executeBindings copies and clears the flags. When the mask 0x5 matches,
 * it recomputes the flashlight text and top drawable. When 0x6 matches, it recomputes the title
 * text, the title's visibility and the camera frame's foreground. Changing one variable therefore
 * leaves the other variable's views untouched.
 */
package com.belberio.lib.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariableIds;
import app.res.DrawableRes;
import app.res.ResourceIds;
import app.res.StringIds;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityScanCodeBindingImpl extends ActivityScanCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The center view, toolbar and scan animation image are captured by id into slots 4, 5 and
        // 6. Slots 0 to 3 are read by position in the private constructor.
        sViewsWithIds.put(ResourceIds.view_center, 4);
        sViewsWithIds.put(ResourceIds.toolbar, 5);
        sViewsWithIds.put(ResourceIds.iv_scan_anim, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6. Slot 3 is the title TextView, kept privately as
        // mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pvCamera.setTag(null);
        this.rlparent.setTag(null);
        this.tvFlashlight.setTag(null);
        setRootTag(root);
        // The first pass then fills both the flashlight group and the title group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks 0x5 and 0x6, so one bit refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than openLight and title. A value of the wrong type fails
        // the cast, while null is accepted.
        if (BindingVariableIds.openLight == variableId) {
            setOpenLight((java.lang.Boolean) variable);
        }
        else if (BindingVariableIds.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenLight(@Nullable Boolean OpenLight) {
        this.mOpenLight = OpenLight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.openLight);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean openLight = mOpenLight;
        java.lang.String title = mTitle;
        java.lang.String tvFlashlightOpenLightCloseOpen = null;
        Drawable ivCameraGraphicsDrawableGoodsScan = null;
        Drawable tvFlashlightOpenLightDrawable = null;
        boolean titleAndroidTextTextUtilsIsEmptyTitle = false;

        int javaLangObjectNullViewVISIBLEViewGONE = 0;

        // Example: setOpenLight(true) leaves dirtyFlags at 0x1. Because 0x1 & 0x5 is nonzero, the
        // label becomes flashlight_close and the drawable becomes ic_flashlight_open. Because 0x1
        // & 0x6 is 0, the title views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // a null openLight counts as false
            boolean openLightUnboxed = ViewDataBinding.safeUnbox(openLight);
            if((dirtyFlags & 0x5L) != 0) {
                if(openLightUnboxed) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }

            // The light being on selects the close string and the open icon, and being off selects
            // the open string and the close icon. Both come from tvFlashlight's own resources and
            // context.
            tvFlashlightOpenLightCloseOpen = tvFlashlight.getResources().getString(openLightUnboxed ? StringIds.flashlight_close : StringIds.flashlight_open);

            if (openLightUnboxed) {
                tvFlashlightOpenLightDrawable = AppCompatResources.getDrawable(tvFlashlight.getContext(), DrawableRes.ic_flashlight_open);
            }
            else {
                tvFlashlightOpenLightDrawable = AppCompatResources.getDrawable(tvFlashlight.getContext(), DrawableRes.ic_flashlight_close);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so a missing title and a blank title
            // are handled alike.
            titleAndroidTextTextUtilsIsEmptyTitle = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x6L) != 0) {
                if(titleAndroidTextTextUtilsIsEmptyTitle) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

            // The foreground drawable is loaded only for a non-empty title. Otherwise it stays
            // null, and passing that null at the end clears the camera frame's foreground.
            if (!titleAndroidTextTextUtilsIsEmptyTitle) {
                ivCameraGraphicsDrawableGoodsScan = AppCompatResources.getDrawable(pvCamera.getContext(), DrawableRes.img_bg_goods_scan);
            }
            // Visibility starts at 0, which is View.VISIBLE. Example: title "" gives GONE and no
            // foreground, while title "Scan" shows the text with img_bg_goods_scan over the
            // camera.
            if (titleAndroidTextTextUtilsIsEmptyTitle) {
                javaLangObjectNullViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // The views are written only after every value is computed, and the same masks are used so
        // each group is touched only when its inputs changed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.tvFlashlight, tvFlashlightOpenLightDrawable);
            TextViewBindingAdapter.setText(this.tvFlashlight, tvFlashlightOpenLightCloseOpen);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
            this.mboundView3.setVisibility(javaLangObjectNullViewVISIBLEViewGONE);
            this.pvCamera.setForeground(ivCameraGraphicsDrawableGoodsScan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openLight
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
