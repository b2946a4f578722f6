/*
 * Receives the ads library's callback that initialisation has ended; the empty body changes no
 * state and starts nothing.
 */
package listener;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Nothing waits for the ads to be ready, so the end of their initialisation needs no action.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
