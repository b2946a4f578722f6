// Stand-in for Kotlin's lazy mapped sequence (shrunk name L2.c_2): one step toward a NavController
// kept on a view. Kind 1: a view's tag; kind 3: what a weak reference holds; kind 0: the value as is.
package L2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class c_2 implements Iterable<Object> {
    public final Iterable<Object> source;
    public final int kind;

    public c_2(Iterable<Object> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> values = this.source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Object next() {
                Object value = values.next();
                switch (c_2.this.kind) {
                    case 1:
                        // The view's plain tag is read, where AndroidX Navigation reads its keyed
                        // nav_controller_view_tag.
                        return value instanceof View ? ((View) value).getTag() : null;
                    case 3:
                        return value instanceof WeakReference ? ((WeakReference<?>) value).get() : value;
                }
                return value;
            }
        };
    }
}
