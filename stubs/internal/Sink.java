/*
 * Stand-in for the Play billing client's internal immutable result list: it holds nothing.
 */
package internal;

import java.util.AbstractList;

public class Sink extends AbstractList<Object> {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
