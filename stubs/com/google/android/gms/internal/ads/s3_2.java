/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated s3_2): reads the system clock reference
 * (SCR) of an MPEG program stream pack header, or -9223372036854775807 (unset) when the nine
 * header bytes are not all there or their marker bits are wrong. The read position is kept.
 */
package com.google.android.gms.internal.ads;

import app.util.ParsableByteArray;

public final class s3_2 {
    private s3_2() {
    }

    public static long c(ParsableByteArray buffer) {
        int position = buffer.position;
        if (buffer.limit - position < 9) {
            return -9223372036854775807L;
        }
        byte[] scr = new byte[9];
        System.arraycopy(buffer.data, position, scr, 0, 9);
        boolean markersOk = (scr[0] & 0xC4) == 0x44 && (scr[2] & 0x04) == 0x04 && (scr[4] & 0x04) == 0x04
                && (scr[5] & 0x01) == 0x01 && (scr[8] & 0x03) == 0x03;
        if (!markersOk) {
            return -9223372036854775807L;
        }
        return ((scr[0] & 0x38L) >> 3) << 30
                | (scr[0] & 0x03L) << 28
                | (scr[1] & 0xFFL) << 20
                | ((scr[2] & 0xF8L) >> 3) << 15
                | (scr[2] & 0x03L) << 13
                | (scr[3] & 0xFFL) << 5
                | (scr[4] & 0xF8L) >> 3;
    }
}
