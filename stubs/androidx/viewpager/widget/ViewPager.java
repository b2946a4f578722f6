// Stand-in for AndroidX's ViewPager: shows the adapter's current page, and a horizontal swipe moves
// one page and tells the listener.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import base.BaseState;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public BaseState adapter;
    public OnPageChangeListener listener;
    public int currentItem;
    public float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setAdapter(BaseState adapter) {
        this.adapter = adapter;
        // A change keeps the page shown, as the real pager keeps a page whose position is unchanged,
        // so a favourite tap or a page change does not build its WebView again.
        adapter.b = new DataSetObserver() {
        };
        showPage();
    }

    public final void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public final void showPage() {
        removeAllViews();
        this.adapter.instantiateItem(this, this.currentItem);
    }

    public final void setCurrentItem(int item) {
        // An item out of range is ignored here, whereas the AndroidX pager clamps it to the first
        // or last page.
        if (item >= 0 && item < this.adapter.getCount()) {
            this.currentItem = item;
            showPage();
            // The listener must be set before any page change, or this throws; the AndroidX pager
            // works with no listener.
            this.listener.onPageSelected(item);
        }
    }

    // A move from down to up of more than the touch slop is a swipe: leftwards to the next page.
    public final void swipe(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float distance = event.getX() - this.downX;
            if (Math.abs(distance) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                setCurrentItem(this.currentItem + (distance < 0 ? 1 : -1));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        swipe(event);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swipe(event);
        return true;
    }
}
