/*
 * Stand-in for the Play billing client's AcknowledgePurchaseParams (the purchase token).
 */
package params;

public final class PurchaseTokenParams {
    public String purchaseToken;
}
