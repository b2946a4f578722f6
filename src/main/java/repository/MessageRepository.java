/*
 * Combines a page-change listener for ActivityView with a static helper that writes a message's
 * favourite flag to the database. The listener acts only for kind 10.
 */
package repository;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.viewpager.widget.ViewPager;

import com.dallavan.lovemessagesforgirlfriend.ActivityView;

import crypto.MessageCipher;

import model.MessageItem;

/**
 * Kind 10 follows ActivityView's pages: the current message, the title and the favourite icon.
 */
public final class MessageRepository implements ViewPager.OnPageChangeListener {
    public final ActivityView activity;
    public final int kind;
    public MessageCipher cipher;

    public MessageRepository(ActivityView activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public MessageRepository(int kind, boolean unused) {
        this(null, kind);
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 10:
                activity.currentMessage = (MessageItem) activity.messages.get(position);
                // position is zero-based, so the text adds one: position 1 of 3 messages gives
                // Message: 2/3.
                activity.u().q0("Message: " + (position + 1) + "/" + activity.messageCount);
                activity.updateFavoriteState();
                break;
        }
    }

    public static void updateFavorite(SQLiteDatabase db, int categoryId, int messageId, boolean favorite) {
        ContentValues values = new ContentValues();
        // The flag is stored as 1 or 0, and only the row matching both CategoryID and ID is
        // updated. If no row matches, nothing changes, and the returned count is ignored.
        values.put("IsFavorite", favorite ? 1 : 0);
        db.update("Message", values, "CategoryID=? and ID=?", new String[]{String.valueOf(categoryId), String.valueOf(messageId)});
    }
}
