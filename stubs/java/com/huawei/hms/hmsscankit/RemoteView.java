// Stand-in for Huawei's Scan Kit camera view (a camera, a device not served here). There is no
// camera: the run hands it the text of a code with present(), and the view that is scanning
// reports it to its result callback as the kit would, once per code, while continuous scanning
// is on. A code given while no view scans waits for the next one that does.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    public interface OnErrorCallback {
        void onError(int errorCode);
    }

    private static RemoteView scanning;
    private static String pending;

    private OnResultCallback resultCallback;
    private boolean resumed;
    private boolean paused;
    private boolean light;

    RemoteView(Activity activity) {
        super(activity);
    }

    /** Hands the camera a code, as if it had been held in front of it. */
    public static void present(String code) {
        new Handler(Looper.getMainLooper()).post(() -> {
            pending = code;
            if (scanning != null) scanning.deliver();
        });
    }

    private void deliver() {
        if (pending == null || !resumed || paused || resultCallback == null) return;
        String code = pending;
        pending = null;
        resultCallback.onResult(new HmsScan[] {new HmsScan(code)});
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        // no light sensor: the torch button stays as the screen first shows it
    }

    public void setOnErrorCallback(OnErrorCallback callback) {
    }

    public void switchLight() {
        light = !light;
    }

    public boolean getLightStatus() {
        return light;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
        deliver();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        scanning = this;
        deliver();
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (scanning == this) scanning = null;
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
