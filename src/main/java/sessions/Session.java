package sessions;

/**
 * A session the multi-type adapter can wrap.
 */
public class Session {
}
