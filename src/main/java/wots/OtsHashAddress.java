package wots;

/**
 * WOTS+ hash address; the same layout as the XMSS one.
 */
public final class OtsHashAddress extends xmss.OtsHashAddress {

    public OtsHashAddress(OtsHashAddressBuilder builder) {
        super(builder);
    }
}
