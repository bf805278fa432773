/*
 * Builds readable signatures of reflected constructors for error messages, and holds one shared
 * ReflectionSupport instance.
 */
package access;

import java.lang.reflect.Constructor;

import support.ReflectionSupport;

/**
 * Reflection helpers for error messages.
 */
public final class Reflection {
    public static final ReflectionSupport support = new ReflectionSupport();

    private Reflection() {
    }

    /**
     * The declaring class and parameter types, for example "com.example.Point(int, int)".
     */
    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName());
        sb.append('(');
        Class[] parameters = constructor.getParameterTypes();
        // A separator goes before every parameter except the first, so a constructor taking (int,
        // String) gives "Name(int, String)" and one with no parameters gives "Name()".
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parameters[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
