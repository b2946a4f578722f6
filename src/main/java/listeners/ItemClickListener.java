/*
 * Turns a tap on a category row into a request to ActivityView that carries the tapped
 * CategoryItem as the SelectedCategory extra.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dallavan.lovemessagesforgirlfriend.ActivityView;
import com.dallavan.lovemessagesforgirlfriend.ui.home.FragmentCategory;

import model.CategoryItem;

/**
 * Kind 0: tapping a category row opens ActivityView for that row, for a result.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final FragmentCategory fragment;
    public final int kind;

    public ItemClickListener(FragmentCategory fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(fragment.getHostActivity(), ActivityView.class);
                // CategoryItem is Serializable, which is what lets putExtra carry it in the
                // Intent.
                intent.putExtra("SelectedCategory", (CategoryItem) fragment.adapter.getItem(position));
                // Started from the host activity with request code 1, so the result goes back to
                // that activity's onActivityResult, not to the fragment.
                fragment.getHostActivity().startActivityForResult(intent, 1);
                break;
        }
    }
}
