package mediautil;

/**
 * Called for each listener once a round of events has been sent, with the flags of that round.
 */
public interface ListenerEvent {

    void accept(Object listener, EventFlags flags);
}
