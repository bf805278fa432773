package workimpl;

import java.util.HashMap;
import java.util.Map;

import app.shim.LottieValueCallback;

/** Starts work by id; a work id that is already running is not started twice. */
public final class WorkProcessor {
    public final Map<String, LottieValueCallback> running = new HashMap<>();

    public synchronized boolean startWork(LottieValueCallback extras, String workId) {
        if (running.containsKey(workId)) {
            return false;
        }
        running.put(workId, extras);
        return true;
    }
}
