package adcallbacks;

/**
 * Told of interstitial events by code: 100 clicked, 102 could not be shown, 103 shown, 104
 * dismissed or none to show.
 */
public interface ActivityAdCallback {
    void onAdEvent(int eventCode);
}
