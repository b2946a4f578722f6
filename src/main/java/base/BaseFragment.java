/*
 * Base for a part of a screen. host stays null until a fragment manager sets it, and the default
 * view and menu hooks do nothing.
 */
package base;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import app.HostActivity;

import b0.H;

/**
 * A part of a HostActivity's screen. The fragment manager that adds it becomes its host.
 */
public class BaseFragment {
    public boolean hasMenu;
    public H host;

    public final boolean isAdded() {
        return host != null;
    }

    /**
     * No transaction here hides a fragment.
     */
    public final boolean isHidden() {
        return false;
    }

    public final HostActivity getHostActivity() {
        // Throws NullPointerException if called before a host is set, so check isAdded first.
        return host.activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }
}
