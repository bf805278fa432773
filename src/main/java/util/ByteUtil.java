package util;

import app.pdf.ui2.CombiningFunction;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Coroutine context arithmetic.
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /**
     * left plus right: each element of right is added to left, replacing the element with the same
     * key, and a continuation interceptor is kept outermost.
     */
    public static CoroutineContext addContexts(CoroutineContext left, CoroutineContext right) {
        if (right == EmptyCoroutineContext.INSTANCE) {
            return left;
        }
        return (CoroutineContext) right.fold(left, CombiningFunction.MINUS_KEY);
    }
}
