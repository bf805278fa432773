package xmss;

/**
 * Builds an OTS hash address. Layer, tree and key-and-mask are set through the with-methods,
 * which return this builder; the OTS, chain and hash fields are set directly.
 */
public class OtsHashAddressBuilder {

    public int layerAddress;
    public long treeAddress;
    public int keyAndMask;
    public int otsAddress;
    public int chainAddress;
    public int hashAddress;

    public OtsHashAddressBuilder withLayerAddress(int layerAddress) {
        this.layerAddress = layerAddress;
        return this;
    }

    public OtsHashAddressBuilder withTreeAddress(long treeAddress) {
        this.treeAddress = treeAddress;
        return this;
    }

    public OtsHashAddressBuilder withKeyAndMask(int keyAndMask) {
        this.keyAndMask = keyAndMask;
        return this;
    }
}
