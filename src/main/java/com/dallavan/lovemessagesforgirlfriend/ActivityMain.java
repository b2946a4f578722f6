package com.dallavan.lovemessagesforgirlfriend;

import B.b_2;

import G2.e;

import L2.c_2;
import L2.h;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b0.H;

import com.dallavan.lovemessagesforgirlfriend.ui.home.FragmentCategory;
import com.google.android.material.navigation.NavigationView;

import data.database.DataBaseHelper;

import g.a_2;
import g.j_2;

import k2.d_2;

import listener.RateDialogClickListener;

import model.CategoryItem;

import utils.AppUtils;

public class ActivityMain extends j_2 implements d_2 {
    public SQLiteDatabase database;
    public DrawerLayout drawerLayout;
    public FragmentCategory fragmentCategory;
    public NavigationView navigationView;
    public Typeface typeface;

    // Looks up a NavController on the navigation host view; this activity never has one usable, so it always throws.
    @Override
    public final boolean D() {
        View hostView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = b_2.a(this, R.id.nav_host_fragment);
        } else {
            View findViewById = findViewById(R.id.nav_host_fragment);
            if (findViewById == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            } else {
                hostView = findViewById;
            }
        }
        e.d(hostView, "requireViewById<View>(activity, viewId)");
        L2.b_2 iterator = new L2.b_2(new c_2(new c_2(new c_2(new h(hostView, 0), 1), 3), 0));
        if ((iterator.hasNext() ? iterator.next() : null) == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131230865");
        }
        throw new ClassCastException();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_FIRST_USER is what ActivityView passes to setResult when it is left by the back
        // key or the home button. On return the fixed title is set again and the first drawer item
        // is checked again.
        if (resultCode == RESULT_FIRST_USER) {
            u().q0("Love Messages For Girl Friend");
            this.navigationView.getMenu().getItem(0).setChecked(true);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        E(toolbar);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        g.b_2 drawerToggle = new g.b_2(this, this.drawerLayout, toolbar);
        this.drawerLayout.a(drawerToggle);
        // Sync the toggle indicator with the open state of the start drawer
        DrawerLayout toggleDrawer = drawerToggle.b;
        View startDrawer = toggleDrawer.f(Gravity.START);
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
            drawerToggle.d(1.0F);
        } else {
            drawerToggle.d(0.0F);
        }
        View currentStartDrawer = toggleDrawer.f(Gravity.START);
        int descriptionRes = (currentStartDrawer != null ? DrawerLayout.o(currentStartDrawer) : false) ? drawerToggle.e : drawerToggle.d;
        boolean warningShown = drawerToggle.f;
        a_2 toggleDelegate = drawerToggle.a;
        // The visibility warning is logged at most once per toggle, because the flag is set right
        // after the first log.
        if (!warningShown && !toggleDelegate.i()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        toggleDelegate.h(drawerToggle.c, descriptionRes);
        this.navigationView = (NavigationView) findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        // The first menu item starts out checked, and onActivityResult checks it again when
        // returning with RESULT_FIRST_USER.
        this.navigationView.getMenu().getItem(0).setChecked(true);
        // A null tint list draws the menu icons in their own colors instead of tinting them.
        this.navigationView.setItemIconTintList(null);
        u().q0("Love Messages For Girl Friend");
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        // createDatabase runs before the open, so a throw from it skips the open too. Any
        // exception is dropped here and database stays null.
        try {
            dataBaseHelper.createDatabase();
            this.database = openOrCreateDatabase("lmfgf.mp3", MODE_PRIVATE, null);
        } catch (Exception ignored) {
        }
        this.fragmentCategory = new FragmentCategory();
        H fragmentManager = v();
        b0.a_2 transaction = new b0.a_2(fragmentManager);
        transaction.e(R.id.containerFragment, this.fragmentCategory, null, 1);
        transaction.d(false);
        // The font is loaded from assets for the header TextView on the next line. That line needs
        // a first child holding R.id.header or it throws.
        this.typeface = Typeface.createFromAsset(getAssets(), "font/SALAMANDER.ttf");
        ((TextView) this.navigationView.p.i.getChildAt(0).findViewById(R.id.header)).setTypeface(this.typeface);
    }

    @Override
    public final void onDestroy() {
        // The handle opened in onCreate is released with the activity.
        if (this.database != null) {
            this.database.close();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The drawer's items: the category list is already shown; Favorites opens ActivityView on
     * every favourite (category 9999). The tapped item becomes the checked one.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.nav_favorite) {
            CategoryItem favorites = new CategoryItem();
            favorites.id = 9999;
            favorites.name = menuItem.getTitle().toString();
            Intent intent = new Intent(this, ActivityView.class);
            intent.putExtra("SelectedCategory", favorites);
            startActivityForResult(intent, 1);
        }
        this.drawerLayout.closeDrawer(this.navigationView);
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed once the dialog is shown, so the activity stays until the
        // dialog is answered; its No button leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils appUtils = new AppUtils(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            builder.setTitle("Love Messages For Girl Friend");
            builder.setIcon(R.drawable.ic_logo);
            builder.setMessage("Please rate 5 stars if you love this app.\n\n 1. Click [Yes] in this dialog\n 2. Scroll down and click 5 stars \n 3. Leave us review \n\n Thanks you for support!");
            builder.setNegativeButton("No", new RateDialogClickListener(appUtils, 0));
            builder.setPositiveButton("Yes", new RateDialogClickListener(appUtils, 1));
            builder.create().show();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
