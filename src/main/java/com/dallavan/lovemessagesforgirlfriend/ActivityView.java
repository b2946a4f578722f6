/*
 * Shows the messages of one category, or every favourite when the category id is 9999, one per
 * page in a ViewPager, with buttons to copy, share and toggle the favourite flag of the current
 * message. onCreate reads the CategoryItem that ActivityMain sends. When a network is up it loads
 * a full-screen ad behind a progress dialog; otherwise it calls initViews at once. initViews opens
 * the local SQLite file, fills messages from it, and sets up the pager adapter and a banner ad. It
 * then sets currentMessage to the first entry, which onClick and updateFavoriteState act on.
 * Leaving by the back key, the home button or an empty list sets RESULT_FIRST_USER for
 * ActivityMain.
 */
package com.dallavan.lovemessagesforgirlfriend;

import E0.m_2;

import Y0.f_2;
import Y0.h;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;

import crypto.MessageCipher;

import g.j_2;

import java.util.ArrayList;

import listener.AdsInitListener;
import listener.InterstitialLoadCallback;

import model.CategoryItem;
import model.MessageItem;

import repository.MessageRepository;

import ui.messages.WebPageState;

import utils.AppUtils;

public class ActivityView extends j_2 implements View.OnClickListener {
    public Button copyButton;
    public SQLiteDatabase database;
    public Button favoriteButton;

    /**
     * The message that the copy, favourite and share buttons act on; initViews sets it to the
     * first list entry.
     */
    public MessageItem currentMessage;
    public CategoryItem selectedCategory;
    public MessageRepository messageRepository;
    public ViewPager viewPager;
    public WebPageState pagerAdapter;
    /**
     * Size of messages once initViews has loaded them; it stays 0 before that.
     */
    public int messageCount;
    /**
     * MessageItem entries in page order, filled by initViews from one of two queries.
     */
    public ArrayList messages;
    public FrameLayout adContainer;
    public final m_2 activityHolder;
    public Button shareButton;
    public ProgressDialog progressDialog;
    public k1.a_2 interstitialAd;


    public ActivityView() {
        // The holder keeps a reference to this activity, and onCreate reaches the connectivity
        // service through it.
        m_2 activityHolder = new m_2(9);
        activityHolder.i = this;
        this.activityHolder = activityHolder;
        this.messageCount = 0;
    }

