/*
 * Finds, once per process, the offset between network time and SystemClock.elapsedRealtime with
 * one SNTP exchange run on a Loader thread. initialize answers at once when the offset is stored.
 * Otherwise the loadable queries the server, checks the reply, and stores the offset and the flag
 * together under lock, and the Loader reports the outcome to a CallbackDispatcher on the starting
 * thread's looper. Readers must hold lock to read initialized and elapsedRealtimeOffsetMs.
 */
package util;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import app.ui.callbacks.CallbackDispatcher;
import upstream.Loadable;
import upstream.Loader;

/**
 * Finds the offset between network time and elapsed realtime with one SNTP query, once per
 * process. lock guards initialized and elapsedRealtimeOffsetMs.
 */
public final class SntpClient {

    public static final String DEFAULT_HOST = "time.android.com";

    public static final Object lock = new Object();
    public static boolean initialized;
    /** Network time minus elapsed realtime, in ms; valid once initialized. */
    public static long elapsedRealtimeOffsetMs;

    /**
     * Seconds from the NTP epoch (1900) to the Unix epoch (1970): 70 years of 365 days plus 17
     * leap days is 25,567 days, times 86,400 gives 2,208,988,800.
     */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    private SntpClient() {
    }

    /**
     * Tells the callback at once when the offset is known; otherwise loads it on the loader. The
     * loader's outcome goes to a CallbackDispatcher for the callback.
     */
    public static void initialize(Loader loader, SntpInitCallback callback) {
        boolean known;
        synchronized (lock) {
            known = initialized;
        }
        if (known) {
            callback.updatePosition();
            return;
        }
        // startLoading throws IllegalStateException unless this thread has a looper; a failed
        // query reaches the dispatcher as a load error, with 1 as the minimum retry count.
        loader.startLoading(new Loadable() {
            @Override
            public void load() throws IOException {
                // Checked again on the loader thread, so a load queued behind one that already set
                // the offset does nothing.
                synchronized (lock) {
                    if (initialized) {
                        return;
                    }
                }
                // The query runs outside the lock, so readers are not held during the receive wait
                // of up to 10 s.
                long offset = loadNtpTimeOffsetMs();
                synchronized (lock) {
                    elapsedRealtimeOffsetMs = offset;
                    initialized = true;
                }
            }
        }, new CallbackDispatcher(2, callback), 1);
    }

    private static long loadNtpTimeOffsetMs() throws IOException {
        InetAddress address = InetAddress.getByName(DEFAULT_HOST);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10_000);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
            // Client mode (3), protocol version 3.
            buffer[0] = 3 | (3 << 3);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(request);
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // Derived from elapsed ticks, so a wall-clock change during the exchange does not
            // shift it.
            long responseTime = requestTime + (responseTicks - requestTicks);
            int leap = (buffer[0] >> 6) & 0x3;
            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xFF;
            long originateTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            if (leap == 3) {
                throw new IOException("SNTP: Unsynchronized server");
            }
            if (mode != 4 && mode != 5) {
                throw new IOException("SNTP: Untrusted mode: " + mode);
            }
            if (stratum == 0 || stratum > 15) {
                throw new IOException("SNTP: Untrusted stratum: " + stratum);
            }
            if (transmitTime == 0) {
                throw new IOException("SNTP: Zero transmitTime");
            }
            // Example: originate 1000, receive 1600, transmit 1610 and local response 1210 give
            // (600 + 400) / 2 = 500 ms, so network time at the reply is 1710.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            long ntpTime = responseTime + clockOffset;
            // Adding this to any later elapsedRealtime reading gives network time.
            return ntpTime - responseTicks;
        }
    }

    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16) | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    /** NTP timestamp at offset, as ms since 1970; 0 stays 0. */
    private static long readTimestamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // The fraction counts units of 2^-32 s, so 0x80000000 gives 500 ms.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static void writeTimestamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) seconds;
        // Example: 250 ms gives 250 * 2^32 / 1000 = 0x40000000; only its top three bytes are
        // written, and the last byte gets a random value.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) (Math.random() * 255.0);
    }
}
