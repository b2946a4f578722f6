// Stand-in for Kotlin's generated sequence (shrunk name L2.h); kind 0: a view, then its parents.
package L2;

import android.view.View;

import java.util.Iterator;

/**
 * For kind 0, yields a view, then each View ancestor, stopping below the first non-View parent.
 */
public final class h implements Iterable<Object> {
    public final Object first;
    public final int kind;

    public h(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            Object next = h.this.first;

            @Override
            public boolean hasNext() {
                return this.next != null;
            }

            @Override
            public Object next() {
                Object current = this.next;
                switch (h.this.kind) {
                    case 0:
                        this.next = ((View) current).getParent() instanceof View ? ((View) current).getParent() : null;
                        break;
                }
                return current;
            }
        };
    }
}
