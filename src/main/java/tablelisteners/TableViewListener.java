package tablelisteners;

/**
 * Marks the object a table hands its touch events to.
 */
public interface TableViewListener {
}
