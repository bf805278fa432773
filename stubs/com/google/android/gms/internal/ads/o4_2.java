/*
 * Stand-in for a Mobile Ads SDK internal (obfuscated o4_2): the cache thread of the SDK's HTTP
 * request queue. The stand-in cache holds nothing, so each request goes on to the network queue.
 * Setting i and interrupting stops it.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class o4_2 extends Thread {
    public volatile boolean i;
    private final PriorityBlockingQueue cacheQueue;
    private final PriorityBlockingQueue networkQueue;
    private final k5_2 cache;
    private final uv delivery;

    public o4_2(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, k5_2 cache, uv delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            try {
                y4_2 request = (y4_2) cacheQueue.take();
                request.d("cache-queue-take");
                request.d("cache-miss");
                networkQueue.put(request);
            } catch (InterruptedException e) {
                if (i) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
