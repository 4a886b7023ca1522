/*
 * Formats log lines with a timestamp, process id and thread id and hands them to one optional
 * listener. Also builds a comma-separated report line describing the host app and device.
 */
package geo.reflow.support;

import com.tencent.map.geolocation.TencentLocationLogListener;

import java.util.Date;

public class SdkLogger {
    public static TencentLocationLogListener logListener;

    public static void setLogListener(TencentLocationLogListener listener) {
        SdkLogger.logListener = listener;
    }


    /**
     * Any error, including one thrown by the listener, is swallowed, so logging never throws to
     * the caller.
     */
    public static void log(String logContent) {
        try {
            // Yields "txLoc,<time to milliseconds>,<pid>,<thread id>,<content>".
            String text = "txLoc"
                    + ","
                    + DateUtil.getFormat("yyyyMMdd-HHmmss:SSS").format(new Date())
                    + ","
                    + android.os.Process.myPid()
                    + ","
                    + Thread.currentThread().getId()
                    + ","
                    + logContent;
            // Read once into a local, so a listener cleared by another thread between the check
            // and the call cannot cause a null dereference.
            TencentLocationLogListener logListener = SdkLogger.logListener;
            if (logListener != null) {
                logListener.onSDKRunningLogChanged(4, text);
            }
        } catch (Throwable e) {
            return;
        }
    }


    public static String buildLocationReport() {

        // Needs init2 to have run: with no context provider, the next line throws.
        ContextProvider contextProvider = DataReflowManager.getInstance().getContextProvider();
        ContextProvider.AppInfo appInfo = contextProvider.getAppInfo();

        String imei = DeviceInfo2.getDeviceId();

        String time = DateUtil.getFormat("yyyyMMdd-HHmmss").format(new Date());
        String appKey = appInfo.getAppKey();
        String packageName = appInfo.getPackageName();
        String versionName = appInfo.getVersionName();
        String channel = appInfo.getChannel();
        StringUtil.isEmpty("");
        // Empty fields are kept as bare commas so positions stay fixed: time, two empty fields,
        // app key, package, version, channel, one empty field, device id, then three empty fields,
        // twelve in all.
        return time + ",,," + appKey + "," + packageName + "," + versionName + "," + channel + ",," + imei + ",,,";
    }
}
