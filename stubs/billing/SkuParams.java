/*
 * Stand-in for the Play billing client's per-product query parameter (one SKU id).
 */
package billing;

public final class SkuParams {
    public final String sku;

    public SkuParams(String sku) {
        this.sku = sku;
    }
}
