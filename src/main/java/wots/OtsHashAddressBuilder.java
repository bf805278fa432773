package wots;

/**
 * Builder of the WOTS+ hash address; the same layout as the XMSS one.
 */
public final class OtsHashAddressBuilder extends xmss.OtsHashAddressBuilder {
}
