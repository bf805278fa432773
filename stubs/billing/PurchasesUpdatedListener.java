/*
 * Stand-in for the Play billing client's PurchasesUpdatedListener.
 */
package billing;

import java.util.ArrayList;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, ArrayList purchases);
}
