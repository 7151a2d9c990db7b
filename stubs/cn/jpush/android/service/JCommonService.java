// Stand-in for the JPush Android SDK's cn.jpush.android.service.JCommonService: the service the app
// declares for the push connection; with no push service here it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
