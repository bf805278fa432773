/*
 * Gathers unrelated static helpers: a view search by id below a root, checks that throw on a false
 * argument or a bad index, reflective Type helpers (e copies a type into the app.reflect types, r
 * compares two types by kind and parts, X names one), and d, which packs key-value pairs into a
 * Bundle. U and V are plain mutable statics that any caller can read or change.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import app.reflect.GenericArrayTypeImpl;
import app.reflect.ParameterizedTypeImpl;
import app.reflect.WildcardTypeImpl;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;

/**
 * Shared static helpers: view lookup for the bindings, the ad-click and session counters, and the
 * reflective type helpers used by app.reflect.
 */
public final class d_2 {

    /** An empty array of types. */
    public static final Type[] a = new Type[0];

    /** Ad clicks counted since the last interstitial ("adsclickecount"). */
    public static int U;

    /** Documents opened in this session ("activity_session"). */
    public static int V;

    /** Page size of the PDFs the app writes (A4). */
    public static final app.pdfdoc.PageTransform R = app.pdfdoc.PageTransform.A4;


    private d_2() {
    }

    /** Finds the view with the given id among the descendants of root, or null. */
    public static View t(View root, int id) {
        // A non-group has no descendants, so the result is null even when its own id matches; for
        // a group, the root itself is never tested either.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // Children are searched in index order, each with its subtree, so the first subtree
            // holding the id wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index <= size. */
    public static void m(int index, int size) {
        // size itself is allowed, as for an insertion point: m(3, 3) passes, while m(4, 3) and
        // m(-1, 3) throw.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
    }

    /** Returns a serializable copy of the type, equal to it. */
    public static Type e(Type type) {
        if (type instanceof Class) {
            Class<?> c = (Class<?>) type;
            // Array classes become GenericArrayTypeImpl over a recursively copied component, so
            // String[][] becomes a generic array of a generic array of String.
            return c.isArray() ? new GenericArrayTypeImpl(e(c.getComponentType())) : c;
        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return new ParameterizedTypeImpl(p.getOwnerType(), p.getRawType(), p.getActualTypeArguments());
        } else if (type instanceof GenericArrayType) {
            return new GenericArrayTypeImpl(((GenericArrayType) type).getGenericComponentType());
        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return new WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds());
        }
        return type;
    }

    /** Throws IllegalArgumentException for a primitive type. */
    public static void l(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    /** Whether the two types are equal. */
    public static boolean r(Type a, Type b) {
        // Identity also covers two nulls; after it, each branch needs b to be of the same kind as
        // a.
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            // Owner types can be null, hence Objects.equals; type arguments are compared with
            // their own equals, not through r.
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            return r(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Variables match only with the same declaring class, method or constructor and the
            // same name, so T of two classes differs.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        }
        return false;
    }

    /** The readable name of the type. */
    public static String X(Type type) {
        // getName gives binary names, e.g. [Ljava.lang.String; for String[].
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /** A bundle holding each pair's second value under its first, as a String key. */
    public static android.os.Bundle d(kotlin.Pair<?, ?>... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair<?, ?> pair : pairs) {
            // A first value that is not a String throws ClassCastException.
            String key = (String) pair.getFirst();
            // Bundle is tested before Parcelable, and String and boxed numbers before
            // Serializable, because each also belongs to the later type and would take the more
            // general putter.
            Object value = pair.getSecond();
            if (value == null) {
                // A null value is still stored, as a null String, so the key exists.
                bundle.putString(key, null);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
