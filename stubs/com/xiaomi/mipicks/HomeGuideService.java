// Stand-in for the Xiaomi app store's home guide service (package com.xiaomi.mipicks, action
// com.xiaomi.market.action.HOME_USER_GUIDE), which com.market.sdk.homeguide.HomeGuideTask binds
// to; the store is not on this machine, so no guide is shown.
package com.xiaomi.mipicks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;

import com.market.sdk.homeguide.HomeUserGuideData;
import com.market.sdk.homeguide.HomeUserGuideResult;
import com.market.sdk.homeguide.IAppstoreHomeGuideService;

/**
 * ready() accepts any guide (code 0); show() answers at once through the receiver with code 1:
 * the guide was not shown.
 */
public class HomeGuideService extends Service {
    private static final String TAG = "HomeGuideStandIn";

    /** ready(): the guide is taken. */
    public static final int CODE_READY = 0;

    /** show(): the guide was not shown. */
    public static final int RESULT_NOT_SHOWN = 1;

    private final IAppstoreHomeGuideService.Stub binder = new IAppstoreHomeGuideService.Stub() {
        @Override
        public HomeUserGuideResult ready(HomeUserGuideData data) {
            Log.i(TAG, "guide " + (data != null ? data.getFilePath() : null) + " taken");
            return new HomeUserGuideResult(CODE_READY);
        }

        @Override
        public void show(ResultReceiver receiver) {
            Log.i(TAG, "guide not shown, no store here");
            if (receiver != null) {
                receiver.send(RESULT_NOT_SHOWN, null);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
