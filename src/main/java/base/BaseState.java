/*
 * Abstract source of pages for a pager: subclasses give the count and build each page.
 */
package base;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

/**
 * The pages that a ViewPager shows. b is the pager's observer, a any others.
 */
public abstract class BaseState {
    public final DataSetObservable a = new DataSetObservable();
    /**
     * Only one pager observer can be held, and setting it again replaces the previous one.
     */
    public DataSetObserver b;

    public abstract int getCount();

    /**
     * Adds the page at this position to the container and returns it.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
