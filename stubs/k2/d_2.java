// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener (shrunk name k2.d_2).
package k2;

import android.view.MenuItem;

public interface d_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
