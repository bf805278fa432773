/*
 * Stand-in for the Play billing client's BillingResult under the name the subscription screen
 * imports; it is the same result as a3.BillingResult, which the billing callbacks take.
 */
package billing;

public class BillingResult extends a3.BillingResult {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
