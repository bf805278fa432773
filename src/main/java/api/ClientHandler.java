/*
 * Handles messages on a given Looper for one of two targets chosen by type. With type 0 the target
 * is a ClientManager whose resume is retried. With any other type it is a ManagerState, whose
 * posted StateMessages are run and whose posted exceptions are thrown. Each branch takes the
 * target's lock before reading its state, so handling is serialized with other code that holds the
 * same lock.
 */
package api;

import android.os.Looper;
import android.os.Message;

import java.util.concurrent.locks.Lock;

import commands.CommandBuilder;
import handlers.BaseHandler;

public final class ClientHandler extends BaseHandler {

    public final int type;

    public final Object target;

    public ClientHandler(Object obj, Looper looper, int type) {
        super(looper, 1);
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                int what = message.what;
                ClientManager session = (ClientManager) this.target;
                // Message 1 resumes only when stopResuming returns true, and message 2 resumes
                // only while resuming is still set. Any other id is logged and dropped.
                if (what != 1) {
                    if (what != 2) {
                        CommandBuilder.logWarning(31, "Unknown message id: ", what, "GoogleApiClientImpl");
                        return;
                    }
                    session.lock.lock();
                    try {
                        if (session.resuming) {
                            session.resume();
                        }
                        return;
                    } finally {
                        session.lock.unlock();
                    }
                } else {
                    Lock lock = session.lock;
                    lock.lock();
                    try {
                        if (session.stopResuming()) {
                            session.resume();
                        }
                        return;
                    } finally {
                        lock.unlock();
                    }
                }
            default:
                int code = message.what;
                ManagerState state = (ManagerState) this.target;
                if (code != 1) {
                    if (code != 2) {
                        CommandBuilder.logWarning(31, "Unknown message id: ", code, "GACStateManager");
                        return;
                    }
                    // Message 2 carries a RuntimeException in obj and rethrows it here, so the
                    // exception surfaces on the Looper's thread.
                    throw ((RuntimeException) message.obj);
                } else {
                    // The lock is held across both the state check and execute, so code that uses
                    // the same lock cannot change the state between the two.
                    StateMessage stateMessage = (StateMessage) message.obj;
                    state.lock.lock();
                    try {
                        // Only run the message if the manager is still in the state it was posted for
                        if (state.state == stateMessage.expectedState) {
                            stateMessage.execute();
                        }
                        return;
                    } finally {
                        state.lock.unlock();
                    }
                }
        }
    }
}
