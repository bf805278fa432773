/*
 * Stand-in for a Mobile Ads SDK internal under the obfuscated name bl0, which this build uses for
 * two things: the keyed hash functions of the XMSS/WOTS+ one-time signatures (f is PRF, b is F, both
 * over the tree digest: hash(toBytes(type, n) || key || message)), and a signal request's
 * parameters (a, c and the u/r/w/x/v accessors).
 */
package com.google.android.gms.internal.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import asn1.ObjectIdentifier;
import digests.Digest;

public class bl0 {
    private final Digest digest;
    private final MessageDigest messageDigest;
    private final int digestSize;

    /** Signal request: 0 when c is an hn, anything else when it is an un. */
    public int a;
    public Object c;
    public String adUnit;
    public String packageName;
    public int requestKind;
    public boolean first;
    public boolean second;

    public bl0() {
        this.digest = null;
        this.messageDigest = null;
        this.digestSize = 0;
    }

    public bl0(ObjectIdentifier treeDigest, int digestSize) {
        if (treeDigest == null) {
            throw new NullPointerException("digest == null");
        }
        try {
            this.messageDigest = MessageDigest.getInstance(treeDigest.identifier);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("unrecognized digest OID: " + treeDigest, e);
        }
        this.digest = null;
        this.digestSize = digestSize;
    }

    public bl0(int digestSize, Digest treeDigest) {
        if (treeDigest == null) {
            throw new NullPointerException("digest == null");
        }
        this.digest = treeDigest;
        this.messageDigest = null;
        this.digestSize = digestSize;
    }

    /** F: the chaining function, keyed with key. */
    public final byte[] b(byte[] key, byte[] message) {
        return keyedHash(0, key, message, 32);
    }

    /** PRF: derives a key or bitmask from a seed and an address. */
    public final byte[] f(byte[] key, byte[] address) {
        return keyedHash(3, key, address, 32);
    }

    private byte[] keyedHash(int type, byte[] key, byte[] message, int messageLength) {
        if (key.length != digestSize) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (message.length != messageLength && message.length != digestSize) {
            throw new IllegalArgumentException("wrong message length");
        }
        byte[] prefix = new byte[digestSize];
        for (int i = digestSize - 1, value = type; i >= 0 && value != 0; i--, value >>>= 8) {
            prefix[i] = (byte) value;
        }
        if (digest != null) {
            byte[] out = new byte[digest.getDigestSize()];
            digest.update(prefix, 0, prefix.length);
            digest.update(key, 0, key.length);
            digest.update(message, 0, message.length);
            digest.doFinal(out, 0);
            return truncate(out);
        }
        messageDigest.reset();
        messageDigest.update(prefix);
        messageDigest.update(key);
        messageDigest.update(message);
        return truncate(messageDigest.digest());
    }

    private byte[] truncate(byte[] hash) {
        if (hash.length == digestSize) {
            return hash;
        }
        byte[] out = new byte[digestSize];
        System.arraycopy(hash, 0, out, 0, Math.min(digestSize, hash.length));
        return out;
    }

    public final String u() {
        return adUnit;
    }

    public final String v() {
        return packageName;
    }

    public final int r() {
        return requestKind;
    }

    public final boolean w() {
        return first;
    }

    public final boolean x() {
        return second;
    }
}
