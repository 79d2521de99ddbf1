package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (the SDK is not served here); Builder makes one with
 * build().
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
