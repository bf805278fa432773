package app.json.io;

import app.utils.JsonStreamBaseSupport;

public final class JsonStreamBase
        extends JsonStreamBaseSupport
{
    /**
     * Passes null for both superclass arguments. The only constructor is protected, so only this
     * package can create instances.
     */
    protected JsonStreamBase() {
        super(null, null);
    }
}
