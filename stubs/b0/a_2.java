// Stand-in for AndroidX's FragmentTransaction (shrunk name b0.a_2): records an add and commits it.
package b0;

import android.view.ViewGroup;

import base.BaseFragment;

public final class a_2 {
    public final H manager;
    public int containerId;
    public BaseFragment fragment;

    public a_2(H manager) {
        this.manager = manager;
    }

    // Records the add of the fragment to the container (op 1 is an add).
    public final void e(int containerId, BaseFragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    // Commits: the fragment gets its host, and the view it makes goes into the container.
    public final void d(boolean allowStateLoss) {
        // The add is done at once, and the tag and op are never used; AndroidX runs a commit later
        // on the main thread.
        this.fragment.host = this.manager;
        this.manager.fragments.add(this.fragment);
        ViewGroup container = this.manager.activity.findViewById(this.containerId);
        container.addView(this.fragment.onCreateView(this.manager.activity.getLayoutInflater(), container));
    }
}
