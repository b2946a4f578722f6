// Stand-in for AndroidX's FragmentManager (shrunk name b0.H): the fragments added to one activity.
package b0;

import app.HostActivity;

import base.BaseFragment;

import java.util.ArrayList;

public final class H {
    public final HostActivity activity;
    public final ArrayList<BaseFragment> fragments = new ArrayList<>();

    public H(HostActivity activity) {
        this.activity = activity;
    }
}
