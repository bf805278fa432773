package host;

/**
 * Up action of a top bar configuration for when the navigation cannot go up. This app sets none,
 * so such an up is left to the activity.
 */
public final class NavigateUpFallback {
}
