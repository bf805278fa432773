package http;

/**
 * The way a connection reaches its address.
 */
public final class Route {
    public final Address address;

    public Route(Address address) {
        this.address = address;
    }
}
