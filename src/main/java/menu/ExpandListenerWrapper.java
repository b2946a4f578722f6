/*
 * Hands both action-view events of a menu item to the wrapped IndexedAction and passes its boolean
 * back, so that action alone decides whether the item may expand or collapse.
 */
package menu;

import actions.IndexedAction;

import android.view.MenuItem;

/**
 * Hands a menu item's expand and collapse on to an IndexedAction.
 */
public final class ExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final IndexedAction action;

    public ExpandListenerWrapper(IndexedAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return action.onMenuItemActionExpand(item);
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return action.onMenuItemActionCollapse(item);
    }
}
