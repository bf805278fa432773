package app.media.engine;

import android.os.Handler;
import android.os.Looper;

import app.shim.TypedWrapper;

/**
 * Makes the handlers that the media engine posts its messages through.
 */
public interface HandlerFactory {

    TypedWrapper createHandler(Looper looper, Handler.Callback callback);
}
