/*
 * Wraps one Context to show short toasts and start view intents. rateApp builds the store address
 * from the package name and hands it to openLink.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class AppUtils {
    public final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    public final void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public final void openLink(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens this app's page in the store.
     */
    public final void rateApp() {
        // The package name is appended as the id parameter, so each package opens its own page.
        openLink("https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }
}
