/*
 * Stand-in for the Play billing client's BillingFlowParams: the products of one purchase flow.
 */
package billing;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public final List skuDetailsList;

    public BillingFlowParams(List skuDetailsList) {
        this.skuDetailsList = skuDetailsList == null ? new ArrayList() : new ArrayList(skuDetailsList);
    }
}
