package value;

/**
 * Lottie's keyframe: a start and end value over a stretch of the animation's progress.
 */
public class Keyframe extends com.airbnb.lottie.value.Keyframe {
    /**
     * A static keyframe holding one value over the whole animation.
     */
    public Keyframe(Object value) {
        super(value);
    }
}
