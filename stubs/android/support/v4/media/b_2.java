/*
 * Stand-in for a piece of the Mobile Ads SDK (not served): the factory of ad-service clients that
 * ad loader builders are created from. The stand-in SDK builds no remote clients, so it holds
 * nothing; loaders made from it report a failed load.
 */
package android.support.v4.media;

public final class b_2 {
}
