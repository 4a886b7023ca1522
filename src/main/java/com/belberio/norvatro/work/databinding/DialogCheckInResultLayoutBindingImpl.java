/*
 * Shows a CheckInResult in the check-in dialog. An empty errorMsg chooses the success icon and
 * text on tvResult and shows the group at index 4; otherwise the error icon and text appear and
 * the group is GONE. The error message is written to the view at index 3. isRetry chooses between
 * the retry and close labels on tvClose, and the position name and clock date fill their content
 * views. Nothing is observed, so setResult and invalidateAll alone mark work, and executeBindings
 * writes every property in one pass.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class DialogCheckInResultLayoutBindingImpl extends DialogCheckInResultLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line, tvLocation and tvTime carry no expressions, so they are mapped by id to indexes 7,
        // 8 and 9.
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.line, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvLocation, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tvTime, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public DialogCheckInResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: indexes 1 to 6 hold the views with binding expressions, and 7 to 9 hold the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCheckInResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views 3 and 4 have no id, so they are kept only as private fields of this class.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tvClose.setTag(null);
        this.tvLocationContent.setTag(null);
        this.tvResult.setTag(null);
        this.tvTimeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, inside the 0x3 mask, so the next pass rebinds every view.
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
        // Other variable ids are rejected with false.
        if (BR.result == variableId) {
            setResult((com.belberio.norvatro.work.checkIn.CheckInResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable com.belberio.norvatro.work.checkIn.CheckInResult Result) {
        // The result is not observed, so later changes inside it appear only after another
        // setResult or invalidateAll.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so updates that arrive during the bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultGetClockDate = null;
        java.lang.String resultErrorMsg = null;
        android.graphics.drawable.Drawable tvResultAndroidDrawableSuccessIcontvResultAndroidDrawableErrorIcon = null;
        int mboundView4VISIBLEMboundView4GONE = 0;
        java.lang.String stringValueOfResultIsRetryRetryLabelCloseLabel = null;
        java.lang.String resultPositionName = null;
        boolean resultIsRetry = false;
        boolean resultIsErrorMsgIsEmpty = false;
        com.belberio.norvatro.work.checkIn.CheckInResult result = mResult;
        java.lang.String stringValueOfResultIsErrorMsgIsEmptySuccessTextErrorText = null;

        // Both checks below use the same 0x3 mask, so any dirty bit recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null result leaves errorMsg null and isRetry false.
                // TextUtils.isEmpty(null) is true, so the dialog shows the success icon and text,
                // the visible group and the close label.
                if (result != null) {
                    // read result.clockDate
                    resultGetClockDate = result.getClockDate();
                    // read result.positionName
                    resultPositionName = result.getPositionName();
                    // read result.errorMsg
                    resultErrorMsg = result.getErrorMsg();
                    // read result.isRetry
                    resultIsRetry = result.isRetry();
                }

            // The branch bits from 0x40 up are set only on the local copy; the write step checks
            // just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(resultIsRetry) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }




                // read result.isRetry ? RetryLabel : CloseLabel
                stringValueOfResultIsRetryRetryLabelCloseLabel = resultIsRetry ? tvClose.getResources().getString(commonres.StringIds.retryLabel) : tvClose.getResources().getString(commonres.StringIds.closeLabel);


                // read TextUtils.isEmpty(result.errorMsg)
                resultIsErrorMsgIsEmpty = android.text.TextUtils.isEmpty(resultErrorMsg);
            if((dirtyFlags & 0x3L) != 0) {
                if(resultIsErrorMsgIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // AppCompatResources resolves the icon against tvResult's context.
                tvResultAndroidDrawableSuccessIcontvResultAndroidDrawableErrorIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvResult.getContext(), resultIsErrorMsgIsEmpty? commonres.DrawableIds.successIcon:commonres.DrawableIds.errorIcon);

                // read TextUtils.isEmpty(result.errorMsg) ? View.VISIBLE : View.GONE
                mboundView4VISIBLEMboundView4GONE = ((resultIsErrorMsgIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read TextUtils.isEmpty(result.errorMsg) ? SuccessText : ErrorText
                stringValueOfResultIsErrorMsgIsEmptySuccessTextErrorText = resultIsErrorMsgIsEmpty ? tvResult.getResources().getString(com.belberio.norvatro.work.StringIds.successText) : tvResult.getResources().getString(com.belberio.norvatro.work.StringIds.errorText);
        }
        // All seven properties are written together whenever the result or the full-rebind flag is
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            // On success this view gets the empty or null message, so it shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resultErrorMsg);
            // GONE also removes the group from layout when there is an error, unlike INVISIBLE.
            this.mboundView4.setVisibility(mboundView4VISIBLEMboundView4GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, stringValueOfResultIsRetryRetryLabelCloseLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationContent, resultPositionName);
            // The icon is set as a top compound drawable, above the result text written next.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvResult, tvResultAndroidDrawableSuccessIcontvResultAndroidDrawableErrorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, stringValueOfResultIsErrorMsgIsEmptySuccessTextErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeContent, resultGetClockDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
        flags 2, 4, 8 (0x4L, 0x10L, 0x100L): !TextUtils.isEmpty(result.errorMsg)
        flags 3, 5, 9 (0x8L, 0x20L, 0x200L): TextUtils.isEmpty(result.errorMsg)
        flag 6 (0x40L): !result.isRetry
        flag 7 (0x80L): result.isRetry
    flag mapping end*/
}
