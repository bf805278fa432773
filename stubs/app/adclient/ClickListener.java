/*
 * Stand-in for the Mobile Ads SDK's ad click listener.
 */
package app.adclient;

public interface ClickListener {
    void onAdClicked();
}
