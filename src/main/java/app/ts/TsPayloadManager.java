package app.ts;

import android.util.SparseArray;

/**
 * The payload readers of a transport stream by packet id, and how many section readers were
 * added.
 */
public final class TsPayloadManager {
    public final SparseArray<Object> tsPayloadReaders = new SparseArray<>();
    public int sectionsCount;
    /** 2 keeps the reader of packet id 0 after the program table is read. */
    public final int mode;

    public TsPayloadManager(int mode) {
        this.mode = mode;
    }
}
