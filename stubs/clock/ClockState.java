// Stand-in for a piece of the ExoPlayer media library (not served): the state of its network time
// sync, which never runs here, so it never starts.
package clock;

public final class ClockState {
    public static final Object LOCK = new Object();
    public static boolean started;
    public static long elapsed;

    private ClockState() {
    }
}
