// Stand-in for Material's NavigationView: a drawer panel with the app:headerLayout header above one
// row for each app:menu item; tapping a row hands its item to the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.internal.NavigationMenuPresenter;

import k2.d_2;

public class NavigationView extends LinearLayout {
    public final NavigationMenuPresenter p = new NavigationMenuPresenter();
    public final Menu menu;
    public d_2 listener;
    public ColorStateList itemIconTint;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String app = "http://schemas.android.com/apk/res-auto";
        this.p.i = new LinearLayout(context);
        LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(app, "headerLayout", 0), this.p.i);
        addView(this.p.i);
        this.menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue(app, "menu", 0), this.menu);
    }

    public final Menu getMenu() {
        return this.menu;
    }

    public final void setNavigationItemSelectedListener(d_2 listener) {
        this.listener = listener;
    }

    public final void setItemIconTintList(ColorStateList tint) {
        this.itemIconTint = tint;
    }

    // The rows are made again each time the panel is shown, so they show the items' checked state.
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE) {
            return;
        }
        removeViews(1, getChildCount() - 1);
        for (int index = 0; index < this.menu.size(); index++) {
            MenuItem item = this.menu.getItem(index);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            Drawable icon = item.getIcon();
            // An item with no icon throws here, while Material shows items without icons.
            icon.setTintList(this.itemIconTint);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            row.setCompoundDrawablePadding(32);
            row.setPadding(48, 32, 48, 32);
            // A checked row gets a fixed pink fill; Material draws the checked item from its theme
            // colours and item shape.
            row.setBackgroundColor(item.isChecked() ? 0xFFF8BBD0 : 0);
            row.setOnClickListener(view -> {
                if (this.listener.onNavigationItemSelected(item)) {
                    item.setChecked(true);
                }
            });
            addView(row);
        }
    }
}
