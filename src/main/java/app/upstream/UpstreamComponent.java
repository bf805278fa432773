package app.upstream;

/** A loading-side part that can be released when loading ends. */
public interface UpstreamComponent {
    void release();
}