    public final void initViews() {
        this.copyButton = (Button) findViewById(R.id.btCopy);
        this.favoriteButton = (Button) findViewById(R.id.btFavorite);
        this.shareButton = (Button) findViewById(R.id.btShare);
        this.favoriteButton.setOnClickListener(this);
        this.copyButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        // This opens the same file name that ActivityMain opens. MODE_PRIVATE keeps the file
        // private to the app.
        this.database = openOrCreateDatabase("lmfgf.mp3", MODE_PRIVATE, null);
        MessageRepository repository = new MessageRepository(11, false);
        repository.cipher = new MessageCipher();
        this.messageRepository = repository;
        this.viewPager = (ViewPager) findViewById(R.id.mViewPager);
        // The id comes from the intent extra read in onCreate, so initViews must run after that
        // line.
        int categoryId = this.selectedCategory.id;
        // 9999 stands for the favorites list
        if (categoryId != 9999) {
            ArrayList list = new ArrayList<>();
            // The category id is bound as a parameter rather than pasted into the SQL, and rows
            // come back sorted by the stored Message column.
            Cursor cursor = this.database.rawQuery("select ID,Message,IsFavorite from Message where CategoryID=? order by Message",
                    new String[]{String.valueOf(categoryId)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(0);
                String text = cursor.getString(1);
                try {
                    // If decoding throws, the stored text is kept as it is, so one bad row does
                    // not stop the list from loading.
                    text = MessageCipher.decode(text);
                } catch (Exception ignored) {
                }
                // IsFavorite counts as set for any value above 0, so 1 and 2 both give true.
                boolean favorite = cursor.getInt(2) > 0;
                list.add(new MessageItem(id, text, favorite, categoryId));
                cursor.moveToNext();
            }
            cursor.close();
            this.messages = list;
        } else {
            ArrayList list = new ArrayList<>();
            // The inner join keeps only messages that have a Favorite row with the same category
            // and message id; the query has no ORDER BY.
            Cursor cursor = this.database.rawQuery(" select ID,Message,IsFavorite,Message.CategoryID from Message inner join Favorite on Message.CategoryID=Favorite.CategoryID and Message.id=Favorite.MessageID",
                    null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                int id = cursor.getInt(0);
                String text = cursor.getString(1);
                try {
                    text = MessageCipher.decode(text);
                } catch (Exception ignored) {
                }
                boolean favorite = cursor.getInt(2) > 0;
                // Each favourite keeps its own category id from the joined row, not 9999, so a
                // later favourite toggle writes against the message's real category.
                int messageCategoryId = cursor.getInt(3);
                list.add(new MessageItem(id, text, favorite, messageCategoryId));
                cursor.moveToNext();
            }
            cursor.close();
            this.messages = list;
        }
        // With every favourite removed the list is empty: the activity closes as the back key does.
        if (this.messages.isEmpty()) {
            setResult(RESULT_FIRST_USER);
            finish();
            return;
        }
        this.messageCount = this.messages.size();
        // With 12 messages this builds the text Message: 1/12.
        u().q0("Message: 1/" + this.messageCount);
        WebPageState adapter = new WebPageState();
        adapter.headerText = "";
        adapter.url = "";
        adapter.footerText = "";
        adapter.activityView = this;
        // The adapter gets the same list object as messages, not a copy.
        adapter.items = this.messages;
        this.pagerAdapter = adapter;
        this.viewPager.setAdapter(this.pagerAdapter);
        this.adContainer = (FrameLayout) findViewById(R.id.adContainer);

        // Ad initialisation is started here as well, since onCreate calls it only in its connected
        // branch.
        MobileAds.a(this, new AdsInitListener());
        Y0.j_2 adView = new h(this);
        adView.setAdUnitId(getString(R.string.FooterAd));
        this.adContainer.addView(adView);

        m_2 requestBuilder = new m_2();
        f_2 adRequest = new f_2(requestBuilder);
        Display defaultDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Screen width in density-independent pixels, truncated by the cast: 1080 px at density
        // 3.0 gives 360.
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics screenMetrics;
        int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded; -1 marks that no usable metrics were found.
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeight = -1;
        }
        // Banner height follows the width, capped at 15% of the screen height and at least 50
        Y0.g_2 adSize;
        if (screenHeight == -1) {
            adSize = Y0.g_2.k;
        } else {
            // Width brackets: above 655 it scales from 728x90, 633 to 655 is a fixed 81, 527 to
            // 632 scales from 468x60, 433 to 526 is a fixed 68, and anything narrower scales from
            // 320x50. Example: a screen 360 wide and 640 high gives a cap of min(90, 96) = 90, and
            // the last branch gives round(360 / 320 * 50) = 56, so the banner is 360 by 56.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // The floor of 50 is applied last, so it wins over the cap: a screen 300 high gives a
            // cap of 45 but a height of 50.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F) : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new Y0.g_2(adWidth, height);
        }
        adSize.d = true;
        adView.setAdSize(adSize);
        adView.a(adRequest);
        // The early return above guarantees at least one entry, so index 0 is always present here.
        this.currentMessage = (MessageItem) this.messages.get(0);
        // Page changes go to a separate MessageRepository built with this activity, not to the
        // instance stored in messageRepository.
        this.viewPager.setOnPageChangeListener(new MessageRepository(this, 10));
    }

