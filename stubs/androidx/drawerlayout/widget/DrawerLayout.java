// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose child with layout_gravity start is a
// drawer, hidden until it is opened and then shown over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        f(Gravity.START).setVisibility(GONE);
    }

    public final void a(DrawerListener listener) {
        this.listeners.add(listener);
    }

    public final View f(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if ((((LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }

    public static boolean o(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Opening or closing takes effect at once and every listener is told straight away, even when
     * the drawer was already in that state; AndroidX slides the drawer and tells listeners once it
     * settles.
     */
    public final void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : this.listeners) {
            listener.onDrawerOpened(drawer);
        }
    }

    public final void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        for (DrawerListener listener : this.listeners) {
            listener.onDrawerClosed(drawer);
        }
    }
}
