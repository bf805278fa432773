package com.bumptech.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

/** Shared static helpers: toasts, debug log, time stamps, argument and index checks; also the base
 * of the PDF security handler types (pdf.security). */
public class e_2 {

    /** Unused value that callers read and drop. */
    public static int Q;

    protected e_2() {
    }

    /** Shows the message in a short toast. */
    public static void e(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Writes the message to the debug log. */
    public static void T(String message) {
        Log.d("DocumentReader", String.valueOf(message));
    }

    /** The current time in milliseconds, as text. */
    public static String K() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Whether the device has a connected network. */
    public static boolean P(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isAvailable() && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** Throws IllegalArgumentException when the condition is false. */
    public static void m(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws NullPointerException when the reference is null; returns it otherwise. */
    public static <T> T o(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Throws NullPointerException when the reference is null. */
    public static void V0(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void z1(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    /** Spreads the bits of a hash code so that table indexes built from its low bits differ. */
    public static int l0(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    /** The navigation controller of the main screen's navigation host (activity_home). */
    public static navigation.NavigationController F(android.app.Activity activity) {
        return navigation.NavigationController.findNavController(activity,
                com.techpulsestudio.documentReader.Pdfreader.R.id.nav_host_fragment_content_main,
                com.techpulsestudio.documentReader.Pdfreader.R.xml.mobile_navigation);
    }

    /** The exception a failed Play services status stands for. */
    public static common.ApiResult H(com.google.android.gms.common.api.Status status) {
        return new common.ApiResult(status);
    }
}
