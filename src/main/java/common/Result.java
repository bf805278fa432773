package common;

/**
 * The outcome of a call to a Play services API; Status is one.
 */
public interface Result {
}
