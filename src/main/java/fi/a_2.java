package fi;

import ij.d_2;
import ij.l_2;

/**
 * The algorithm identifier of a multivariate signature key.
 */
public final class a_2 extends nj.a_2 {
    public a_2(l_2 algorithm, d_2 parameters) {
        super(algorithm, parameters);
    }
}
