package clock;

/**
 * Told when the clock has been synchronised, to update its position.
 */
public interface ClockListener {
    void updatePosition();
}
