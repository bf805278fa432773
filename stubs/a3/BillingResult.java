/*
 * Stand-in for the Play billing client's BillingResult (a response code and a debug message).
 * The Play billing library is not served; see billing.BillingClient.
 */
package a3;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
