/*
 * Drives ActivityMain under Robolectric: start-up and the copied database, the category list and
 * its search, the drawer's Favorites path into ActivityView and back, and the rate dialog shown on
 * the back key.
 */
package com.dallavan.lovemessagesforgirlfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityMain main;

    @Before
    public void start() {
        // setup runs create, start and resume and makes the activity visible; idling the main
        // looper then runs anything posted during start-up.
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startCopiesTheDatabaseAndShowsTheCategoryScreen() {
        // The database must exist as a file right after start, under the name lmfgf.mp3 that
        // PartsTest also opens.
        assertTrue(main.getDatabasePath("lmfgf.mp3").exists());
        assertEquals("Love Messages For Girl Friend", main.getActionBar().getTitle());
        assertSame(main.typeface, ((TextView) main.findViewById(R.id.header)).getTypeface());
        assertTrue(main.navigationView.getMenu().getItem(0).isChecked());
        // The category list must be the first child of the fragment container, which shows that
        // the category fragment put its view there.
        assertSame(main.fragmentCategory.listView, ((ViewGroup) main.findViewById(R.id.containerFragment)).getChildAt(0));
    }

    @Test
    public void listShowsEachCategoryNameAndCount() {
        ListAdapter rows = main.fragmentCategory.listView.getAdapter();
        assertEquals(4, rows.getCount());
        // Row 1 is the second category, and its count of 3 is shown with the word Messages after
        // it.
        View row = rows.getView(1, null, main.fragmentCategory.listView);
        TextView name = row.findViewById(R.id.category_item_name);
        assertEquals("Good Night", name.getText().toString());
        assertSame(main.fragmentCategory.adapter.itemTypeface, name.getTypeface());
        assertEquals("3 Messages", ((TextView) row.findViewById(R.id.category_message_count)).getText().toString());
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndCollapsingBringsEveryRowBack() {
        MenuItem search = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        SearchView searchView = (SearchView) search.getActionView();
        ListAdapter rows = main.fragmentCategory.listView.getAdapter();
        // The action view is expanded before typing. Case is ignored, since GOOD matches two
        // names.
        search.expandActionView();
        searchView.setQuery("GOOD", false);
        assertEquals(2, rows.getCount());
        searchView.setQuery("night", true);
        assertEquals(1, rows.getCount());
        searchView.setQuery("zzz", false);
        assertEquals(0, rows.getCount());
        // Collapsing reaches IndexedAction kind 11, which filters with an empty query and brings
        // back all four rows.
        search.collapseActionView();
        assertEquals(4, rows.getCount());
    }

    @Test
    public void navigationIconOpensTheDrawerWhoseFavoritesItemOpensEveryFavourite() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation icon is found by type: every ImageButton child of the toolbar is clicked.
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            if (toolbar.getChildAt(index) instanceof ImageButton) {
                toolbar.getChildAt(index).performClick();
            }
        }
        assertTrue(DrawerLayout.o(main.navigationView));
        // Child 2 of navigationView is taken as the Favorites entry, and the next line confirms it
        // by its text.
        TextView favorites = (TextView) main.navigationView.getChildAt(2);
        assertEquals("Favorites", favorites.getText().toString());
        favorites.performClick();
        assertFalse(DrawerLayout.o(main.navigationView));
        assertTrue(main.navigationView.getMenu().getItem(1).isChecked());

        // The favourites request is replayed into a fresh ActivityView, which lists the two
        // favourite messages.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityView view = Robolectric.buildActivity(ActivityView.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, view.messages.size());
        assertEquals("Message: 1/2", view.getActionBar().getTitle());
        // Clicking favourite on both pages clears both flags. A new ActivityView for the same
        // intent then has nothing to show and finishes at once with result 1.
        view.favoriteButton.performClick();
        view.viewPager.setCurrentItem(1);
        view.favoriteButton.performClick();
        ActivityView none = Robolectric.buildActivity(ActivityView.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(none.isFinishing());
        assertEquals(1, shadowOf(none).getResultCode());

        // Delivering the result with request code 1 returns main to its first menu item and its
        // home title.
        shadowOf(main).receiveResult(intent, 1, null);
        assertTrue(main.navigationView.getMenu().getItem(0).isChecked());
        assertEquals("Love Messages For Girl Friend", main.getActionBar().getTitle());
    }

    @Test
    public void backKeyShowsTheRateDialogWhoseYesOpensTheStorePageAndNoLeaves() {
        pressBack();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        // Yes must start a view intent for the store page and leave main running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dallavan.lovemessagesforgirlfriend", store.getDataString());

        assertFalse(main.isFinishing());
        pressBack();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No must close the dialog, start nothing and finish main.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    private void pressBack() {
        // A full press is sent, down then up, and the looper is idled so that dialog work posted
        // by the key runs before the assertions.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
