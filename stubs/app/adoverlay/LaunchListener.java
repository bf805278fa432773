/*
 * Stand-in for the Mobile Ads SDK's listener of ad overlay launches: whether an intent started,
 * or the result code of an in-app launch.
 */
package app.adoverlay;

public interface LaunchListener {
    void onLaunched(boolean launched);

    void onLaunchResult(int result);
}
