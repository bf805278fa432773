package u2;

/** The layer an animation is drawn through; {@link #r} moves it to a progress of 0 to 1. */
public class c_2 {
    public float progress;

    public void r(float value) {
        this.progress = Math.max(0f, Math.min(1f, value));
    }
}
