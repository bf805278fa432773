/*
 * Holds a Rainbow public key made of a dimension, two short matrices and a vector, exposed through
 * java.security.PublicKey. getEncoded wraps these in an oi.g_2 inside fi.b_2, with an fi.a_2 built
 * from e_2.a and u0_2.a, and asks for DER output in X.509 format.
 */
package rainbow;

import cd.b_2;

import java.security.PublicKey;

import kb.f_2;

import oi.e_2;
import oi.g_2;

import zh.u0_2;

public final class RainbowPublicKey implements PublicKey {
    public final short[][] firstMatrix;
    public final short[][] secondMatrix;
    public final short[] vector;
    public final int dimension;

    public RainbowPublicKey(int dimension, short[][] firstMatrix, short[][] secondMatrix, short[] vector) {
        this.firstMatrix = firstMatrix;
        this.secondMatrix = secondMatrix;
        this.vector = vector;
        this.dimension = dimension;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RainbowPublicKey)) {
            return false;
        }
        RainbowPublicKey other = (RainbowPublicKey) obj;
        // The dimension and first matrix are checked first, so a mismatch returns before any
        // copying.
        if (this.dimension != other.dimension || !b_2.v(this.firstMatrix, other.firstMatrix)) {
            return false;
        }
        // the other key's arrays are compared through copies
        short[][] otherMatrix = other.secondMatrix;
        short[][] matrixCopy = new short[otherMatrix.length][];
        for (int row = 0; row < otherMatrix.length; row++) {
            // Null rows stay null in the copy, as does a null vector.
            matrixCopy[row] = otherMatrix[row] != null ? (short[]) otherMatrix[row].clone() : null;
        }
        short[] vectorCopy = other.vector != null ? (short[]) other.vector.clone() : null;
        return b_2.v(this.secondMatrix, matrixCopy) && b_2.u(this.vector, vectorCopy);
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    public final byte[] getEncoded() {
        byte[] encoded;
        g_2 keyData = new g_2(this.dimension, this.firstMatrix, this.secondMatrix, this.vector);
        fi.a_2 algorithm = new fi.a_2(e_2.a, u0_2.a);
        try {
            // Any exception during DER encoding makes this return null.
            encoded = new fi.b_2(algorithm, keyData).k("DER");
        } catch (Exception e) {
            encoded = null;
        }
        return encoded;
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        // Computes ((dimension * 37 + hash(firstMatrix)) * 37 + hash(secondMatrix)) * 37 +
        // hash(vector); for example, dimension 2 contributes 74 before the first matrix hash is
        // added.
        return f_2.A(this.vector) + ((f_2.B(this.secondMatrix) + ((f_2.B(this.firstMatrix) + (this.dimension * 37)) * 37)) * 37);
    }
}
