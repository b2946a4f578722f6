/*
 * Lists CategoryItem rows with a name search. getCount and getItem read filteredItems rather than
 * the list passed to the super constructor, so the list shows whatever filter last left there,
 * while allItems holds the full set. The public fields are not set by the constructor and must be
 * assigned before the adapter is shown or filtered. filter rebuilds filteredItems from allItems
 * and calls notifyDataSetChanged so the list redraws.
 */
package ui.messages;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.HostActivity;
import com.dallavan.lovemessagesforgirlfriend.R;
import model.CategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MessageSearchAdapter extends ArrayAdapter {
    public HostActivity activity;
    public ArrayList filteredItems;
    public int layoutResId;
    public Typeface itemTypeface;
    public ArrayList allItems;

    public MessageSearchAdapter(Context context, int textViewResourceId, List items) {
        super(context, textViewResourceId, items);
    }

    public final int getCount() {
        return filteredItems.size();
    }

    public final Object getItem(int position) {
        return filteredItems.get(position);
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row and inflates only when none is given.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(layoutResId, parent, false);
        }

        TextView itemNameTextView = convertView.findViewById(R.id.category_item_name);
        itemNameTextView.setTypeface(itemTypeface);

        TextView messageCountTextView = convertView.findViewById(R.id.category_message_count);
        // When filteredItems is empty, no text is bound.
        if (position >= 0 && filteredItems.size() > 0) {
            CategoryItem item = (CategoryItem) filteredItems.get(position);
            itemNameTextView.setText(item.name);
            // For example, a count of 12 shows "12 Messages".
            messageCountTextView.setText(item.messageCount + " Messages");
        }

        return convertView;
    }

    public final void filter(String query) {
        // Both sides are lowercased in the default locale, so "ROSE" matches "Red roses".
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        // Clearing first keeps results from piling up across searches.
        filteredItems.clear();

        // An empty query restores every item in its original order.
        if (lowerQuery.length() == 0) {
            filteredItems.addAll(allItems);
        } else {
            for (CategoryItem item : (ArrayList<CategoryItem>) allItems) {
                if (item.name.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                    filteredItems.add(item);
                }
            }
        }

        notifyDataSetChanged();
    }
}
