/*
 * Immutable serializable pair of two objects, either of which may be null, compared element by
 * element.
 */
package lang;

import cd.b_2;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        return b_2.b(this.first, other.first) && b_2.b(this.second, other.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // A null element counts as 0; for example, a first element hashing to 2 and a second
        // hashing to 3 give 2 * 31 + 3 = 65.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
