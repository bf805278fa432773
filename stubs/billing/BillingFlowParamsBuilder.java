/*
 * Stand-in for the Play billing client's BillingFlowParams.Builder.
 */
package billing;

import java.util.List;

public final class BillingFlowParamsBuilder {
    public List skuDetailsList;

    public BillingFlowParams build() {
        if (skuDetailsList == null || skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new BillingFlowParams(skuDetailsList);
    }
}
