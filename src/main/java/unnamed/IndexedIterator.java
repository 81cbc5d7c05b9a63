/*
 * Read-only Iterator over an IndexedCollection that walks the indices from 0 up to the size
 * captured at construction and fetches each element with elementAt.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final IndexedCollection collection;
    public int index;
    public final int size;

    public IndexedIterator(IndexedCollection collection) {
        this.collection = collection;
        this.index = 0;
        // The size is read only once, so later changes to the collection's size do not change how
        // many elements are returned.
        this.size = collection.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        // The index moves forward before elementAt is called, so if that call throws, the position
        // is skipped on the next call.
        this.index = i + 1;
        return this.collection.elementAt(i);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