    public final void updateFavoriteState() {
        if (this.currentMessage.isFavorite) {
            // The icon goes in the top slot of the button: ic_fav when the flag is set, ic_fav1
            // when it is not.
            this.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_fav), null, null);
        } else {
            this.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_fav1), null, null);
        }
        // Notify the pager that its data has changed
        WebPageState adapter = this.pagerAdapter;
        synchronized (adapter) {
            DataSetObserver dataSetObserver = adapter.b;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        adapter.a.notifyChanged();
    }

    @Override
    public void onClick(View view) {
        AppUtils appUtils = new AppUtils(this);
        switch (view.getId()) {
            case R.id.btCopy:
                // All three line-break tag forms are removed before trimming, so the clipboard
                // gets plain text; the stored message itself is left unchanged.
                String copyText = this.currentMessage.text.replace("<br>", "").replace("<br/>", "").replace("</br>", "");
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("content", copyText.trim().replace("<br>", "")));
                appUtils.showToast("Copied message content!");
                return;
            case R.id.btFavorite:
                // Both ids are read before the flag flips, and the same category and message id
                // pair keys the Favorite row that is deleted or inserted below.
                int messageId = this.currentMessage.id;
                int categoryId = this.currentMessage.categoryId;
                MessageItem message = this.currentMessage;
                if (message.isFavorite) {
                    message.isFavorite = false;
                    MessageRepository.updateFavorite(this.database, categoryId, messageId, false);
                    // Removing the Favorite row means the message no longer appears the next time
                    // initViews builds the 9999 list.
                    this.database.delete("Favorite", "CategoryID=? and MessageID=?",
                            new String[]{Integer.toString(this.currentMessage.categoryId), Integer.toString(this.currentMessage.id)});
                } else {
                    message.isFavorite = true;
                    MessageRepository.updateFavorite(this.database, categoryId, messageId, true);
                    ContentValues values = new ContentValues();
                    values.put("CategoryID", this.currentMessage.categoryId);
                    values.put("MessageID", this.currentMessage.id);
                    // This branch runs only when the in-memory flag was false, and it adds one
                    // Favorite row each time.
                    this.database.insert("Favorite", null, values);
                }
                // Called after the database writes, so the icon and the pager reflect the new
                // flag.
                updateFavoriteState();
                return;
            case R.id.btShare:
                // Uses the same tag stripping as copy, then sends the text through a chooser so
                // the user picks the target app.
                String shareText = this.currentMessage.text.replace("<br>", "").replace("<br/>", "").replace("</br>", "");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Love Messages For Girl Friend");
                intent.putExtra(Intent.EXTRA_TEXT, shareText.trim());
                startActivity(Intent.createChooser(intent, "Love Messages For Girl Friend"));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view);
        E((Toolbar) findViewById(R.id.toolbar));
        u().j0(true);
        u().k0();
        // getExtras must be non-null and must hold a CategoryItem under SelectedCategory;
        // ActivityMain's drawer puts one there, with id 9999 for favourites.
        this.selectedCategory = (CategoryItem) getIntent().getExtras().getSerializable("SelectedCategory");
        u().q0(this.selectedCategory.name);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((ActivityView) this.activityHolder.i).getSystemService(CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // With a connection, a full-screen ad is loaded first
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // Any earlier dialog is dismissed first, so two never stay on screen together.
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
            this.progressDialog.setTitle("Love Messages For Girl Friend");
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.show();
            MobileAds.a(this, new AdsInitListener());
            m_2 requestBuilder = new m_2();
            f_2 adRequest = new f_2(requestBuilder);
            // In this branch onCreate itself does not call initViews.
            k1.a_2.a(this, getString(R.string.FullscreenAd), adRequest, new InterstitialLoadCallback(this));
        } else {
            // Without a network the ad step is skipped and the list is built at once.
            initViews();
        }
    }

    @Override
    public final void onDestroy() {
        // The handle opened in initViews is released with the activity.
        if (this.database != null) {
            // database stays null until initViews has run, which the check above allows for.
            this.database.close();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.message, menu);
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // RESULT_FIRST_USER makes ActivityMain reset its title and first item.
            // overridePendingTransition has to come after finish() to replace the exit animation.
            setResult(RESULT_FIRST_USER);
            finish();
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        AppUtils appUtils = new AppUtils(this);
        switch (menuItem.getItemId()) {
            // The first two items open store pages through AppUtils, and actionRate goes to
            // AppUtils.rateApp.
            case R.id.actionLoveMessages:
                appUtils.openLink("https://play.google.com/store/apps/details?id=com.example.romanticmessages");
                break;
            case R.id.actionOtherApps:
                appUtils.openLink("https://play.google.com/store/apps/details?id=com.example.lovemessagesforgirlfriend");
                break;
            case R.id.actionRate:
                appUtils.rateApp();
                break;
            case android.R.id.home:
                // The toolbar's home button leaves the same way as the back key, with the same
                // result and animation.
                setResult(RESULT_FIRST_USER);
                finish();
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
