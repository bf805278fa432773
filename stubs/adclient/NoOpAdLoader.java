/*
 * Stand-in for the Mobile Ads SDK's empty loader, used when a loader could not be built.
 */
package adclient;

public final class NoOpAdLoader {
}
