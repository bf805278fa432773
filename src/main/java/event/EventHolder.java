package event;

/** The owner of an event callback. */
public class EventHolder {
}
