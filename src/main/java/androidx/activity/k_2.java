package androidx.activity;

/**
 * Reports that the activity is fully drawn once no reporter holds it back: {@link #a} runs the
 * report when it was posted.
 */
public final class k_2 {
    public final Object lock = new Object();
    public final Runnable callback;
    public int reporterCount;
    public boolean reportPosted;
    public boolean reportedFullyDrawn;

    public k_2(Runnable callback) {
        this.callback = callback;
    }

    public static void a(k_2 reporter) {
        synchronized (reporter.lock) {
            reporter.reportPosted = false;
            if (reporter.reporterCount == 0 && !reporter.reportedFullyDrawn) {
                reporter.reportedFullyDrawn = true;
                reporter.callback.run();
            }
        }
    }
}
