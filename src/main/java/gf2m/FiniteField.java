package gf2m;

/**
 * The finite field GF(2^degree), its elements being the bit patterns below 2^degree, reduced
 * modulo the field polynomial.
 */
public final class FiniteField {

    public final int degree;
    public final int polynomial;

    /**
     * @param degree     extension degree, 1 to 31
     * @param polynomial irreducible field polynomial of that degree, as a bit pattern
     */
    public FiniteField(int degree, int polynomial) {
        if (degree < 1 || degree > 31) {
            throw new IllegalArgumentException("degree must be between 1 and 31");
        }
        if (degreeOf(polynomial) != degree) {
            throw new IllegalArgumentException("polynomial must have degree " + degree);
        }
        this.degree = degree;
        this.polynomial = polynomial;
    }

    /** True when e is an element of this field. */
    public boolean isElement(int e) {
        if (degree == 31) {
            return e >= 0;
        }
        return e >= 0 && e < (1 << degree);
    }

    /** Product of a and b in this field. */
    public int mult(int a, int b) {
        int result = 0;
        int p = reduce(a);
        int q = reduce(b);
        if (q != 0) {
            int highBit = 1 << degree;
            while (p != 0) {
                if ((p & 1) == 1) {
                    result ^= q;
                }
                p >>>= 1;
                q <<= 1;
                if ((q & highBit) != 0) {
                    q ^= polynomial;
                }
            }
        }
        return result;
    }

    /** Multiplicative inverse of a, that is a^(2^degree - 2); 0 has none and gives 0. */
    public int inverse(int a) {
        int exponent = (1 << degree) - 2;
        int result = 1;
        int base = a;
        while (exponent != 0) {
            if ((exponent & 1) == 1) {
                result = mult(result, base);
            }
            base = mult(base, base);
            exponent >>>= 1;
        }
        return a == 0 ? 0 : result;
    }

    /** a reduced modulo the field polynomial. */
    private int reduce(int a) {
        long value = a & 0xFFFFFFFFL;
        int fieldDegree = degree;
        for (int bit = 63 - Long.numberOfLeadingZeros(value); bit >= fieldDegree; bit = 63 - Long.numberOfLeadingZeros(value)) {
            value ^= ((long) polynomial & 0xFFFFFFFFL) << (bit - fieldDegree);
        }
        return (int) value;
    }

    private static int degreeOf(int p) {
        return 31 - Integer.numberOfLeadingZeros(p);
    }
}
