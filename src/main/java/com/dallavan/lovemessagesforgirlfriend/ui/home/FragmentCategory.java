/*
 * Builds the category list screen: onCreateView reads every row of the Category table from a
 * private database, decrypts each stored name, and hands the resulting CategoryItem list to a
 * MessageSearchAdapter bound to the ListView. Text from the SearchView set up in
 * onPrepareOptionsMenu flows into adapter.filter. The search callbacks call filter on the adapter,
 * so they depend on onCreateView having run first.
 */
package com.dallavan.lovemessagesforgirlfriend.ui.home;

import actions.IndexedAction;

import menu.ExpandListenerWrapper;

import ui.messages.MessageSearchAdapter;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import base.BaseFragment;

import app.HostActivity;

import com.dallavan.lovemessagesforgirlfriend.R;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import listeners.ItemClickListener;

import model.CategoryItem;

public class FragmentCategory extends BaseFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    /**
     * Assigned at the end of onCreateView and null before that.
     */
    public MessageSearchAdapter adapter;
    public ArrayList categories;
    public ListView listView;
    public SQLiteDatabase database;
    public SearchView searchView;


    @Override // SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        this.adapter.filter(query);
        return false;
    }

    @Override // SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        this.adapter.filter(query);
        return false;
    }

    @Override // SearchView.OnCloseListener
    public final boolean onClose() {
        this.adapter.filter("");
        return false;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Assumes the menu holds an action_search item whose action view is a SearchView; the cast
        // fails otherwise.
        MenuItem item = menu.findItem(R.id.action_search);
        this.searchView = (SearchView) item.getActionView();
        SearchManager sm = (SearchManager) getHostActivity().getSystemService(Context.SEARCH_SERVICE);
        this.searchView.setSearchableInfo(sm.getSearchableInfo(getHostActivity().getComponentName()));
        // Keeps the search field expanded instead of showing only an icon.
        this.searchView.setIconifiedByDefault(false);
        this.searchView.setOnQueryTextListener(this);
        this.searchView.setOnCloseListener(this);
        // Expand and collapse events of the search item are forwarded to an action bound to this
        // fragment.
        IndexedAction expandAction = new IndexedAction(this, 11);
        item.setOnActionExpandListener(new ExpandListenerWrapper(expandAction));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_category, container, false);
        this.listView = root.findViewById(R.id.lv_category);
        // Sets the menu flag only once and asks the activity to rebuild its menu, which leads to
        // onPrepareOptionsMenu; the rebuild request is skipped while the fragment is detached or
        // hidden.
        if (!hasMenu) {
            hasMenu = true;
            if (isAdded() && !isHidden()) {
                host.activity.invalidateOptionsMenu();
            }
        }
        // The handle is closed at the end of this method, once every row has been read.
        this.database = getHostActivity().openOrCreateDatabase("lmfgf.mp3", Context.MODE_PRIVATE, null);
        ArrayList<CategoryItem> categoryItems = new ArrayList();
        String selectCategory = "select id,CategoryName,NumMessage from Category ";
        Cursor cateCursor = this.database.rawQuery(selectCategory, null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop never
        // runs and the list stays empty.
        cateCursor.moveToFirst();
        while (!cateCursor.isAfterLast()) {
            int id = cateCursor.getInt(0);
            // Trimming drops surrounding whitespace before the Base64 decode.
            String categoryName = cateCursor.getString(1).trim();
            // Category names are stored AES-encrypted and Base64-encoded
            try {
                // Stored names are Base64 text without line breaks, AES-CBC encrypted with PKCS5
                // padding.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // One 16-byte array serves as both the AES key and the IV: passphrase bytes beyond
                // 16 are cut off, and a shorter passphrase leaves the remaining bytes zero.
                byte[] IV = new byte[16];
                byte[] pass = "戴添輔繋".getBytes("UTF-8");
                System.arraycopy(pass, 0, IV, 0, pass.length <= 16 ? pass.length : 16);
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(IV, "AES"), new IvParameterSpec(IV));
                // Sized to the stored text, so a 24-character entry that fails to decrypt yields
                // 24 zero bytes.
                byte[] ct = new byte[categoryName.length()];
                try {
                    ct = cipher.doFinal(Base64.decode(categoryName, Base64.NO_WRAP));
                } catch (Exception e) {
                    // keeps the zero-filled buffer
                }
                categoryName = new String(ct, "UTF-8");
            } catch (Exception e) {
                // keeps the stored name
            }

            // The stored NumMessage column supplies the count directly.
            int numMessage = cateCursor.getInt(2);
            CategoryItem categoryItem = new CategoryItem();
            categoryItem.id = id;
            categoryItem.messageCount = numMessage;
            categoryItem.name = categoryName;
            categoryItems.add(categoryItem);
            cateCursor.moveToNext();
        }
        this.categories = categoryItems;
        cateCursor.close();
        this.database.close();
        HostActivity activity = getHostActivity();
        MessageSearchAdapter searchAdapter = new MessageSearchAdapter(activity, R.layout.listview_categoty, this.categories);
        searchAdapter.activity = activity;
        searchAdapter.layoutResId = R.layout.listview_categoty;
        // This is the same list object as categories, not a copy.
        searchAdapter.filteredItems = this.categories;
        // This copy is separate from filteredItems, so filter("") from onClose can bring back
        // every category.
        searchAdapter.allItems = new ArrayList<>();
        searchAdapter.allItems.addAll(this.categories);
        // createFromAsset throws if the font file is missing from the assets.
        searchAdapter.itemTypeface = Typeface.createFromAsset(activity.getAssets(), "font/HappyTime.otf");
        this.adapter = searchAdapter;

        this.listView.setAdapter(this.adapter);
        // Row taps go to a listener bound to this fragment.
        this.listView.setOnItemClickListener(new ItemClickListener(this, 0));

        return root;
    }

}
