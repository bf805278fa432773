package fieldvalues;

import java.lang.reflect.Field;

/**
 * Sets fields by reflection, private ones too.
 */
public final class FieldAccessor {
    private FieldAccessor() {
    }

    /** A field that cannot be set throws IllegalStateException. */
    public static void setFieldValue(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot set field " + field, e);
        }
    }
}
