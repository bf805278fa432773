package rg;

/**
 * Handles an exception that a coroutine did not catch.
 */
public interface c_2 {

    void handleException(Object context, Throwable exception);
}
