package callback;

/**
 * The client side that a bound connection (SharedStateHolder kind 1) reports to.
 */
public interface ServiceCallback {
}
