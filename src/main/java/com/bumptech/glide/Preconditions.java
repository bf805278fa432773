package com.bumptech.glide;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException when the expression is false. */
    public static void checkArgument(boolean expression) {
        e_2.m(expression);
    }
}
