package common;

/**
 * Told the result of a pending call when it arrives.
 */
public interface ResultCallback {
    void onResult(Result result);
}
