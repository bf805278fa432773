package app.task;

import app.decoder.DecoderCounters;
import app.docreader.DocumentHelper;
import app.format.FrameListener;

/**
 * Delivers an event of a DocumentHelper built with a handler and a FrameListener; kind 0 tells the
 * listener that the renderer was enabled.
 */
public final class PostTask implements Runnable {
    public final DocumentHelper helper;
    public final DecoderCounters counters;
    public final int kind;

    public PostTask(DocumentHelper helper, DecoderCounters counters, int kind) {
        this.helper = helper;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((FrameListener) helper.source).onEnabled(counters);
    }
}
