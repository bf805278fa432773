package m2;

import java.util.concurrent.Semaphore;

/**
 * An animation drawable: the layer it draws ({@link #P}), its animator ({@link #b}) and the
 * semaphore held while the layer's progress is updated ({@link #j0}).
 */
public class x_2 {
    /** The animator's current progress. */
    public static final class Progress {
        public float value;

        public float d() {
            return value;
        }
    }

    public final Semaphore j0 = new Semaphore(1);
    public u2.c_2 P;
    public final Progress b = new Progress();
}
