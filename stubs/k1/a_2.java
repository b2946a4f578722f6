// Stand-in for the ads SDK's InterstitialAd (shrunk name k1.a_2): there is no ad server, so a load
// hands the callback, on the main thread, an ad that shows nothing.
package k1;

import Y0.f_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, InterstitialAdLoadCallback callback) {
        // Context, unit id and request are ignored, and no load failure is ever reported.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new a_2()));
    }
}
