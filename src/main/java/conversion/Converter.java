package conversion;

import java.lang.reflect.Array;
import java.util.List;

/**
 * Collection to array conversion.
 */
public final class Converter {
    private Converter() {
    }

    /** The values as an array of the component type; a primitive type gets a primitive array. */
    public static Object toArray(List values, Class componentType) {
        Object array = Array.newInstance(componentType, values.size());
        for (int i = 0; i < values.size(); i++) {
            Array.set(array, i, values.get(i));
        }
        return array;
    }
}
