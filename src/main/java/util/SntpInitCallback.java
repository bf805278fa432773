package util;

/**
 * Told when the SNTP time offset is known.
 */
public interface SntpInitCallback {

    void updatePosition();
}
