/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated f_2): the result of one step of a timestamp
 * search in a media stream: type 0 found (at a byte offset), -1 the target lies before, -2 after,
 * -3 (e) no timestamp in range.
 */
package com.google.android.gms.internal.ads;

public final class f_2 {
    public static final f_2 e = new f_2(-3, -9223372036854775807L, -1L);
    public final int a;
    public final long b;
    public final long c;

    public f_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }

    /** The target was found at the given byte offset. */
    public static f_2 b(long bytePosition) {
        return new f_2(0, -9223372036854775807L, bytePosition);
    }
}
