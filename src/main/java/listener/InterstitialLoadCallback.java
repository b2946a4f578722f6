/*
 * Runs when the full-screen ad arrives and moves ActivityView from its waiting state to its
 * message pages.
 */
package listener;

import com.dallavan.lovemessagesforgirlfriend.ActivityView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import k1.a_2;

/**
 * Keeps the loaded full-screen ad, closes the "Loading..." dialog and shows the messages.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ActivityView activity;

    public InterstitialLoadCallback(ActivityView activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(a_2 ad) {
        activity.interstitialAd = ad;
        // The dialog is dismissed before initViews runs, so the loading box is gone when the
        // messages appear. Offline, the tests find progressDialog null.
        activity.progressDialog.dismiss();
        activity.initViews();
    }
}
