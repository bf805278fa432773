package support;

import schema.SchemaCallback;

/**
 * The history database's callback (HistoryDataBase.lock). Kind 1 keeps Room's default handling:
 * the tables start empty.
 */
public final class InstanceLock extends SchemaCallback {
    public final int kind;

    public InstanceLock(int kind) {
        this.kind = kind;
    }
}
