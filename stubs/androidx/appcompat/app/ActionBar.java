// Stand-in for AppCompat's ActionBar, the type behind g.j_2.u(): hands on to the framework's ActionBar.
package androidx.appcompat.app;

public final class ActionBar {
    public final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void q0(CharSequence title) {
        this.actionBar.setTitle(title);
    }

    public final void j0(boolean homeAsUp) {
        this.actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public final void k0() {
        this.actionBar.setHomeButtonEnabled(true);
    }
}
