package app.util;

import android.os.SystemClock;

/**
 * The offset between wall-clock time and the device's elapsed realtime, read once and shared.
 * initLock keeps two first reads apart; stateLock guards initialized and value.
 */
public final class ClockState {
    public static final Object initLock = new Object();
    public static final Object stateLock = new Object();
    public static boolean initialized;
    public static long value;

    /** Reads the offset from the device clock: current time minus elapsed realtime, in ms. */
    public static long readValue() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }
}
