/*
 * Rebuilds a SPHINCS-256 private key from an mj.a_2 key-info structure. It keeps the tree
 * parameters as l_2 and the key bytes wrapped in uj.a_2 with tag 1. getEncoded builds the same
 * kind of structure back from both.
 */
package sphincs;

import f8.b0_2;

import ij.d_2;
import ij.l_2;
import ij.m_2;
import ij.p0_2;
import ij.q_2;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import sj.e_2;
import sj.h_2;

public final class SphincsPrivateKey implements PrivateKey, Key {
    public final l_2 params;
    public final uj.a_2 treeDigest;

    public SphincsPrivateKey(mj.a_2 privateKeyInfo) throws IOException {
        d_2 parameters = privateKeyInfo.b.b;
        // Parameters may already be an h_2 or are converted through q_2.r; they must be present,
        // since a null value leaves keyParams null and the next line throws NullPointerException.
        h_2 keyParams = parameters instanceof h_2 ? (h_2) parameters : parameters != null ? new h_2(q_2.r(parameters)) : null;
        this.params = keyParams.b.a;
        // The key bytes come from the structure's k() content, read as m_2 and extracted with s().
        this.treeDigest = new uj.a_2(m_2.r(privateKeyInfo.k()).s(), 1);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SphincsPrivateKey) {
            SphincsPrivateKey other = (SphincsPrivateKey) obj;
            return this.params.equals(other.params) && b0_2.d(this.treeDigest.a(), other.treeDigest.a());
        }
        return false;
    }

    public String getAlgorithm() {
        return "SPHINCS-256";
    }

    public byte[] getEncoded() {
        try {
            // An IOException while encoding makes this return null.
            return new mj.a_2(new nj.a_2(e_2.d, new h_2(new nj.a_2(this.params))), new p0_2(this.treeDigest.a())).h();
        } catch (IOException e) {
            return null;
        }
    }

    public String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        // Multiplies the digest's hash by 37 and adds the params hash, matching the two fields
        // that equals compares.
        return (b0_2.G(this.treeDigest.a()) * 37) + this.params.hashCode();
    }
}
