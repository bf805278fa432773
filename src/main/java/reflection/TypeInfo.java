/*
 * Collects a class's instance fields by reflection, optionally from its superclasses too, and
 * pairs them with the class.
 */
package reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A class and its instance fields, with or without those declared by its superclasses.
 */
public final class TypeInfo {

    public final Class<?> type;
    public final List<Field> fields;

    private TypeInfo(Class<?> type, List<Field> fields) {
        this.type = type;
        this.fields = fields;
    }

    public static TypeInfo of(Class<?> type, boolean includeSuperclasses) {
        List<Field> fields = new ArrayList<>();
        // Without includeSuperclasses the next class is null, so the loop runs once. Object is
        // never visited, so of(Object.class, ...) has no fields, and a subclass's fields come
        // before its superclass's.
        for (Class<?> c = type; c != null && c != Object.class; c = includeSuperclasses ? c.getSuperclass() : null) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields are left out, so only per-instance state is kept.
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.add(field);
                }
            }
        }
        return new TypeInfo(type, fields);
    }
}
