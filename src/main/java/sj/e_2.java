package sj;

import ij.l_2;

/**
 * Object identifiers of the hash-based signature keys.
 */
public final class e_2 {
    /** The SPHINCS-256 key algorithm. */
    public static final l_2 d = new l_2("1.3.6.1.4.1.22554.2.1");

    private e_2() {
    }
}
