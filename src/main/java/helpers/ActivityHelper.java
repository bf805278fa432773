package helpers;

/**
 * Type of MainActivity's unused helper field; the activity never sets or reads it.
 */
public final class ActivityHelper {
}
