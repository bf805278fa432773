/*
 * Stand-in for the Mobile Ads SDK's settings holder (flags).
 */
package adconfig;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final FlagValues flags = new FlagValues();
}
