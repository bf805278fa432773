package app.network;

/** Tells whether reading the network type is switched on. */
public interface NetworkTypeSource {
    boolean isEnabled();
}
