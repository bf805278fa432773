/*
 * Stand-in for the Play billing client's fixed results. Response codes follow the billing
 * library: 0 OK, -1 service disconnected, -2 feature not supported, -3 timeout, 3 billing
 * unavailable, 5 developer error, 6 error.
 */
package billing;

public final class BillingResults {
    public static final BillingResult ALREADY_CONNECTED = new BillingResult(0, "Service connection is valid.");
    public static final BillingResult CLIENT_CONNECTING = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult PURCHASES_QUERY_ERROR = new BillingResult(5, "Invalid product type or client not ready.");
    public static final BillingResult EMPTY_SKU_TYPE = new BillingResult(5, "SKU type can't be empty.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult INTERNAL_ERROR = new BillingResult(6, "An internal error occurred.");

    private BillingResults() {
    }
}
