// Stand-in for the JPush SDK (see JPushInterface): a notification as the SDK hands it over.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String notificationChannelId;
}
