/*
 * Stand-in for the Play billing client's shared empty result list.
 */
package internal;

public final class Sinks {
    public static final Sink DEFAULT = new Sink();

    private Sinks() {
    }
}
