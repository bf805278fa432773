/*
 * Supplies marker keys, one for each transform component. Each key is a distinct new Object, so a
 * key equals only itself, and any lookup or comparison goes by reference identity.
 */
package property;

/**
 * Keys naming the transform components a value callback can drive; compared by identity.
 */
public final class AnimationProperty {
    public static final Object ANCHOR_POINT = new Object();
    public static final Object POSITION = new Object();
    public static final Object POSITION_X = new Object();
    public static final Object POSITION_Y = new Object();
    public static final Object SCALE = new Object();
    public static final Object ROTATION = new Object();
    public static final Object OPACITY = new Object();
    public static final Object START_OPACITY = new Object();
    public static final Object END_OPACITY = new Object();
    public static final Object SKEW = new Object();
    public static final Object SKEW_ANGLE = new Object();

    /**
     * There are no instances; only the static keys are used.
     */
    private AnimationProperty() {
    }
}
