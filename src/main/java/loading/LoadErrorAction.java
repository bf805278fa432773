package loading;

/**
 * What a loader does after a failed attempt: retry (type 0, or 1 which also resets the error
 * count) after retryDelayMs, give up (2), or give up and keep the error as fatal (3).
 */
public final class LoadErrorAction {

    public final int type;
    public final long retryDelayMs;

    public LoadErrorAction(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }

    public boolean isRetry() {
        return type == 0 || type == 1;
    }
}
