/*
 * Decides which types are skipped during JSON conversion. create returns a NullSafeTypeAdapter
 * with both reading and writing skipped only for non-static anonymous or local classes that are
 * not enums. For every other type it returns null, so later factories handle that type. The
 * exclusion lists are consulted through checkExclusions, and the shared DEFAULT instance holds
 * empty lists.
 */
package app.reflect;

import com.google.android.gms.internal.ads.yo0;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import json.JsonMapper;
import json.TypeAdapter;
import json.TypeAdapterFactory;

import token.TypeToken;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    /**
     * Shared instance built with the empty exclusion lists the no-argument constructor installs.
     */
    public static final Excluder DEFAULT = new Excluder();

    public final List serializationExclusions;
    public final List deserializationExclusions;

    public Excluder() {
        serializationExclusions = Collections.emptyList();
        deserializationExclusions = Collections.emptyList();
    }

    // True for non-static anonymous or local classes that are not enums.
    public static boolean isAnonymousOrLocal(Class<?> classType) {
        // Enum constants with bodies compile to anonymous classes, so the enum check keeps those
        // types convertible.
        return !Enum.class.isAssignableFrom(classType) && !Modifier.isStatic(classType.getModifiers()) && (classType.isAnonymousClass() || classType.isLocalClass());
    }

    /**
     * Returning null signals that this factory does not handle the type; NullSafeTypeAdapter
     * treats a null from any factory the same way and moves on to the next one.
     */
    @Override
    public final TypeAdapter create(JsonMapper context, TypeToken type) {
        Class<?> rawType = type.rawType;

        boolean excludeClass = isAnonymousOrLocal(rawType);
        boolean skipRead, skipWrite;

        if (excludeClass) {
            skipWrite = true;
        } else {
            checkExclusions(true);
            skipWrite = false;
        }

        if (excludeClass) {
            skipRead = true;
        } else {
            checkExclusions(false);
            skipRead = false;
        }

        if (skipWrite || skipRead) {
            return new NullSafeTypeAdapter(this, skipRead, skipWrite, context, type);
        } else {
            return null;
        }
    }

    /**
     * With the empty lists the constructor installs, the iterator has no element and the method
     * returns without effect.
     */
    public final void checkExclusions(boolean serialize) {
        List exclusions = serialize ? serializationExclusions : deserializationExclusions;
        Iterator iterator = exclusions.iterator();
        if (iterator.hasNext()) {
            yo0.x(iterator.next());
            throw null;
        }
    }

    @Override
    public Object clone() {
        // The class implements Cloneable, so super.clone cannot throw here and the AssertionError
        // marks a path that cannot be reached.
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
