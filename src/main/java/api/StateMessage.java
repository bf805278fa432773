package api;

/**
 * Work posted to a manager's handler for the state the manager was in when it was posted.
 */
public abstract class StateMessage {
    public final ClientState expectedState;

    public StateMessage(ClientState expectedState) {
        this.expectedState = expectedState;
    }

    /** Runs the work; the handler calls it under the manager's lock. */
    public abstract void execute();
}
