package app.image.target;

/**
 * A target that does nothing when destroyed.
 */
public abstract class BaseTarget implements ImageTarget {
    @Override
    public void onDestroy() {
    }
}
