/*
 * A base for dialogs using a centered dialog style whose window is stretched to the screen size.
 * The constructor applies the style and immediately calls the subclass's initLayout, and onCreate
 * then sets the window width and height to the screen's. The dialog is its own click listener, and
 * the base onClick only reports the click to the analytics helper.
 */
package com.belberio.lib.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import res.DialogStyleRes;

public abstract class BaseCenterDialog extends Dialog implements View.OnClickListener {

    public BaseCenterDialog(@NonNull Context context) {
        // initLayout runs inside this constructor, before any subclass field initializers or
        // constructor body, so it must not rely on subclass state.
        super(context, DialogStyleRes.centerDialog);
        initLayout();
    }

    public abstract void initLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window width and height are set to the screen size on every onCreate, overriding the dialog
        // style's size.
        params.width =  ScreenUtils.getScreenWidth();
        params.height =  ScreenUtils.getScreenHeight();
        window.setAttributes(params);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
