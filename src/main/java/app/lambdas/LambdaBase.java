package app.lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * Base of a Kotlin lambda with the given number of arguments.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
