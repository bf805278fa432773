/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated yo0): the SDK's string helpers, x (a cast to
 * a type the build removed: only null passes) and i (a provider of one kind over a source).
 */
package com.google.android.gms.internal.ads;

public class yo0 {
    public static String k(String text, int value) {
        return text + value;
    }

    public static String l(String first, int value, String second) {
        return first + value + second;
    }

    public static String m(String first, int value, String second, int value2) {
        return first + value + second + value2;
    }

    public static String n(String first, int value, String second, int value2, String third) {
        return first + value + second + value2 + third;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }

    public static String z(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder r(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void x(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " is not a type this build kept.");
        }
    }

    public static ed1 i(ed1 source, final int kind) {
        return new ProviderNode(source, kind) {
        };
    }
}
