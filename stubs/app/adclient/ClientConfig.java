/*
 * Stand-in for the Mobile Ads SDK's settings holder (flags), as the ad overlay code reads it.
 */
package app.adclient;

import adconfig.FlagValues;

public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    public final FlagValues flags = new FlagValues();
}
