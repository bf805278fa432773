package concurrent;

import java.util.concurrent.Future;

/** A result that is not known yet. */
public interface PendingFuture extends Future<Object> {
}
