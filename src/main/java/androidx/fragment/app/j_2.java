package androidx.fragment.app;

/**
 * The transition of one fragment operation; c() reports that the transition has completed.
 */
public class j_2 {
    public final Runnable onComplete;

    public j_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void c() {
        onComplete.run();
    }
}
