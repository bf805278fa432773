/*
 * Represents an array type such as T[] or List<String>[] by holding its component type. Equality
 * is delegated to a shared helper, the hash is the component's hash, and the text form is the
 * component's text followed by "[]".
 */
package app.reflect;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The implementing class for {@link GenericArrayType}.
 */
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    
    public final Type componentType;

    /**
     * A null component type fails at once with NullPointerException, so componentType is never
     * null afterwards.
     */
    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = com.bumptech.glide.d_2.e(Objects.requireNonNull(componentType));
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GenericArrayType && com.bumptech.glide.d_2.r(this, (GenericArrayType) o);
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        return com.bumptech.glide.d_2.X(componentType) + "[]";
    }
}
