package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ad SDK's rewarded-ad load callback (the SDK is not served here). */
public abstract class RewardedAdLoadCallback {
    /**
     * Both methods are abstract here, unlike the SDK, where they have empty bodies and overriding
     * one is enough.
     */
    public abstract void onAdFailedToLoad(LoadAdError loadError);

    public abstract void onAdLoaded(RewardedAd ad);
}
