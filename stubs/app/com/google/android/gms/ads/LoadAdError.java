package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad load error (the SDK is not served here). */
public class LoadAdError {
}
