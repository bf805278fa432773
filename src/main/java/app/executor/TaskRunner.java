/*
 * Pairs a BackendClient with a single-thread executor created per instance, so submitted tasks run
 * one at a time in submission order.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import backend.BackendClient;

public final class TaskRunner {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final BackendClient client;

    public TaskRunner(BackendClient client) {
        this.client = client;
    }
}
