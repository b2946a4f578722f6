// Stand-in for the ads SDK's banner AdView (shrunk name Y0.h).
package Y0;

import android.content.Context;

public final class h extends j_2 {
    public h(Context context) {
        super(context);
    }
}
