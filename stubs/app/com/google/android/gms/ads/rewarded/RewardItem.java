package com.google.android.gms.ads.rewarded;

/** Stand-in for the ad SDK's reward item (the SDK is not served here). */
public class RewardItem {
}
