/*
 * Base binding for the check-in result dialog. It holds the seven views passed in by a concrete
 * subclass, plus the bindable CheckInResult. The inflate and bind overloads without a component
 * use DataBindingUtil's default component. They pass it to the deprecated overloads, which ask
 * ViewDataBinding to inflate or bind dialogCheckInResultLayout and cast the result to this type.
 * setResult is implemented by the subclass, which schedules the rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.checkIn.CheckInResult;

public abstract class DialogCheckInResultLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView line;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationContent;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeContent;
    /**
     * Set only through the subclass's setResult; getResult only reads it back.
     */
    @Bindable
    protected CheckInResult mResult;

    /**
     * The views are passed in already located by the subclass's mapBindings call; _localFieldCount
     * is the number of observable slots the subclass registers.
     */
    public DialogCheckInResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView line, TextView tvClose, TextView tvLocation, TextView tvLocationContent, TextView tvResult
        , TextView tvTime, TextView tvTimeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvClose = tvClose;
        this.tvLocation = tvLocation;
        this.tvLocationContent = tvLocationContent;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.tvTimeContent = tvTimeContent;
    }

    /**
     * Implementations store the result and mark it dirty; the views change on the next bind pass.
     */
    public abstract void setResult(@Nullable CheckInResult Result);

    @Nullable
    public CheckInResult getResult() {
        return mResult;
    }

    @NonNull
    public static DialogCheckInResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCheckInResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the library mapping dialogCheckInResultLayout to a subclass of this
        // type.
        return (DialogCheckInResultLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.dialogCheckInResultLayout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCheckInResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCheckInResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (DialogCheckInResultLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.dialogCheckInResultLayout, null, false, component);
    }
    @NonNull
    public static DialogCheckInResultLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCheckInResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialogCheckInResultLayout.
        return (DialogCheckInResultLayoutBinding) ViewDataBinding.bind(component, view, com.belberio.norvatro.work.LayoutResIds.dialogCheckInResultLayout);
    }
}
