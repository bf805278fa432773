package actions;

/**
 * Marks an object that carries an action to be run later.
 */
public interface PendingAction {
}
