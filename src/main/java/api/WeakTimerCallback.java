/*
 * Timer callback that, on each tick, takes a ClientManager's lock and resumes the manager if it is
 * still resuming.
 */
package api;

import java.lang.ref.WeakReference;

import bytes.ByteUtil;

public final class WeakTimerCallback extends ByteUtil {

    public final WeakReference managerRef;

    public WeakTimerCallback(ClientManager clientManager) {
        super(null);
        // Held weakly so the callback does not keep the manager reachable. Once the manager is
        // collected, each tick does nothing.
        this.managerRef = new WeakReference<>(clientManager);
    }

    @Override
    public final void onTimerTick() {
        ClientManager session = (ClientManager) this.managerRef.get();
        if (session != null) {
            session.lock.lock();
            try {
                if (session.resuming) {
                    session.resume();
                }
            } finally {
                session.lock.unlock();
            }
        }
    }
}
