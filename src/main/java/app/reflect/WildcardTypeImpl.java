/*
 * Represents the wildcards "?", "? extends X" and "? super X" with exactly one upper bound and at
 * most one lower bound. When a lower bound is present the upper bound is fixed to Object. Each
 * instance therefore stores single values instead of arrays and builds arrays on request.
 */
package app.reflect;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

/** The implementing class for {@link WildcardType}s. */
public final class WildcardTypeImpl implements WildcardType, Serializable {
    
    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        com.bumptech.glide.e_2.m(lowerBounds.length <= 1);
        com.bumptech.glide.e_2.m(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            com.bumptech.glide.d_2.l(lowerBounds[0]);
            // A "? super X" wildcard must have Object as its upper bound, so Object.class is
            // stored directly.
            com.bumptech.glide.e_2.m(upperBounds[0] == Object.class);
            this.lowerBound = com.bumptech.glide.d_2.e(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            com.bumptech.glide.d_2.l(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = com.bumptech.glide.d_2.e(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array is built on each call, so callers cannot change the stored bound.
        return new Type[] {upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return (lowerBound != null) ? new Type[] {lowerBound} : com.bumptech.glide.d_2.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && com.bumptech.glide.d_2.r(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        // Without a lower bound the left side is 1, so "?" hashes to 1 ^ (31 +
        // Object.class.hashCode()).
        return ((lowerBound != null) ? (31 + lowerBound.hashCode()) : 1)
                ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        // A lower bound takes precedence, and an Object upper bound prints as a bare "?".
        if (lowerBound != null) {
            return "? super " + com.bumptech.glide.d_2.X(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + com.bumptech.glide.d_2.X(upperBound);
        }
    }
}
