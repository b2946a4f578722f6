// Stand-in for AppCompat's drawer-toggle delegate over a Toolbar (shrunk name g.a_2).
package g;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toolbar;

public final class a_2 {
    public final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    // Whether the toolbar, and so its navigation icon, is visible.
    public final boolean i() {
        return this.toolbar.getVisibility() == View.VISIBLE;
    }

    public final void h(Drawable icon, int descriptionRes) {
        this.toolbar.setNavigationIcon(icon);
        this.toolbar.setNavigationContentDescription(descriptionRes);
    }
}
