// Stand-in for Kotlin's filtering sequence iterator (shrunk name L2.b_2): the non-null values.
package L2;

import java.util.Iterator;

public final class b_2 implements Iterator<Object> {
    public final Iterator<Object> source;
    public Object next;

    public b_2(Iterable<Object> sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (this.next == null && this.source.hasNext()) {
            this.next = this.source.next();
        }
        return this.next != null;
    }

    @Override
    public Object next() {
        // Once exhausted this returns null; Kotlin's iterator throws NoSuchElementException.
        hasNext();
        Object value = this.next;
        this.next = null;
        return value;
    }
}
