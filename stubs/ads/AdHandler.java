/*
 * Stand-in for a Mobile Ads SDK interface: whether a feature is supported here.
 */
package ads;

public interface AdHandler {
    boolean isSupported();
}
