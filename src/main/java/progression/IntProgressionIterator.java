/*
 * Iterates an arithmetic progression of ints from first toward last by step, giving boxed values
 * through next or primitive ones through nextInt. The constructor decides up front whether any
 * value exists: a positive step needs first <= last, and a zero or negative step needs first >=
 * last. Iteration ends after returning exactly end, so last must be reachable from first by step.
 */
package progression;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class IntProgressionIterator implements Iterator, MappedMarker {
    public final int end;
    public boolean more;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean z = true;
        if (step <= 0) {
            if (first < last) {
                z = false;
            }
        } else if (first > last) {
            z = false;
        }
        this.more = z;
        // An empty progression parks next at last, so the first nextInt meets the end check with
        // more false and throws. For (1, 5, 2), the values are 1, 3, 5.
        this.next = z ? first : last;
    }

    public final Object nextValue() {
        return nextInt();
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.next;
        if (value == this.end) {
            if (!this.more) {
                throw new NoSuchElementException();
            }
            this.more = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final void remove() {
        throwReadOnly();
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
