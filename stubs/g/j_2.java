// Stand-in for AppCompat's activity base (shrunk name g.j_2): the toolbar becomes the framework's
// action bar, and u() hands on to the framework's ActionBar.
package g;

import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import app.HostActivity;

public class j_2 extends HostActivity {
    public final void E(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final ActionBar u() {
        return new ActionBar(getActionBar());
    }

    // The navigate-up hook; nothing here calls it.
    public boolean D() {
        // AppCompat's default tries the parent activity; this one returns false.
        return false;
    }
}
