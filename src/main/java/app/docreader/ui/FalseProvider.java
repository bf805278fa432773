/*
 * Singleton whose c() always returns Boolean.FALSE; DefaultValueKey runs its equality and hashing
 * on this shared instance.
 */
package app.docreader.ui;

import ig.a_2;
import jg.d_2;

public final class FalseProvider extends d_2 implements a_2 {
    public static final FalseProvider instance = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }
}
