/*
 * Stand-in for the Mobile Ads SDK's client registry: the factory that makes remote ad clients.
 */
package adclient;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final android.support.v4.media.b_2 factory = new android.support.v4.media.b_2();
}
