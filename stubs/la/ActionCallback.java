/*
 * Stand-in for a Mobile Ads SDK callback (la package): told when its dialog is cancelled.
 */
package la;

public interface ActionCallback {
    void handleCancel();
}
