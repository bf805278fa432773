package holders;

/**
 * Holds the object that owns it.
 */
public final class Holder {
    public final Object owner;

    public Holder(Object owner) {
        this.owner = owner;
    }
}
