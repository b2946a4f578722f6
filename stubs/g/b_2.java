// Stand-in for AppCompat's ActionBarDrawerToggle (shrunk name g.b_2): the toolbar's navigation
// icon opens and closes the start drawer, and the icon's level follows the drawer.
package g;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

public final class b_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    /**
     * A plain white square where AppCompat draws a DrawerArrowDrawable, so the level set in d
     * changes nothing on screen.
     */
    public final ShapeDrawable c = new ShapeDrawable();
    // Description res ids for the closed and the open drawer; none is given, so 0.
    public int d;
    public int e;
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new a_2(toolbar);
        this.b = drawerLayout;
        int size = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        this.c.setIntrinsicWidth(size);
        this.c.setIntrinsicHeight(size);
        this.c.getPaint().setColor(Color.WHITE);
        toolbar.setNavigationOnClickListener(view -> {
            View drawer = this.b.f(Gravity.START);
            if (DrawerLayout.o(drawer)) {
                this.b.closeDrawer(drawer);
            } else {
                this.b.openDrawer(drawer);
            }
        });
    }

    public final void d(float position) {
        this.c.setLevel(Math.round(position * 10000));
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        d(1.0F);
        this.a.h(this.c, this.e);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        d(0.0F);
        this.a.h(this.c, this.d);
    }
}
