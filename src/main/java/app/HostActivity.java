/*
 * Owns one H built around this activity. When the options menu is prepared, each fragment that H
 * tracks and that has a menu gets to prepare it before the platform does.
 */
package app;

import android.app.Activity;
import android.view.Menu;

import b0.H;

import base.BaseFragment;

/**
 * An activity that hosts fragments, added through its fragment manager v().
 */
public class HostActivity extends Activity {
    public final H fragmentManager = new H(this);

    public final H v() {
        return this.fragmentManager;
    }

    /**
     * Each added fragment that has a menu and is not hidden prepares the options menu too.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (BaseFragment fragment : this.fragmentManager.fragments) {
            // isHidden always returns false in BaseFragment, so in effect only hasMenu decides.
            if (fragment.hasMenu && !fragment.isHidden()) {
                fragment.onPrepareOptionsMenu(menu);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
