// Stand-in for the JPush Android SDK's cn.jpush.android.api.BasicPushNotificationBuilder: the
// notification settings the app fills in (no push arrives here to use them).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
