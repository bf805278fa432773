/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated u4_2): a network thread of the SDK's HTTP
 * request queue. The stand-in has no network, so each request it takes fails like an offline
 * device. Setting i and interrupting stops it.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class u4_2 extends Thread {
    public volatile boolean i;
    private final PriorityBlockingQueue queue;
    private final t4_2 network;
    private final k5_2 cache;
    private final uv delivery;

    public u4_2(PriorityBlockingQueue queue, t4_2 network, k5_2 cache, uv delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            try {
                y4_2 request = (y4_2) queue.take();
                request.d("network-queue-take");
                delivery.postFailure(request, "network-unavailable");
            } catch (InterruptedException e) {
                if (i) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
