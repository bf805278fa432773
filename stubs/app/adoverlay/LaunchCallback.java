/*
 * Stand-in for the Mobile Ads SDK's callback run after an ad overlay launches an outside page.
 */
package app.adoverlay;

public interface LaunchCallback {
    void onLaunch();
}
