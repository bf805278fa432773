package jg;

import app.lambdas.LambdaBase;

/**
 * Base of a Kotlin lambda with the given number of arguments.
 */
public abstract class d_2 extends LambdaBase {
    public d_2(int arity) {
        super(arity);
    }
}
