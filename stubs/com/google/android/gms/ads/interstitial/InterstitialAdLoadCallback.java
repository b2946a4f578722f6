// Stand-in for the ads SDK's InterstitialAdLoadCallback: told when a full-screen ad has loaded.
package com.google.android.gms.ads.interstitial;

import k1.a_2;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(a_2 ad);
}
