/*
 * Stand-in for a piece of ExoPlayer (not served): the player, as far as its video surface goes.
 */
package a8;

import android.os.Looper;

public class r1_2 implements i1_2 {
    public Object q;
    public int surfaceWidth;
    public int surfaceHeight;

    /** Checks that the player is used from its own thread. */
    public void R() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Forgets the surface callbacks; the surface itself is cleared by N. */
    public void K() {
        this.q = null;
    }

    /** Sets the video output. */
    public void N(Object output, boolean ownsOutput) {
        this.q = output;
    }

    /** Records the size of the video surface. */
    public void J(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }
}
