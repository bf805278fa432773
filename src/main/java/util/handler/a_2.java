package util.handler;

import android.os.Handler;

/**
 * Runs work on the thread of its handler (the main thread's, made asynchronous where it can be).
 */
public final class a_2 {
    public final Handler handler;

    public a_2(Handler handler) {
        this.handler = handler;
    }
}
