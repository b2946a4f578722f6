// Stand-in for the ads SDK's BaseAdView (shrunk name Y0.j_2): there is no ad server, so a load
// shows no ad and only takes the ad size.
package Y0;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public j_2(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /**
     * The ad unit id is never checked; the SDK throws IllegalStateException when it is unset.
     */
    public final void a(f_2 request) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(this.adSize.width * density));
        setMinimumHeight(Math.round(this.adSize.height * density));
    }
}
