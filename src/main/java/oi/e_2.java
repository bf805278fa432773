package oi;

import ij.l_2;

/**
 * Object identifiers of the multivariate signature keys.
 */
public final class e_2 {
    /** The Rainbow key algorithm. */
    public static final l_2 a = new l_2("1.3.6.1.4.1.8301.3.1.3.5.3.2");

    private e_2() {
    }
}
