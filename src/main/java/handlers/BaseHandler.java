package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler of the Play services API client on the given looper. The kind (1 for the client's own
 * handlers) is not kept.
 */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper, int kind) {
        super(looper);
    }
}
