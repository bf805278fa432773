/*
 * Represents a generic type such as Map<K, V> or Outer<T>.Inner<U> from an owner type, a raw type
 * and type arguments. The constructor checks its inputs and stores normalized copies.
 * getActualTypeArguments hands out a copy of the argument array. toString renders the raw type
 * followed by the arguments in angle brackets.
 */
package app.reflect;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/** The implementing class for {@link ParameterizedType}s. */
public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // require an owner type if the raw type needs it
        Objects.requireNonNull(rawType);
        if (rawType instanceof Class<?>) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            // The condition holds when an owner is given, when the raw class is static, or when it
            // has no enclosing class; only a non-static nested class passed without an owner makes
            // it false.
            com.bumptech.glide.e_2.m(
                    ownerType != null
                            || Modifier.isStatic(rawTypeAsClass.getModifiers())
                            || rawTypeAsClass.getEnclosingClass() == null);
        }

        this.ownerType = (ownerType == null) ? null : com.bumptech.glide.d_2.e(ownerType);
        this.rawType = com.bumptech.glide.d_2.e(rawType);
        // Cloning keeps later changes to the caller's array from reaching this instance; each
        // element is then required to be non-null.
        this.typeArguments = typeArguments.clone();
        for (int t = 0, length = this.typeArguments.length; t < length; t++) {
            Objects.requireNonNull(this.typeArguments[t]);
            com.bumptech.glide.d_2.l(this.typeArguments[t]);
            this.typeArguments[t] = com.bumptech.glide.d_2.e(this.typeArguments[t]);
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A fresh copy is returned on each call, so callers cannot alter the stored arguments.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType
                && com.bumptech.glide.d_2.r(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        // A missing owner contributes 0 to the XOR.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        int length = typeArguments.length;
        if (length == 0) {
            return com.bumptech.glide.d_2.X(rawType);
        }
        // The capacity is only a sizing hint of 30 characters per argument plus one slot, e.g. 90
        // for two arguments; the text takes the shape raw<arg0, arg1>.
        StringBuilder stringBuilder = new StringBuilder(30 * (length + 1));
        stringBuilder.append(com.bumptech.glide.d_2.X(rawType)).append("<").append(com.bumptech.glide.d_2.X(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(com.bumptech.glide.d_2.X(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
