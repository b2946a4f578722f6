/*
 * Exercises ActivityView as opened from the first category: the online and offline start, paging
 * by swipe, copy, favourite, share, menu and back, and the banner's size. The w411dp-h891dp
 * qualifier fixes the screen that the banner is sized from.
 */
package com.dallavan.lovemessagesforgirlfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Y0.h;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessageScreenTest {
    private ActivityMain main;
    private Intent opened;

    @Before
    public void openFirstCategory() {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking row 0 goes through ItemClickListener kind 0, and every test reuses the intent
        // it starts.
        main.fragmentCategory.listView.performItemClick(null, 0, 0);
        opened = shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private ActivityView view() {
        // Full setup plus an idle lets start-up work, such as the ad load on the online path,
        // finish before a test looks at the screen.
        ActivityView view = Robolectric.buildActivity(ActivityView.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static void swipe(View pager, float fromX, float toX) {
        // No move events are sent between the down and the up, which are 10 ms apart. The tests
        // show that a rightward swipe (50 to 300) goes back a page and a leftward one goes
        // forward.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    private static int favoriteIcon(ActivityView view) {
        // Index 1 of getCompoundDrawables is the top drawable, and the shadow reports which
        // resource it was built from.
        return shadowOf(view.favoriteButton.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void onlineTheLoadingDialogShowsUntilTheAdLoadsThenTheMessages() {
        // create alone, without idling, catches the screen while it waits: the category name as
        // title, the loading dialog showing and no pager yet.
        ActivityView view = Robolectric.buildActivity(ActivityView.class, opened).create().get();
        assertEquals("Good Morning", view.getActionBar().getTitle());
        assertTrue(view.progressDialog.isShowing());
        assertNull(view.viewPager);
        // Idling lets the ad load finish. The dialog is then gone, the ad is kept and the first of
        // three messages is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.progressDialog.isShowing());
        assertNotNull(view.interstitialAd);
        assertEquals("Message: 1/3", view.getActionBar().getTitle());
    }

    @Test
    public void offlineTheMessagesShowStraightAwayAsStored() {
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, ActivityView skips the dialog and builds the pages during
        // create.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityView view = Robolectric.buildActivity(ActivityView.class, opened).create().get();
        assertNull(view.progressDialog);
        assertEquals("Message: 1/3", view.getActionBar().getTitle());
        WebView page = (WebView) view.viewPager.getChildAt(0);
        assertEquals("A new day, and my first thought is you.<br>Good morning, my love!",
                shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aSwipeMovesOnePageAndTheTitleAndIconFollow() {
        ActivityView view = view();
        // Going back from the first page stays there. Forward then lands on the second message, id
        // 3, with ic_fav1 as a non-favourite; returning to message 1 shows ic_fav.
        swipe(view.viewPager, 50, 300);
        assertEquals("Message: 1/3", view.getActionBar().getTitle());
        swipe(view.viewPager, 300, 50);
        assertEquals("Message: 2/3", view.getActionBar().getTitle());
        assertEquals(3, view.currentMessage.id);
        assertEquals(R.drawable.ic_fav1, favoriteIcon(view));
        swipe(view.viewPager, 50, 300);
        assertEquals("Message: 1/3", view.getActionBar().getTitle());
        assertEquals(R.drawable.ic_fav, favoriteIcon(view));
    }

    @Test
    public void copyPutsTheMessageWithoutBreaksOnTheClipboard() {
        ActivityView view = view();
        view.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        // Compared with the page text, the copy has its <br> removed, with nothing put in its
        // place.
        assertEquals("A new day, and my first thought is you.Good morning, my love!",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied message content!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoriteFlipsTheFlagItsRowsAndTheIcon() {
        ActivityView view = view();
        // Message 1 starts as a favourite. One click clears its flag, its IsFavorite column and
        // its Favorite row, and a second click sets all three back.
        view.favoriteButton.performClick();
        assertFalse(view.currentMessage.isFavorite);
        assertEquals(R.drawable.ic_fav1, favoriteIcon(view));
        assertEquals("0 0", stored(view));
        view.favoriteButton.performClick();
        assertTrue(view.currentMessage.isFavorite);
        assertEquals(R.drawable.ic_fav, favoriteIcon(view));
        assertEquals("1 1", stored(view));
    }

    // Message 1's IsFavorite, then how many Favorite rows it has.
    private static String stored(ActivityView view) {
        // The inner select counts the Favorite rows for category 1, message 1, so one row answers
        // both questions.
        Cursor cursor = view.database.rawQuery("select IsFavorite, (select count(*) from Favorite where CategoryID=1 and MessageID=1) from Message where ID=1", null);
        cursor.moveToFirst();
        String row = cursor.getInt(0) + " " + cursor.getInt(1);
        cursor.close();
        return row;
    }

    @Test
    public void shareOpensAChooserForThePlainText() {
        ActivityView view = view();
        view.shareButton.performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, which carries the same break-free text as the copy.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("A new day, and my first thought is you.Good morning, my love!", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuItemsOpenTheirLinksAndUpAndBackLeaveWithResultOne() {
        ActivityView view = view();
        // Each of the two menu items must start a view intent with its own store address.
        shadowOf(view).clickMenuItem(R.id.actionOtherApps);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.lovemessagesforgirlfriend",
                shadowOf(view).getNextStartedActivity().getDataString());
        shadowOf(view).clickMenuItem(R.id.actionRate);
        assertEquals("https://play.google.com/store/apps/details?id=com.dallavan.lovemessagesforgirlfriend",
                shadowOf(view).getNextStartedActivity().getDataString());
        // Up finishes with result 1, and so does back on a fresh screen, through onKeyDown called
        // directly.
        shadowOf(view).clickMenuItem(android.R.id.home);
        assertTrue(view.isFinishing());
        assertEquals(1, shadowOf(view).getResultCode());

        ActivityView back = view();
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
        assertEquals(1, shadowOf(back).getResultCode());
    }

    @Test
    public void theBannerTakesTheSizeComputedFromTheScreen() {
        ActivityView view = view();
        // The first child of adContainer is cast to h. Its width must match the 411 dp screen
        // width, and 64 must be both its height and the view's minimum height.
        h banner = (h) view.adContainer.getChildAt(0);
        assertEquals(411, banner.adSize.width);
        assertEquals(64, banner.adSize.height);
        assertEquals(64, banner.getMinimumHeight());
    }
}
