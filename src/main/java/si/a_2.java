/*
 * Keeps one layer's two byte counts and its coefficient arrays exactly as passed in, without
 * copying them, and compares layers by value. Arrays built separately but holding equal contents
 * make equal layers, and hashCode mixes the same parts so equal layers hash alike.
 */
package si;

import java.util.Arrays;

/**
 * One layer of a Rainbow private key: its vinegar variable counts and the coefficients of its
 * polynomials.
 */
public final class a_2 {
    public final byte vi;
    public final byte viNext;
    public final short[][][] alpha;
    public final short[][][] beta;
    public final short[][] gamma;
    public final short[] eta;

    public a_2(byte vi, byte viNext, short[][][] alpha, short[][][] beta, short[][] gamma, short[] eta) {
        this.vi = vi;
        this.viNext = viNext;
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
        this.eta = eta;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        // deepEquals goes into the nested short arrays; a plain equals on alpha would compare only
        // the outer array references.
        return vi == other.vi && viNext == other.viNext && Arrays.deepEquals(alpha, other.alpha)
                && Arrays.deepEquals(beta, other.beta) && Arrays.deepEquals(gamma, other.gamma) && Arrays.equals(eta, other.eta);
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 37 in the same field order that equals checks; vi 2 and viNext 3
        // start the hash at 2*37+3 = 77.
        int hash = vi * 37 + viNext;
        hash = hash * 37 + Arrays.deepHashCode(alpha);
        hash = hash * 37 + Arrays.deepHashCode(beta);
        hash = hash * 37 + Arrays.deepHashCode(gamma);
        return hash * 37 + Arrays.hashCode(eta);
    }
}
