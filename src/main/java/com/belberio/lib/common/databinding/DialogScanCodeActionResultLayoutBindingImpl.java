/*
 * Fills the scan-code action result dialog from a ScanCodeActionResult. setResult stores it and
 * flags bit 0x1, and executeBindings copies the button text, image resource, title and content
 * into the views, hiding the content text when it is empty. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock, and it decides
 * whether a pass does any work. The constructor maps five views and calls invalidateAll, so one
 * pass runs even if no result is ever set.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;

public class DialogScanCodeActionResultLayoutBindingImpl extends DialogScanCodeActionResultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new result and 0x2 a full refresh; executeBindings acts when either is set.
     */
    private long mDirtyFlags = -1L;

    public DialogScanCodeActionResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, 1 the image, 2 the title, 3 the
        // content and 4 the button, which is why the super call below takes them out of order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogScanCodeActionResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.imageView.setTag(null);
        // The root layout has no field in the parent class, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BindingVariableIds.result == variableId) {
            // A variable of another type throws ClassCastException; null is accepted and clears
            // the dialog's values.
            setResult((com.belberio.lib.common.view.webview.bean.ScanCodeActionResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.belberio.lib.common.view.webview.bean.ScanCodeActionResult Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.result);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a result set during this pass
            // marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.view.webview.bean.ScanCodeActionResult result = mResult;
        java.lang.String resultContent = null;
        boolean resultContentBooleanIsEmpty = false;
        int resultImageRes = 0;
        java.lang.String resultBtnText = null;
        java.lang.String resultTitle = null;
        int textContentViewVISIBLEViewGONE = 0;

        // Example: content "" or null makes TextUtils.isEmpty true and the content view GONE;
        // content "Done" keeps it VISIBLE with that text.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null result, all four values keep their defaults: null strings and image
                // resource 0.
                if (result != null) {
                    // read result.getContent()
                    resultContent = result.getContent();
                    // read result.getImageRes()
                    resultImageRes = result.getImageRes();
                    // read result.getBtnText()
                    resultBtnText = result.getBtnText();
                    // read result.getTitle()
                    resultTitle = result.getTitle();
                }

                // read TextUtils.isEmpty(result.getContent())
                resultContentBooleanIsEmpty = android.text.TextUtils.isEmpty(resultContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(resultContentBooleanIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(result.getContent()) ? View.GONE : View.VISIBLE
                textContentViewVISIBLEViewGONE = ((resultContentBooleanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every view each time, so the views never show a mix of old and new result values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, resultBtnText);
            // Receives 0 when the result is null.
            this.imageView.setImageResource(resultImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, resultContent);
            this.textContent.setVisibility(textContentViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, resultTitle);
        }
    }
}
