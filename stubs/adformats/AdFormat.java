/*
 * Stand-in for the Mobile Ads SDK's AdFormat.
 */
package adformats;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
