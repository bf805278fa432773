package futures;

import java.util.concurrent.CompletableFuture;

import concurrent.PendingFuture;

/** A pending result that its producer completes with a value or a failure. */
public class BaseFuture extends CompletableFuture<Object> implements PendingFuture {
}
