/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated yn0): a big-endian byte reader over an
 * array, as used by the SDK's media parsers.
 */
package com.google.android.gms.internal.ads;

public class yn0 {
    public byte[] a;
    public int b;
    public int c;

    public yn0(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** Skips bytes. */
    public final void e(int count) {
        setPosition(b + count);
    }

    private void setPosition(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        b = position;
    }

    /** Reads an unsigned byte. */
    public final int o() {
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 16-bit value. */
    public final int r() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    /** Reads a signed 32-bit value. */
    public final int q() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }
}
