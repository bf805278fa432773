/*
 * Holds a Rainbow private key made of two short matrices, two short vectors, an int array of sizes
 * and an array of si.a_2 layers, and exposes it through java.security.PrivateKey. Equality and
 * hashing cover every one of these arrays. getEncoded places them in an oi.f_2 structure together
 * with an fi.a_2 built from e_2.a and u0_2.a and serialises the result, reporting the format as
 * PKCS#8.
 */
package rainbow;

import cd.b_2;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import oi.e_2;
import oi.f_2;

import zh.u0_2;

public final class RainbowPrivateKey implements PrivateKey {
    public final short[] secondVector;
    public final short[][] firstMatrix;
    public final short[] firstVector;
    public final short[][] secondMatrix;
    public final si.a_2[] layers;
    public final int[] sizes;

    public RainbowPrivateKey(short[][] firstMatrix, short[] firstVector, short[][] secondMatrix, short[] secondVector, int[] sizes, si.a_2[] layers) {
        this.firstMatrix = firstMatrix;
        this.firstVector = firstVector;
        this.secondMatrix = secondMatrix;
        this.secondVector = secondVector;
        this.sizes = sizes;
        this.layers = layers;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RainbowPrivateKey)) {
            return false;
        }
        RainbowPrivateKey other = (RainbowPrivateKey) obj;
        boolean equals = b_2.v(this.firstMatrix, other.firstMatrix) && b_2.v(this.secondMatrix, other.secondMatrix) && b_2.u(this.firstVector, other.firstVector) && b_2.u(this.secondVector, other.secondVector) && Arrays.equals(this.sizes, other.sizes);
        // Layer counts must match before the loop, so indexing other.layers with this key's
        // indices stays in range.
        if (this.layers.length != other.layers.length) {
            return false;
        }
        boolean z = equals;
        // Layers are compared from last to first and folded into z with &=, so every layer is
        // still compared after a mismatch.
        for (int index = this.layers.length - 1; index >= 0; index--) {
            z &= this.layers[index].equals(other.layers[index]);
        }
        return z;
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    public final byte[] getEncoded() {
        byte[] encoded;
        f_2 keyData = new f_2(this.firstMatrix, this.firstVector, this.secondMatrix, this.secondVector, this.sizes, this.layers);
        try {
            encoded = new ei.a_2(new fi.a_2(e_2.a, u0_2.a), keyData, null).j();
        } catch (IOException e) {
            // An encoding failure makes getEncoded return null instead of throwing.
            encoded = null;
        }
        return encoded;
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        si.a_2[] layerArray = this.layers;
        // Starts from the layer count and folds in each part with multiplier 37; for example, 2
        // layers start at 74 before the first matrix's hash is added.
        int h1 = (layerArray.length * 37) + kb.f_2.B(this.firstMatrix);
        int h2 = (h1 * 37) + kb.f_2.A(this.firstVector);
        int h3 = (h2 * 37) + kb.f_2.B(this.secondMatrix);
        int h4 = (h3 * 37) + kb.f_2.A(this.secondVector);
        int result = (h4 * 37) + kb.f_2.z(this.sizes);
        for (int index = layerArray.length - 1; index >= 0; index--) {
            result = (result * 37) + layerArray[index].hashCode();
        }
        return result;
    }
}
