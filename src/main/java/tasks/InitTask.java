package tasks;

/**
 * A piece of work run once when the application starts.
 */
public interface InitTask {
    void execute();
}
