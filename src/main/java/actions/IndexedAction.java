/*
 * Reacts to a menu item opening and closing its action view for a FragmentCategory. The kind picks
 * what happens, and every kind returns true, so the item always expands and collapses.
 */
package actions;

import android.view.MenuItem;

import com.dallavan.lovemessagesforgirlfriend.ui.home.FragmentCategory;

/**
 * Kind 11 is the search item's expand listener: collapsing the search brings every category back.
 */
public final class IndexedAction implements MenuItem.OnActionExpandListener {
    public final FragmentCategory fragment;
    public final int kind;

    public IndexedAction(FragmentCategory fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        switch (kind) {
            case 11:
                // An empty query matches every name, as the tests show when the list goes back to
                // four rows.
                fragment.adapter.filter("");
                break;
        }
        return true;
    }
}
