/*
 * Unlike the SDK, load never fails and show rewards at once, displaying no ad.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for the ad SDK's rewarded ad (the SDK is not served here): loading hands the callback
 * an ad on the main thread, and showing it hands the listener a reward at once.
 */
public class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        rewardListener.onUserEarnedReward(new RewardItem());
    }
}
