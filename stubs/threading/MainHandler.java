/*
 * Stand-in for Picasso's main-thread handler (the image loader's deliveries).
 */
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
