package androidx.fragment.app;

/**
 * The animation of one fragment operation; c() reports that the animation has completed.
 */
public class i_2 {
    public final Runnable onComplete;

    public i_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    public void c() {
        onComplete.run();
    }
}
