package t3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's rewarded ad (the SDK is not served here): loading hands the callback
 * an ad on the main thread, and showing it hands the listener a reward at once.
 */
public class c_2 {
    public static void b(Context context, String adUnitId, b3.f_2 request, final d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new c_2());
            }
        });
    }

    public void c(Activity activity, b3.m_2 rewardListener) {
        rewardListener.a(new b_2());
    }
}
