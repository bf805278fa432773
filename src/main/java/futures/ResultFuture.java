package futures;

import concurrent.PendingFuture;

/** A pending result that can also take over the outcome of another one. */
public final class ResultFuture extends BaseFuture {

    /** Completes this future with the value or failure of source once that is known. */
    public void setFuture(PendingFuture source) {
        if (source instanceof BaseFuture) {
            ((BaseFuture) source).whenComplete((value, error) -> {
                if (error != null) {
                    completeExceptionally(error);
                } else {
                    complete(value);
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                complete(source.get());
            } catch (Throwable error) {
                completeExceptionally(error);
            }
        }).start();
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
