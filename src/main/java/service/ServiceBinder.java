package service;

/**
 * A service side that a bound connection (SharedStateHolder kind 1) talks to.
 */
public interface ServiceBinder {
}
