package gif;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that plays a GIF's frames; its state holds the frame loader.
 */
public abstract class GifDrawable extends Drawable implements Animatable {
    public final State state;
    public boolean isRecycled;

    public GifDrawable(State state) {
        this.state = state;
    }

    /** What GifDrawables of one GIF share. */
    public static final class State {
        public final GifFrameLoader frameLoader;

        public State(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
