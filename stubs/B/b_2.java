// Stand-in for AndroidX's ActivityCompat (shrunk name B.b_2): hands on to Activity.requireViewById.
package B;

import android.app.Activity;
import android.view.View;

public final class b_2 {
    public static <T extends View> T a(Activity activity, int id) {
        // Always calls Activity.requireViewById; AndroidX falls back to findViewById below API 28.
        return activity.requireViewById(id);
    }
}
