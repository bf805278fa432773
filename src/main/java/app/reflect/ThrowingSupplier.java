package app.reflect;

import json.JsonException;

/** A supplier that simply throws an exception. */
public final class ThrowingSupplier implements ObjectFactory {
    
    public final String message;
    public final int tag;

    public ThrowingSupplier(String message, int tag) {
        this.tag = tag;
        this.message = message;
    }

    /**
     * Every call throws JsonException with the stored message; tag does not change the outcome.
     */
    @Override
    public Object create() {
        switch (tag) {
            case 0:
                throw new JsonException(message);
            default:
                throw new JsonException(message);
        }
    }
}
