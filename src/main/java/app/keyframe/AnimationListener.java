package app.keyframe;

/**
 * Told each time a keyframe animation's value changes.
 */
public interface AnimationListener {
    void onValueChanged();
}
