package androidx.activity.result;

/**
 * An item that an ItemArray holds.
 */
public class h_2 {
}
