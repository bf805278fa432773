/*
 * Rebuilds a SPHINCS-256 public key from an nj.b_2 key-info structure. The tree parameters come
 * from the algorithm parameters and the key bytes from its bit string, stored in uj.a_2 with tag
 * 2. getEncoded rebuilds the same structure from both fields, and equality and hashing use the
 * same two fields.
 */
package sphincs;

import f8.b0_2;

import ij.b_2;
import ij.d_2;
import ij.l_2;
import ij.q_2;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;

import sj.e_2;
import sj.h_2;

public final class SphincsPublicKey implements PublicKey, Key {
    public final l_2 params;
    public final uj.a_2 treeDigest;

    public SphincsPublicKey(nj.b_2 publicKeyInfo) {
        h_2 keyParams;
        d_2 parameters = publicKeyInfo.a.b;
        if (parameters instanceof h_2) {
            keyParams = (h_2) parameters;
        } else {
            // Parameters must be present; a null value leaves keyParams null and the next line
            // throws NullPointerException.
            keyParams = parameters != null ? new h_2(q_2.r(parameters)) : null;
        }
        this.params = keyParams.b.a;
        b_2 bitString = publicKeyInfo.b;
        byte[] keyBytes = b0_2.k(bitString.a);
        // Field b counts the unused low bits of the last byte, and masking with 255 << i clears
        // them; for example, i = 3 turns a last byte of 0xFF into 0xF8.
        int i = bitString.b;
        if (i > 0) {
            int length = keyBytes.length - 1;
            keyBytes[length] = (byte) ((255 << i) & keyBytes[length]);
        }
        this.treeDigest = new uj.a_2(keyBytes, 2);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPublicKey) {
            SphincsPublicKey other = (SphincsPublicKey) obj;
            return this.params.equals(other.params) && b0_2.d(this.treeDigest.a(), other.treeDigest.a());
        }
        return false;
    }

    public String getAlgorithm() {
        return "SPHINCS-256";
    }

    public byte[] getEncoded() {
        try {
            return new nj.b_2(new nj.a_2(e_2.d, new h_2(new nj.a_2(this.params))), this.treeDigest.a()).h();
        } catch (IOException e) {
            // An IOException while encoding makes this return null.
            return null;
        }
    }

    public String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        return (b0_2.G(this.treeDigest.a()) * 37) + this.params.hashCode();
    }
}
