// Stand-in for Material's NavigationMenuPresenter: holds the NavigationView's header container.
package com.google.android.material.internal;

import android.widget.LinearLayout;

public final class NavigationMenuPresenter {
    public LinearLayout i;
}
