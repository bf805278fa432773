package gf2m;

/**
 * A polynomial with coefficients in a field GF(2^m). coefficients[i] is the coefficient of x^i;
 * a polynomial in normal form has no zero leading coefficients (zero itself is {0}).
 */
public final class Polynomial {

    public final FiniteField field;
    public int[] coefficients;
    public int degree;

    /** The monomial x^degree. */
    public Polynomial(FiniteField field, int degree) {
        this.field = field;
        this.degree = degree;
        coefficients = new int[degree + 1];
        coefficients[degree] = 1;
    }

    /** The polynomial with the given coefficients, put in normal form. */
    public Polynomial(FiniteField field, int[] coefficients) {
        this.field = field;
        this.coefficients = normalForm(coefficients);
        computeDegree();
    }

    public Polynomial(Polynomial other) {
        field = other.field;
        degree = other.degree;
        coefficients = other.coefficients.clone();
    }

    /** Coefficient of x^index; 0 outside the polynomial. */
    public int getCoefficient(int index) {
        if (index < 0 || index > degree) {
            return 0;
        }
        return coefficients[index];
    }

    /** Brings the degree field up to date with the coefficients. */
    public void computeDegree() {
        degree = coefficients.length - 1;
        while (degree >= 0 && coefficients[degree] == 0) {
            degree--;
        }
    }

    /** Degree of the coefficient array a, -1 for the zero polynomial. */
    public static int degreeOf(int[] a) {
        int d = a.length - 1;
        while (d >= 0 && a[d] == 0) {
            d--;
        }
        return d;
    }

    /** Sum of a and b: the coefficients added in the field (exclusive or). */
    public int[] add(int[] a, int[] b) {
        int[] result;
        int[] addend;
        if (a.length < b.length) {
            result = b.clone();
            addend = a;
        } else {
            result = a.clone();
            addend = b;
        }
        for (int i = addend.length - 1; i >= 0; i--) {
            result[i] ^= addend[i];
        }
        return result;
    }

    /** a with every coefficient multiplied by the field element. */
    public int[] multiplyWithElement(int element, int[] a) {
        int d = degreeOf(a);
        if (d == -1 || element == 0) {
            return new int[1];
        }
        if (element == 1) {
            return a.clone();
        }
        int[] result = new int[d + 1];
        for (int i = d; i >= 0; i--) {
            result[i] = field.mult(a[i], element);
        }
        return result;
    }

    private static int[] normalForm(int[] a) {
        int d = degreeOf(a);
        if (d == -1) {
            return new int[1];
        }
        int[] result = new int[d + 1];
        System.arraycopy(a, 0, result, 0, d + 1);
        return result;
    }
}
